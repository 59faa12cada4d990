package com.dravator.basic.common.utils;

import android.text.TextUtils;

public class Base64Utils {
    static public char[] alphabet
            = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();

    static public byte[] decodeTable = new byte[256];

    static {
        // -1 for invalid (default)
        //  0..63 for valid ones
        for (int i = 0; i < decodeTable.length; i++) {
            decodeTable[i] = -1;
        }
        for (int i = 'A'; i <= 'Z'; i++) {
            decodeTable[i] = (byte) (i - 'A');
        }
        for (int i = 'a'; i <= 'z'; i++) {
            decodeTable[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '0'; i <= '9'; i++) {
            decodeTable[i] = (byte) (i - '0' + 52);
        }
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;
    }


    public static String decodeBase64(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return new String(decodeBase64Bytes(str.toCharArray()));
    }

    /**
     * Returns the decoded data.
     */
    public static byte[] decodeBase64Bytes(char[] data) {
        // Count characters that's a valid base64 characters
        // > 0xff is also invalid
        int len = data.length;
        for (int i = 0; i < data.length; ++i) {
            if (data[i] > 0xff || decodeTable[data[i]] < 0) {
                --len;
            }
        }
        int len2 = (len / 4) * 3;
        switch (len % 4) {
            case 3: {
                len2 += 2;
                break;
            }
            case 2: {
                len2 += 1;
                break;
            }
        }

        byte[] out = new byte[len2];
        int shift = 0;  // # of excess bits stored in ac
        int accum = 0;  // excess bits
        int index = 0;
        for (char b : data) {
            int value = (b <= 0xFF) ? decodeTable[b] : -1;
            if (value >= 0) {  // skip over non-code
                accum <<= 6;            // bits shift up by 6 each time thru
                shift += 6;             // loop, with new bits being put in
                accum |= value;         // at the bottom.

                if (shift >= 8) {           // whenever there are 8 or more shifted in,
                    shift -= 8;             // write them out (from the top, leaving any
                    out[index] =            // excess at the bottom for next iteration.
                            (byte) ((accum >> shift) & 0xff);
                    index++;
                }
            }
        }
        if (index != out.length) {
            throw new Error("Miscalculated data length (wrote " + index + " instead of " + out.length + ")");
        }
        return out;
    }


}
