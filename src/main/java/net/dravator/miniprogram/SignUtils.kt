package net.dravator.miniprogram

import java.security.MessageDigest

/** Signature of the mini-program API's requests: the MD5 of the joined parameters, lowercase hex. */
object SignUtils {

    @JvmStatic
    fun sign(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
