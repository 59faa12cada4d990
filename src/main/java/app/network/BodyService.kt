package app.network

import `as`.c_2
import lx.y_2
import okhttp3.ResponseBody

interface BodyService {

    /**
     * Takes a full url plus per-call headers, so one instance can serve any endpoint.
     */
    fun get(url: String, headers: Map<String, String>): c_2<y_2<ResponseBody>>
}
