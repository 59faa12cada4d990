/*
 * Declares three Retrofit calls for bursts. Listing a user's bursts and fetching one burst's
 * detail post form-encoded field maps. Saving a burst sends a request body that the caller builds
 * itself.
 */
package app.api;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.FieldMap;
import retrofit2.http.Body;
import retrofit2.Call;
public interface BurstApi {

    @FormUrlEncoded
    @POST("burstapi/api/burst/getUserBurstList")
    Call<MyBurstResult> getUserBurstList(@FieldMap HashMap<String, String> params);

    /**
     * Unlike the other two calls this one is not form-encoded, so the caller's RequestBody is sent
     * as is, with whatever content type it carries.
     */
    @POST("burstapi/api/burst/saveBurstInfo")
    Call<CommonResponse> saveBurstInfo(@Body RequestBody body);

    @FormUrlEncoded
    @POST("burstapi/api/burst/getBurstDetail")
    Call<BurstDetailResult> getBurstDetail(@FieldMap HashMap<String, String> params);
}
