/*
 * Treats a download as complete when the file's byte length equals the response length reported by
 * ResponseBodies.
 */
package download

import java.io.File
import retrofit2.Response
import ly.ResponseBodies
import okhttp3.ResponseBody

/**
 * 根据文件长度校验文件
 */
object LengthFileValidator:FileValidator {
    override fun isComplete(file: File, response: Response<ResponseBody>): Boolean {
        return file.length() == ResponseBodies.length(response)
    }
}
