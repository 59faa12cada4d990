/*
 * Holds one OkHttp client for all callers, with a 15-second connect timeout and 120-second read
 * and write timeouts.
 */
package app.network

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object OkHttpProvider {

    val client: OkHttpClient = OkHttpClient().newBuilder().run {
        connectTimeout(15, TimeUnit.SECONDS)
        readTimeout(120, TimeUnit.SECONDS)
        writeTimeout(120, TimeUnit.SECONDS)
        build()
    }
}
