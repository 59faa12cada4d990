package app.callback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One message of the WebViewJavascriptBridge protocol. A call from one side carries a handlerName,
 * its data and, when it wants an answer, a callbackId; the answer goes back with that id as its
 * responseId and the reply in responseData.
 */
public class BridgeMessage {
    private static final String CALLBACK_ID = "callbackId";
    private static final String RESPONSE_ID = "responseId";
    private static final String RESPONSE_DATA = "responseData";
    private static final String DATA = "data";
    private static final String HANDLER_NAME = "handlerName";

    private String callbackId;
    private String responseId;
    private String responseData;
    private String data;
    private String handlerName;

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    /**
     * The message as a JSON object; fields that are null are left out.
     */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(CALLBACK_ID, callbackId);
            json.put(DATA, data);
            json.put(HANDLER_NAME, handlerName);
            json.put(RESPONSE_DATA, responseData);
            json.put(RESPONSE_ID, responseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * The messages of a queue the page hands over as a JSON array. Data that is not such an array
     * throws, so the caller can drop the whole batch.
     */
    public static List<BridgeMessage> fromJsonList(String jsonStr) throws JSONException {
        List<BridgeMessage> list = new ArrayList<>();
        JSONArray array = new JSONArray(jsonStr);
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            BridgeMessage m = new BridgeMessage();
            m.setCallbackId(optString(json, CALLBACK_ID));
            m.setData(optString(json, DATA));
            m.setHandlerName(optString(json, HANDLER_NAME));
            m.setResponseData(optString(json, RESPONSE_DATA));
            m.setResponseId(optString(json, RESPONSE_ID));
            list.add(m);
        }
        return list;
    }

    // An absent key reads as null (optString would give ""); a data object that is not a string
    // is kept as its JSON text.
    private static String optString(JSONObject json, String key) {
        return json.has(key) && !json.isNull(key) ? json.opt(key).toString() : null;
    }
}
