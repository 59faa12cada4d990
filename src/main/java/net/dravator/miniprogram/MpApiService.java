/*
 * Retrofit endpoint declarations for login exchange, device user lookup, behaviour logging and
 * preview version queries. Paths are relative to the Retrofit base URL. Two calls return RxJava
 * Observables, and two take a Continuation, which is how a Kotlin suspend function looks from
 * Java.
 */
package net.dravator.miniprogram;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import net.dravator.miniprogram.beans.MPAuxiliaryData;
import net.dravator.miniprogram.beans.MPResponse;
import net.dravator.miniprogram.beans.MPUserInfoBean;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import io.reactivex.Observable;
import retrofit2.Response;
public interface MpApiService {
    @POST("memberapi/api/thirdCmsUser/loginExchange")
    Observable<MPUserInfoBean> exchangeLogin(@Body HashMap<String, String> params);

    /**
     * FormUrlEncoded sends the map entries as form fields in the POST body.
     */
    @POST("auxiliaryapi/api/deviceNo/getDeviceUserNo")
    @FormUrlEncoded
    Object fetchDeviceUserNo(@FieldMap HashMap<String, String> map, Continuation<? super MPAuxiliaryData> continuation);

    @GET("miniprogramlog/behavior")
    Object postBehaviorLog(@QueryMap HashMap<String, Object> map, Continuation<? super Response<ResponseBody>> continuation);

    @GET("miniprogramapi/appVersion/previewVersion")
    Observable<MPResponse> getPreviewVersion(@QueryMap HashMap<String, String> params);
}
