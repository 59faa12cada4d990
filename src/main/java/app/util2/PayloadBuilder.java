/*
 * Puts the content and a timestamp two seconds behind the current clock into a JSON object, then
 * encrypts its text with AesCipher.encryptDefault. The result is Base64 text, or null if building
 * the JSON fails.
 */
package app.util2;

import org.json.JSONObject;

public class PayloadBuilder {
    public static String buildEncryptedPayload(String content) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", content);
            jsonObject.put("time", System.currentTimeMillis() - 2000);
        } catch (Exception e) {
            return null;
        }
        return AesCipher.encryptDefault(jsonObject.toString());
    }
}
