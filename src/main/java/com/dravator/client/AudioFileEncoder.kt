/*
 * Reads a whole file into memory and returns it as a non-wrapped base64 data URI labelled
 * audio/mp3. It returns null for an empty path or for any exception while opening or reading, and
 * it closes the stream in every case.
 */
package com.dravator.client

import android.text.TextUtils
import android.util.Base64
import java.io.FileInputStream
import java.io.IOException

object AudioFileEncoder {
    @JvmStatic
    fun encodeToDataUri(path: String): String? {
        if (TextUtils.isEmpty(path)) {
            return null
        }
        var fis: FileInputStream? = null
        return try {
            fis = FileInputStream(path)
            val bytes = ByteArray(fis.available())
            fis.read(bytes)
            String.format("data:%s;base64,%s", "audio/mp3", Base64.encodeToString(bytes, Base64.NO_WRAP))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            try {
                fis?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
