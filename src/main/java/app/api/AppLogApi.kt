/*
 * Declares a Retrofit interface with two suspend calls: a form-encoded POST that sends a string
 * map and returns AuxiliaryData, and a GET that sends its map as query parameters and returns the
 * raw response.
 */
package app.api

import com.dravator.basic.dao.model.response.main.AuxiliaryData

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface AppLogApi {
    @POST("auxiliaryapi/api/deviceNo/getDeviceUserNo")
    @FormUrlEncoded
    suspend fun getDeviceUserNo(@FieldMap params: HashMap<String, String>): AuxiliaryData

    @GET("miniprogramlog/behavior")
    @Headers("filterSignature:true")
    suspend fun postBehaviorLog(@QueryMap params: HashMap<String, Any>): Response<ResponseBody>
}
