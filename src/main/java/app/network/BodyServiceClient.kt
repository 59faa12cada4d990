/*
 * Implements BodyService by delegating to a Retrofit interface built on the shared OkHttp client,
 * whose calls subscribe on the io scheduler.
 */
package app.network

import io.reactivex.Flowable
import retrofit2.Response
import okhttp3.ResponseBody

import io.reactivex.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url
import retrofit2.http.Streaming
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
object BodyServiceClient: BodyService {

    @JvmField
    val service: RetrofitBodyService = Retrofit.Builder()
        .baseUrl("http://www.example.com")
        .client(OkHttpProvider.client)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(RetrofitBodyService::class.java)

    override fun get(
        url: String,
        headers: Map<String, String>
    ): Flowable<Response<ResponseBody>> {
        return service.get(url, headers)
    }

    interface RetrofitBodyService {

        @GET
        @Streaming
        fun get(@Url url: String, @HeaderMap headers: Map<String, String>): Flowable<Response<ResponseBody>>
    }
}
