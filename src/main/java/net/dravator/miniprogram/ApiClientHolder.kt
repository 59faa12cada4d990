package net.dravator.miniprogram

import network.HostSetting
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The one Retrofit client of the mini-program SDK: the SDK host (AppConfig.APP_HOST), requests
 * signed by SignatureInterceptor and sent to the server HostSetting names, as the app's other clients
 * do; JSON through Gson, RxJava 2 or suspend calls.
 * Built on first use, so AppConfig.APP_HOST must be set before.
 */
object ApiClientHolder {

    val client: Retrofit by lazy {
        val okHttp = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(SignatureInterceptor())
            .addInterceptor { it.proceed(it.request().newBuilder().url(HostSetting.apply(it.request().url)).build()) }
            .build()
        Retrofit.Builder()
            .baseUrl(AppConfig.APP_HOST)
            .client(okHttp)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @JvmStatic
    fun getInstance(): Retrofit = client
}
