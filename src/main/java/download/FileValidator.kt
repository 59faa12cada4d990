package download

import java.io.File
import api.ApiResponse
import okhttp3.ResponseBody

interface FileValidator {

    /**
     * True when the downloaded file matches what the response describes.
     */
    fun isComplete(file: File, response: ApiResponse<ResponseBody>): Boolean

}
