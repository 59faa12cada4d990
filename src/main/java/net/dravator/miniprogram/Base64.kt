package net.dravator.miniprogram

/** Base64 text helpers for the mini-program user record (the server sends some fields encoded). */
object Base64 {

    /** The UTF-8 text that base64 encodes; text that is not valid Base64 comes back unchanged. */
    @JvmStatic
    fun decode(base64: String): String {
        return try {
            String(android.util.Base64.decode(base64, android.util.Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            base64
        }
    }
}
