/*
 * Decides whether a downloaded file is complete given its HTTP response.
 */
package download

import java.io.File
import retrofit2.Response
import okhttp3.ResponseBody

interface FileValidator {

    fun isComplete(file: File, response: Response<ResponseBody>): Boolean

}
