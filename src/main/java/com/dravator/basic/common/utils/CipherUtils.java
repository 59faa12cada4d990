/*
 * Decrypts Base64 text with AES-GCM, using a key derived from the app's package name. The key is
 * the first 8 hex digits of the MD5 hash of the package name followed by the first 8 of its
 * SHA-256 hash. Those 16 ASCII characters give 16 key bytes, so the cipher runs as AES-128. Any
 * failure, including malformed input, gives "".
 */
package com.dravator.basic.common.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.math.BigInteger;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jcajce.provider.digest.MD5;
import org.bouncycastle.jcajce.provider.digest.SHA256;

public class CipherUtils {


    /**
     * 解密字符串
     */
    public static String decrypt(String encryptedText) {
        // Null or empty input gives "" without touching the cipher.
        if (TextUtils.isEmpty(encryptedText)) return "";
        try {
            // 将Base64字符串解码为字节数组
            byte[] combined = Base64.decode(encryptedText, Base64.NO_WRAP);

            // 提取IV和加密内容
            byte[] iv = new byte[12]; // GCM模式的IV通常为12字节
            // The decoded bytes must hold a 12-byte IV followed by the ciphertext. Input shorter
            // than 12 bytes makes this size negative; the array creation then throws, and the
            // catch returns "".
            byte[] encrypted = new byte[combined.length - iv.length];
            System.arraycopy(combined, 0, iv, 0, iv.length);
            System.arraycopy(combined, iv.length, encrypted, 0, encrypted.length);

            // 创建密钥和密码
            String keyStr = getMd5KeyPrefix() + getSha256KeyPrefix();
            // The two 8-character hex prefixes make 16 ASCII bytes, the key length for AES-128.
            byte[] keyBytes = keyStr.getBytes("UTF-8");
            SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");

            // 执行解密操作
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The 128-bit tag means the last 16 bytes of the ciphertext are the GCM tag. A wrong
            // key or altered data fails in doFinal and ends in the catch.
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] decrypted = cipher.doFinal(encrypted);

            // 返回解密后的字符串
            return new String(decrypted, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取MD5值
     */
    public static String getMd5KeyPrefix() {
        MessageDigest digest =  new MD5.Digest();
        digest.update(AppUtils.getAppContext().getPackageName().getBytes());
        byte[] hash = digest.digest();
        // %032x left-pads with zeros to 32 hex digits, so the prefix taken below is always 8
        // characters.
        String hex = String.format("%032x", new BigInteger(1, hash));
        // 取前8位
        return hex.length() > 8 ? hex.substring(0, 8) : hex;
    }

    /**
     * 获取SHA-256值
     */
    public static String getSha256KeyPrefix() {
        MessageDigest digest = new SHA256.Digest();
        digest.update(AppUtils.getAppContext().getPackageName().getBytes());
        byte[] hash = digest.digest();
        // Same as the MD5 prefix, padded to 64 digits before taking the first 8.
        String hex = String.format("%064x", new BigInteger(1, hash));
        // 取前8位
        return hex.length() > 8 ? hex.substring(0, 8) : hex;
    }

}
