/*
 * Turns each byte into two uppercase hex digits, high half first; null gives an empty string.
 */
package com.dravator.basic.common.utils;

/** Bytes as hexadecimal text. */
public class HexUtils {

    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask drops the sign bits that >> copies in for negative bytes, so -1 gives "FF".
            out[i * 2] = DIGITS[(bytes[i] >> 4) & 0xf];
            out[i * 2 + 1] = DIGITS[bytes[i] & 0xf];
        }
        return new String(out);
    }
}
