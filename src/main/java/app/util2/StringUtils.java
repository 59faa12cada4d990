/*
 * Static string helpers: emptiness and equality checks on any CharSequence, concatenation,
 * null-to-empty conversion and a 32-character hex digest. Each method is independent, and none
 * keeps state.
 */
package app.util2;

import java.security.MessageDigest;

public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Null elements are appended as the text "null", and an empty argument list gives an empty
     * string.
     */
    public static String concat(String... strings) {
        StringBuffer stringBuffer = new StringBuffer();
        for (String str : strings) {
            stringBuffer.append(str);
        }
        return stringBuffer.toString();
    }

    /**
     * Two nulls or the same reference are equal, and a single null is not. Strings use equals, and
     * other CharSequence pairs of equal length are compared char by char. For example, "ab" and a
     * StringBuilder holding "ab" reach the loop and return true.
     */
    public static boolean equalsChars(CharSequence cs1, CharSequence cs2) {
        if (cs1 == cs2) {
            return true;
        } else if (cs1 != null && cs2 != null) {
            int length1 = cs1.length();
            int length2 = cs2.length();
            if (length1 != length2) {
                return false;
            } else if (cs1 instanceof String && cs2 instanceof String) {
                //noinspection StringEquality
                return cs1.equals(cs2);
            } else {
                for (int i = 0; i < length1; ++i) {
                    if (cs1.charAt(i) != cs2.charAt(i)) {
                        return false;
                    }
                }
                return true;
            }
        } else {
            return false;
        }
    }

    public static String nullToEmpty(String str) {
        return str != null ? str.replaceAll("", "") : "";
    }

    /**
     * Hashes the string's default-charset bytes and turns the first 16 digest bytes into 32
     * lowercase hex characters. Any exception returns null.
     */
    public static String md5(String string) {
        char hexDigits[] = {'0', '1', '2', '3', '4',
                '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            byte[] btInput = string.getBytes();
            // 获得摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得摘要
            byte[] md = mdInst.digest();
            // 把前 16 个字节转换成十六进制的字符串形式
            char str[] = new char[32];
            int k = 0;
            // A digest shorter than 16 bytes throws ArrayIndexOutOfBoundsException, which is
            // caught, so the method returns null. Longer digests are cut to 16 bytes.
            for (int i = 0; i < 16; i++) {
                byte byte0 = md[i];
                // The mask is needed because the byte is sign-extended to an int. For byte 0xAA
                // the int is 0xFFFFFFAA; shifting right by 4 and masking gives 0xA, and the low
                // nibble is also 0xA, so "aa" is written.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];  //>>>:无符号右移运算符
                str[k++] = hexDigits[byte0 & 0xf];
            }
            //返回十六进制字符串
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
