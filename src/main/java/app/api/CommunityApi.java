/*
 * Declares Retrofit calls for community features under two path prefixes: bbsapi for plates,
 * posted content, comments and praise, and communityapi for attention info, subscriptions and
 * community groups. Every method but savePlateContent posts a form-encoded map of string fields.
 * Each method returns a Call that sends nothing until the caller executes or enqueues it. The
 * configured converter then turns the response body into the declared type.
 */
package app.api;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.model.response.community.CommunityDetailResponse;
import com.dravator.basic.dao.model.response.community.CommunityListBean;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;
import com.dravator.basic.dao.model.response.community.SpecifyStreetResponse;
import com.dravator.basic.dao.model.response.community.StreetGroupListResponse;
import com.dravator.basic.dao.model.response.community.StreetListResponse;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.FieldMap;
import retrofit2.http.Body;
import retrofit2.Call;
public interface CommunityApi {

    /**
     * Each map entry becomes one form field. Retrofit rejects a null map, a null key or a null
     * value, so callers must fill every parameter before making the call.
     */
    @FormUrlEncoded
    @POST("bbsapi/api/bbsPlate/getChildPlateListByCode")
    Call<CommunityChannelBean> getChildPlateListByCode(@FieldMap HashMap<String, String> params);

    /**
     * Removing praise, adding praise and listing comments all return NeighborDetailedBean rather
     * than CommonResponse, so callers read the same result type after any of the three.
     */
    @FormUrlEncoded
    @POST("bbsapi/api/contentComment/delPraise")
    Call<NeighborDetailedBean> delPraise(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("communityapi/api/community/attention/info")
    Call<SpecifyStreetResponse> getAttentionInfo(@FieldMap HashMap<String, String> params);

    /**
     * Subscribing, unsubscribing and adding a comment return only a CommonResponse, so any updated
     * list has to be fetched again with a separate call.
     */
    @FormUrlEncoded
    @POST("communityapi/api/community/addSubscribeCommunity")
    Call<CommonResponse> addSubscribeCommunity(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("bbsapi/api/content/getBbsContentList")
    Call<CommunityListBean> getBbsContentList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("bbsapi/api/contentComment/getContentCommentList")
    Call<NeighborDetailedBean> getContentCommentList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("bbsapi/api/content/getContentDetail")
    Call<CommunityDetailResponse> getContentDetail(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("communityapi/api/communityGroup/getCommunityGroupList")
    Call<StreetGroupListResponse> getCommunityGroupList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("communityapi/api/community/getSubscribeCommunityList")
    Call<StreetListResponse> getSubscribeCommunityList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("bbsapi/api/contentComment/addContentComment")
    Call<CommonResponse> addContentComment(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("communityapi/api/community/delSubscribeCommunity")
    Call<CommonResponse> delSubscribeCommunity(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("bbsapi/api/contentComment/addPraise")
    Call<NeighborDetailedBean> addPraise(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("bbsapi/api/bbsPlate/getChildPlateList")
    Call<CommunityChannelBean> getChildPlateList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("communityapi/api/communityGroup/getCommunityListByGroupId")
    Call<StreetListResponse> getCommunityListByGroupId(@FieldMap HashMap<String, String> params);

    /**
     * This is the one call here that skips form encoding. The caller-built body is sent unchanged
     * with its own content type, so the caller chooses the content type and how the plate content
     * is serialized.
     */
    @POST("bbsapi/api/content/savePlateContent")
    Call<CommonResponse> savePlateContent(@Body RequestBody body);

    @FormUrlEncoded
    @POST("bbsapi/api/content/getSamePlateCodeContentList")
    Call<CommunityListBean> getSamePlateCodeContentList(@FieldMap HashMap<String, String> params);

}
