/*
 * Holds one lazily built OkHttpClient with 30-second timeouts, plus the two Retrofit instances
 * that CloudCountServices creates on first use and then reuses.
 */
package com.dravator.client.count

import android.util.Log
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

internal object CloudCountHttp {

    private var okHttpClient: OkHttpClient? = null
    var retrofitRyHost: Retrofit? = null
    var retrofitMkHost: Retrofit? = null

    fun getHttpClient(): OkHttpClient {
        if (okHttpClient == null) {
            val builder = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
            // The debug flag is read only when the client is first built, so changing it later
            // neither adds nor removes body logging.
            if (XYCloudCountManager.isDebug) {
                builder.addNetworkInterceptor(HttpLoggingInterceptor(::logMessage).setLevel(HttpLoggingInterceptor.Level.BODY))
            }
            okHttpClient = builder.build()
        }
        return okHttpClient!!
    }

    private fun logMessage(message: String) {
        Log.i("xhmm-cloud", message)
    }
}
