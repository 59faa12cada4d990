package ly

import java.util.regex.Pattern
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Helpers for a download: the length a response announces and the file name a url gives.
 */
object ResponseBodies {

    /** The body's content length, or -1 when there is no body or the length is unknown. */
    @JvmStatic
    fun length(response: Response<ResponseBody>): Long {
        return response.body()?.contentLength() ?: -1L
    }

    /**
     * The last path segment of the url, without fragment and query; "" when it is not a plain
     * file name.
     */
    @JvmStatic
    fun taskNameFromUrl(url: String): String {
        var name = url.substringBefore('#').substringBefore('?')
        name = name.substringAfterLast('/')
        return if (name.isNotEmpty() && Pattern.matches("[a-zA-Z_0-9.\\-()%]+", name)) name else ""
    }
}
