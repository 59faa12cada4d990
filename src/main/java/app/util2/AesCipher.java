/*
 * Encrypts and decrypts strings with AES, producing and accepting Base64 text. The CBC variants
 * build a SecretKeySpec and an IvParameterSpec from the bytes of the key and IV strings.
 * encryptAes instead uses the provider's default AES transformation without an IV, and the Default
 * methods pass built-in values to these. decryptIfEncrypted builds on decryptPkcs5: it tries
 * decryption only on non-empty text that is neither a network URL nor marked by a known prefix,
 * and keeps the input when decryption yields nothing. Listed cipher failures are caught, so
 * callers get an empty string or null rather than an exception.
 */
package app.util2;

import android.text.TextUtils;
import android.util.Base64;
import android.webkit.URLUtil;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    /**
     * 使用 AES 加密模式 AES/CBC/PKCS5Padding 加密
     */
    public static String encryptPkcs5(String content, String key, String iv) {
        //加密之后的数组
        byte[] encryptedData = new byte[0];
        // AES needs a 16, 24 or 32 byte key and a 16 byte IV. Any other length throws a key or
        // parameter exception, which is caught below.
        try {
            //将字符串转化成字节数组
            byte[] contentData = content.getBytes("UTF-8");
            // The key and IV use the platform default charset, while the content is encoded
            // explicitly as UTF-8.
            byte[] keyBytes = key.getBytes();
            String algorithm = "AES";

            Key secretKey = new SecretKeySpec(keyBytes, algorithm);
            byte[] iVBytes = iv.getBytes();
            IvParameterSpec ivspec = new IvParameterSpec(iVBytes);
            String alg = "AES/CBC/PKCS5Padding";
            Cipher cipher = Cipher.getInstance(alg);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivspec);
            // PKCS5 padding always adds bytes. For example, 5 bytes of content become one 16-byte
            // block, and exactly 16 bytes become 32.
            encryptedData = cipher.doFinal(contentData);
        } catch (IllegalArgumentException | IOException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            // After a failure encryptedData is still the zero-length array, so the method returns
            // an empty string rather than null.
            Logger2.logStatistic("encrypt: " + e.toString());
        }
        // Flag 0 is Base64.DEFAULT, which wraps lines and ends with a newline. The decrypt methods
        // decode with the same flag.
        return android.util.Base64.encodeToString(encryptedData, 0);

    }

    /**
     * Callers cannot choose the key or IV; this always uses the built-in pair.
     */
    public static String encryptDefault(String content) {
        String key = "";
        String iv = "";

        return encryptPkcs5(content, key, iv);
    }

    public static String encryptAesDefault(String content) {
        String key = "";
        return encryptAes(content, key);
    }

    // AES 加密操作
    public static String encryptAes(String content, String key) {

        // Only the algorithm is named, so the mode and padding come from the provider's defaults,
        // and text encrypted here decrypts only under the same defaults.
        Cipher cipher;
        String encode = null;
        try {
            SecretKeySpec key2 = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
            cipher = Cipher.getInstance("AES");// 创建密码器
            cipher.init(Cipher.ENCRYPT_MODE, key2);// 初始化
            encode = android.util.Base64.encodeToString(cipher.doFinal(content.getBytes("UTF-8")), Base64.DEFAULT);
            encode = encode.replaceAll("", "");
        } catch (Exception e) {
        }
        // Any exception leaves encode null, unlike encryptPkcs5, which returns an empty string.
        return encode;
    }

    public static String decryptPkcs5(String content, String key, String iv) {
        try {
            byte[] contentData = Base64.decode(content, Base64.DEFAULT);
            byte[] keyBytes = key.getBytes();
            String algorithm = "AES";

            Key secretKey = new SecretKeySpec(keyBytes, algorithm);
            byte[] iVBytes = iv.getBytes();
            IvParameterSpec ivspec = new IvParameterSpec(iVBytes);
            String alg = "AES/CBC/PKCS5Padding";
            Cipher cipher = Cipher.getInstance(alg);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivspec);
            byte[] hex = cipher.doFinal(contentData);
            // If the decrypted bytes are empty, the input Base64 text itself is returned instead
            // of an empty string.
            if (hex == null || hex.length == 0) {
                return content;
            }

            return new String(hex, "UTF-8");
        } catch (IllegalArgumentException | IOException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
        }
        // A wrong key or IV usually fails the padding check with BadPaddingException, which ends
        // here with a null result.
        return null;
    }


    /**
     * Without padding, the decoded length must be a multiple of 16 or doFinal throws
     * IllegalBlockSizeException and the method returns null. Any pad bytes stay in the returned
     * string.
     */
    public static String decryptNoPadding(String content, String key, String iv) {
        try {
            byte[] contentData = Base64.decode(content, Base64.DEFAULT);
            byte[] keyBytes = key.getBytes();
            String algorithm = "AES";

            Key secretKey = new SecretKeySpec(keyBytes, algorithm);
            byte[] iVBytes = iv.getBytes();
            IvParameterSpec ivspec = new IvParameterSpec(iVBytes);
            String alg = "AES/CBC/NoPadding";
            Cipher cipher = Cipher.getInstance(alg);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivspec);
            byte[] hex = cipher.doFinal(contentData);
            if (hex == null || hex.length == 0) {
                return content;
            }
            return new String(hex, "UTF-8");
        } catch (IllegalArgumentException | IOException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
        }
        return null;
    }

    public static String decryptIfEncrypted(String content, String key) {
        // Empty text, http or https URLs and text carrying the fixed prefix are treated as plain
        // and returned untouched.
        if (!TextUtils.isEmpty(content) && !URLUtil.isNetworkUrl(content) && !content.startsWith("MediaConvergenceXinhua")) {
            String newStr = AesCipher.decryptPkcs5(content, key, "");
            // A null or empty result means decryption failed, so plain text that merely passes the
            // checks above comes back unchanged.
            if (TextUtils.isEmpty(newStr)) {
                return content;
            } else {
                return newStr;
            }
        } else {
            return content;
        }
    }
}
