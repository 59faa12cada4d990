/*
 * Declares the Retrofit calls of the politic service: lists of units, content, codes, Q&A entries,
 * open Q&A and the Q&A index, one Q&A's detail and the carousel list, plus writes that add a
 * question or a Q&A, record a content visit and set satisfaction. Every method returns a Call that
 * the caller executes or enqueues. Most send form fields from a string map; addQa and addQuestion
 * send a caller-built RequestBody instead, and getCarouselList is the only GET.
 */
package app.api;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.politics.GetCodeListResponse;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;
import com.dravator.basic.dao.model.response.politics.GetOpenQaListResponse;
import com.dravator.basic.dao.model.response.politics.GetQaDetailResponse;
import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;
import com.dravator.basic.dao.model.response.politics.GetQaListResponse;
import com.dravator.basic.dao.model.response.politics.GetUnitListResponse;

import java.util.HashMap;

import retrofit2.Call;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface PoliticsApi {


    @POST("politicapi/api/politic/setSatisfy")
    @FormUrlEncoded
    Call<CommonResponse> setSatisfy(@FieldMap HashMap<String, String> params);

    @POST("politicapi/api/politic/getUnitList")
    @FormUrlEncoded
    Call<GetUnitListResponse> getUnitList(@FieldMap HashMap<String, String> params);

    /**
     * The raw ResponseBody leaves parsing to the caller, who must also close it.
     */
    @GET("politicapi/api/carousel/getCarouselList")
    Call<ResponseBody> getCarouselList( @QueryMap HashMap<String, String> params);

    @POST("politicapi/api/politic/getContentList")
    @FormUrlEncoded
    Call<GetContentListResponse> getContentList(@FieldMap HashMap<String, String> params);

    @POST("politicapi/api/politic/addQa")
    Call<CommonResponse> addQa(@Body RequestBody  parameter);

    @POST("politicapi/api/qaIndex/getQaIndexList")
    @FormUrlEncoded
    Call<GetQaIndexListResponse> getQaIndexList(@FieldMap HashMap<String, String> params);

    @POST("politicapi/api/politic/addQuestion")
    Call<CommonResponse> addQuestion(@Body RequestBody parameter);

    @POST("politicapi/api/politic/getQaDetail")
    @FormUrlEncoded
    Call<GetQaDetailResponse> getQaDetail(@FieldMap HashMap<String, String> params);

    /**
     * Only the shared CommonResponse comes back, so the caller learns the outcome but gets no
     * content.
     */
    @POST("politicapi/api/politic/addContentVisit")
    @FormUrlEncoded
    Call<CommonResponse> addContentVisit(@FieldMap HashMap<String, String> params);

    @POST("politicapi/api/politic/getQaList")
    @FormUrlEncoded
    Call<GetQaListResponse> getQaList(@FieldMap HashMap<String, String> params);


    @POST("politicapi/api/politic/getOpenQaList")
    @FormUrlEncoded
    Call<GetOpenQaListResponse> getOpenQaList(@FieldMap HashMap<String, String> params);


    @POST("politicapi/api/politic/getCodeList")
    @FormUrlEncoded
    Call<GetCodeListResponse> getCodeList(@FieldMap HashMap<String, String> params);
}
