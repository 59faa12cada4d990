/*
 * Declares a GET by full URL and headers that emits the raw response.
 */
package app.network

import io.reactivex.Flowable
import retrofit2.Response
import okhttp3.ResponseBody

interface BodyService {

    fun get(url: String, headers: Map<String, String>): Flowable<Response<ResponseBody>>
}
