/*
 * Converts between Base64 text and AES-CBC data, using an IV made from the UTF-8 bytes of a
 * constant string. Each call builds a fresh Cipher and uses Base64.DEFAULT. On any failure, such
 * as bad Base64, a wrong key length or a padding mismatch, it prints the stack trace and returns
 * null.
 */
package com.dravator.client.count

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCipherUtil {

    //使用固定key解密data字符串
    fun decryptWithFixedKey(content: String): String? {
        return try {
            val encryptData = Base64.decode(content, Base64.DEFAULT)
            // The key is the UTF-8 bytes of a constant. AES accepts only 16, 24 or 32 bytes; any
            // other length makes init throw, and null is returned.
            val skSpec = SecretKeySpec("AES_KEY_16_BYTES".toByteArray(Charsets.UTF_8), "AES")
            val iv = IvParameterSpec("0000000000000000".toByteArray(Charsets.UTF_8))
            val ecipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            ecipher.init(Cipher.DECRYPT_MODE, skSpec, iv)
            val decryptData = ecipher.doFinal(encryptData)
            String(decryptData, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 加密 -> aes加密后再base64编码
     */
    fun encryptAes(key: String, content: String): String? {
        return try {
            val clearText = content.toByteArray(Charset.forName("UTF-8"))
            // The caller's key must encode to 16, 24 or 32 UTF-8 bytes; for example, a
            // 10-character ASCII key gives 10 bytes, so init throws and null comes back.
            val skSpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
            val iv = IvParameterSpec("0000000000000000".toByteArray(Charsets.UTF_8))
            val ecipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            ecipher.init(Cipher.ENCRYPT_MODE, skSpec, iv)
            // Base64.DEFAULT wraps the output into lines and ends it with a newline.
            Base64.encodeToString(ecipher.doFinal(clearText), Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 解密 -> base64解码后再aes解密
     */
    fun decryptNoPadding(key: String, content: String): String? {
        return try {
            val encryptData = Base64.decode(content, Base64.DEFAULT)
            val skSpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
            val iv = IvParameterSpec("0000000000000000".toByteArray(Charsets.UTF_8))
            // Without padding, the decoded input must be a whole number of 16-byte blocks, or
            // doFinal throws; any fill bytes the sender added stay in the returned string.
            val ecipher = Cipher.getInstance("AES/CBC/NoPadding")
            ecipher.init(Cipher.DECRYPT_MODE, skSpec, iv)
            val decryptData = ecipher.doFinal(encryptData)
            String(decryptData, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
