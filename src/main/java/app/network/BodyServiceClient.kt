package app.network

import `as`.c_2
import lx.y_2
import okhttp3.ResponseBody

/**
 * Built once on first access and shares OkHttpProvider.client, so that client's timeouts also
 * apply to every call made here.
 */
object BodyServiceClient: BodyService {

    @JvmField
    val service: RetrofitBodyService = lx.z_2.b_2()
        .c("http://www.example.com")
        .g(OkHttpProvider.client)
        .a(mx.g_2.e(ot.a_2.c()))
        .b(ox.a_2.f())
        .e().b(RetrofitBodyService::class.java)

    override fun get(
        url: String,
        headers: Map<String, String>
    ): c_2<y_2<ResponseBody>> {
        return service.get(url, headers)
    }

    interface RetrofitBodyService {

        @px.f_2
        @px.w_2
        fun get(@px.y_2 url: String, @px.j_2 headers: Map<String, String>): c_2<y_2<ResponseBody>>
    }
}
