/*
 * Declares Retrofit suspend endpoints that return CloudCountBaseResponse wrappers. Three of them
 * take their URL per call through @Url and send a map body through the configured converter, while
 * the token info call posts form fields to a fixed path.
 */
package com.dravator.client.count

import com.dravator.client.count.model.CloudCountBaseResponse
import com.dravator.client.count.model.CloudCountInitResponse
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface CloudCountApi {

    /**
     * This is the only call that adds a token header.
     */
    @POST
    suspend fun postInitWithToken(
        @Url url: String,
        @Body params: Map<String, String>,
        @Header("token") token: String
    ): CloudCountBaseResponse<CloudCountInitResponse>

    @POST
    suspend fun postCount(
        @Url url: String,
        @Body params: Map<String, String>
    ): CloudCountBaseResponse<Any>

    /**
     * FormUrlEncoded sends the map as key=value form fields, and the fixed path resolves against
     * the Retrofit base URL.
     */
    @FormUrlEncoded
    @POST("token/api/token/getTokenInfo")
    suspend fun getTokenInfo(@FieldMap params: Map<String, String>): CloudCountBaseResponse<String>

    @POST
    suspend fun postEvent(
        @Url url: String,
        @Body params: Map<String, String>
    ): CloudCountBaseResponse<Any>
}
