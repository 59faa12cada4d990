/*
 * Produces lowercase hexadecimal MD5 digests in two ways. md5Hex hashes a string's default-charset
 * bytes once and hex-encodes them by hand. iteratedMd5 hashes the UTF-8 salt plus password and
 * then re-hashes the digest. Both return null if hashing throws. SignUtils builds its signatures
 * on md5Hex.
 */
package com.dravator.basic.common.utils;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * MD5加密
 *
 */
public class Md5Utils2 {

    public static String md5Hex(String source) {
        // Null or empty input gives an empty string rather than the digest of zero bytes.
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        MessageDigest md = null;
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        String result = null;
        try {

            md = MessageDigest.getInstance("MD5");
            // getBytes() without an argument uses the platform default charset, unlike
            // iteratedMd5's UTF-8.
            md.update(source.getBytes());
            byte temp[] = md.digest();
            char str[] = new char[16 * 2];
            int k = 0;
            for (int i = 0; i < 16; i++) {
                byte byte0 = temp[i];
                // byte0 is sign-extended to an int, but & 0xf keeps only the shifted high nibble.
                // For example, byte 0xAB yields 'a' here and 'b' on the next line.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            result = new String(str);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String iteratedMd5(String password, String salt, int iterations) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            if (salt != null) {
                messageDigest.reset();
                messageDigest.update(salt.getBytes(StandardCharsets.UTF_8));
            }

            // The digest covers the salt bytes and then the password bytes. An iterations value of
            // 1 or less skips the loop, and 3 gives MD5(MD5(MD5(salt+password))).
            byte[] digest = messageDigest.digest(password.getBytes(StandardCharsets.UTF_8));
            for (int i = 0; i < iterations - 1; i++) {
                messageDigest.reset();
                digest = messageDigest.digest(digest);
            }
            return HexUtils.toHex(digest).toLowerCase(Locale.ROOT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
