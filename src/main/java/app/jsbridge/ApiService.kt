/*
 * Declares the Retrofit endpoints used by the bridge, where every method takes its full target
 * address through @Url instead of a fixed base path. All four return
 * Observable<Response<ResponseBody>>, so callers get the HTTP status, headers and raw body bytes
 * without any conversion. The methods differ only in where the map goes: c sends it as the request
 * body, get as query parameters, post as form fields, and upload sends it as headers next to
 * multipart parts.
 */
package app.jsbridge

import retrofit2.Response
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Url
import io.reactivex.rxjava3.core.Observable

/**
 * 定义请求接口
 */
interface ApiService {

    /**
     * 自定义请求返回参数
     */
    @POST
    fun c(
        @Url url: String,
        @Body fields: Map<String, Any>,
    ): Observable<Response<ResponseBody>>

    /**
     * get请求
     */
    @GET
    fun get(
        @Url url: String,
        @QueryMap params: Map<String, Any>
    ): Observable<Response<ResponseBody>>

    /**
     * 自定义参数传值
     */
    @FormUrlEncoded
    @POST
    fun post(
        @Url url: String,
        @FieldMap fields: Map<String, Any>
    ): Observable<Response<ResponseBody>>


    /**
     * Each entry in the headers map becomes a request header, and each element of parts is sent as
     * one section of the multipart body.
     */
    @Multipart
    @POST
    fun upload(
        @Url url: String,
        @HeaderMap fields: Map<String, String>,
        @Part parts: List<MultipartBody.Part>
    ): Observable<Response<ResponseBody>>
}
