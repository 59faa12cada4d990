/*
 * Turns a local file into a data URI string of the form "data:<type>;base64,<payload>" by reading
 * the whole file into memory and Base64-encoding it. It returns null when the path is empty or
 * when opening, reading or encoding throws. The stream is closed in finally on both success and
 * failure.
 */
package app.jsbridge

import android.text.TextUtils
import android.util.Base64
import java.io.FileInputStream
import java.io.IOException

class FileDataUriEncoder {

    companion object {

        /**
         * 将本地文件转为 data URI 格式的字符串
         *
         * @param path eg:"/storage/emulated/0/Pictures/1553916671788.png"
         * @param type eg:"image/png" or "image/jpeg" 注意大小写
         */
        fun toDataUri(path: String, type: String): String? {
            if (TextUtils.isEmpty(path)) return null
            var inputStream: FileInputStream? = null
            var result: String? = null
            try {
                inputStream = FileInputStream(path)
                // The buffer is sized from available(), and a single read call is used to fill it.
                val bytes = ByteArray(inputStream.available())
                inputStream.read(bytes)
                // NO_WRAP keeps the Base64 text on one line, so the URI has no line breaks. For
                // type "image/png" the result starts with "data:image/png;base64,"; type is
                // inserted exactly as given and is not checked.
                result = String.format(
                    "data:%s;base64,%s",
                    type,
                    Base64.encodeToString(bytes, Base64.NO_WRAP)
                )
            } catch (e: Exception) {
                // Any failure, including a file that does not exist, leaves result null, so the
                // caller gets null rather than an exception.
                e.printStackTrace()
            } finally {
                try {
                    inputStream?.close()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }
            return result
        }
    }


}
