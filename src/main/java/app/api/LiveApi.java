/*
 * Declares Retrofit calls for live streaming: show-live lifecycle, push URLs, IM room entry and
 * addresses, AV rooms, PK sessions, gifts and rankings, subscriptions, comments, shops, recharge
 * accounts and tip-offs. Most calls post a form-encoded string map to paths under mpapi. The
 * recharge calls use memberapi, giftRecordList uses sceneapi and addTipOff uses supervisionapi.
 * Each method returns an unexecuted Call whose body the configured converter maps to the declared
 * type. Three GET methods instead fetch the host root and carry a BaseUrlName header.
 */
package app.api;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.allive.ALLiveFinishResponse;
import com.dravator.basic.dao.model.response.allive.ALLiveListResponse;
import com.dravator.basic.dao.model.response.allive.AlLiveDetailResponse;
import com.dravator.basic.dao.model.response.allive.AlLiveUserSigBean;
import com.dravator.basic.dao.model.response.allive.AvRoomLivingInfoResponse;
import com.dravator.basic.dao.model.response.allive.CreateAVRoomResponse;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;
import com.dravator.basic.dao.model.response.allive.EnterIMRoomResponse;
import com.dravator.basic.dao.model.response.allive.GiftRecordResponse;
import com.dravator.basic.dao.model.response.allive.InvitationResponse;
import com.dravator.basic.dao.model.response.allive.IsInShutupListResponse;
import com.dravator.basic.dao.model.response.allive.IsSubscribeResponse;
import com.dravator.basic.dao.model.response.allive.OnlineFansResponse;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.RewardGiftRankResponse;
import com.dravator.basic.dao.model.response.allive.SelectShopResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;
import com.dravator.basic.dao.model.response.allive.SubscribeMediaListResponse;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.FieldMap;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.Call;
public interface LiveApi {

    /**
     * Like every form call below, each map entry becomes one form field. Retrofit rejects a null
     * map, key or value before anything is sent.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/canLive")
    Call<CommonResponse> canLive(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/shutUpUsers")
    Call<CommonResponse> shutUpUsers(@FieldMap HashMap<String, String> params);

    /**
     * Confirming, cancelling, deleting and stopping a live return a CommonResponse. Of the
     * lifecycle calls, only closeShowLive and getStopShowLiveInfo return ALLiveFinishResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/confirm")
    Call<CommonResponse> confirmShowLive(@FieldMap HashMap<String, String> params);

    /**
     * Only this call and createShowLive yield a CreateLiveResponse, so both results are read
     * through the same type.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/reGetPushUrl")
    Call<CreateLiveResponse> reGetPushUrl(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/deleteShowLive")
    Call<CommonResponse> deleteShowLive(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/pkend")
    Call<CommonResponse> pkEnd(@FieldMap HashMap<String, String> params);

    /**
     * The shop calls (startLive, stopLive, queryAll, queryUserShopList and selectingShop) all sit
     * under mpapi/api/liveShop rather than the showlive path.
     */
    @FormUrlEncoded
    @POST("mpapi/api/liveShop/stopLive")
    Call<CommonResponse> stopLiveShop(@FieldMap HashMap<String, String> params);

    /**
     * getRechargePreset and queryMyAccount are the two calls under the memberapi prefix. They
     * still resolve against the same base URL as the rest.
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/getRechargePreset")
    Call<RechargePresetResponse> getRechargePreset(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getOnlineFans")
    Call<OnlineFansResponse> getOnlineFans(@FieldMap HashMap<String, String> params);

    /**
     * Ordinary gifts use the present path and PK gifts use sendPkPresent. Both return
     * SendGiftResponse, so a single result handler can serve either.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/present/givePresent")
    Call<SendGiftResponse> givePresent(@FieldMap HashMap<String, String> params);

    /**
     * Five calls post under showlive/lm: fansJoinAvRoom, kickMemberCancel, createAvRoom,
     * kickMember and signOutAvRoom. Only createAvRoom returns a typed result beyond
     * CommonResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/lm/fansJoinAvRoom")
    Call<CommonResponse> fansJoinAvRoom(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/isInShutupList")
    Call<IsInShutupListResponse> isInShutupList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/liveShop/startLive")
    Call<CommonResponse> startLiveShop(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getAvRoomLivingInfo")
    Call<AvRoomLivingInfoResponse> getAvRoomLivingInfo(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getStopShowliveInfo")
    Call<ALLiveFinishResponse> getStopShowLiveInfo(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/lm/kickMemberCancel")
    Call<CommonResponse> kickMemberCancel(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/closeShowLive")
    Call<ALLiveFinishResponse> closeShowLive(@FieldMap HashMap<String, String> params);

    /**
     * The leading slash makes Retrofit resolve this GET against the host root of the base URL and
     * drop any path the base URL carries. The argument goes out as a header named BaseUrlName. The
     * raw ResponseBody is returned unparsed, and the caller must close it to release the
     * connection.
     */
    @GET("/")
    Call<ResponseBody> requestRootPage(@Header("BaseUrlName") String baseUrl);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getSubscribeMedia")
    Call<SubscribeMediaListResponse> getSubscribeMedia(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/addSubscribe")
    Call<CommonResponse> addSubscribe(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/whoIsLiving")
    Call<CommonResponse> whoIsLiving(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/intoImRoom")
    Call<EnterIMRoomResponse> intoImRoom(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryFansRank")
    Call<QueryFansRankResponse> queryFansRank(@FieldMap HashMap<String, String> params);

    /**
     * giftRecordList is the only call under sceneapi, and its path ends in giftRecordList20.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/giftRecordList20")
    Call<RewardGiftRankResponse> giftRecordList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getMyShowLive")
    Call<ALLiveListResponse> getMyShowLive(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/liveShop/queryAll")
    Call<ShopListResponse> queryAllShops(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("memberapi/api/recharge/queryMyAccount")
    Call<QueryMyAccountResponse> queryMyAccount(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getShowLiveList")
    Call<ALLiveListResponse> getShowLiveList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/sendPkPresent")
    Call<SendGiftResponse> sendPkPresent(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getMediaShowLiveListe")
    Call<ALLiveListResponse> getMediaShowLiveList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getPlayBackComment")
    Call<CommentListResponse> getPlayBackComment(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/lm/createAvRoom")
    Call<CreateAVRoomResponse> createAvRoom(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/pkinto")
    Call<CommonResponse> pkInto(@FieldMap HashMap<String, String> params);

    /**
     * Same shape as requestRootPage: a GET on the host root with the BaseUrlName header, returning
     * a ResponseBody the caller must close.
     */
    @GET("/")
    Call<ResponseBody> fetchRootPage(@Header("BaseUrlName") String baseUrl);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/pkClose")
    Call<CommonResponse> pkClose(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/liveShop/queryUserShopList")
    Call<ShopListResponse> queryUserShopList(@FieldMap HashMap<String, String> params);

    /**
     * Comments are posted through addCommentV2 with only a CommonResponse back. Playback comments
     * are read through getPlayBackComment as a CommentListResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/addCommentV2")
    Call<CommonResponse> addCommentV2(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/delSubscribe")
    Call<CommonResponse> delSubscribe(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getShowLiveDetail")
    Call<AlLiveDetailResponse> getShowLiveDetail(@FieldMap HashMap<String, String> params);

    /**
     * This posts to showlive/signOut. signOutAvRoom further down posts to the separate
     * showlive/lm/signOut path.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/signOut")
    Call<CommonResponse> signOut(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/addShowLivePrise")
    Call<CommonResponse> addShowLivePrise(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/present/getContentPresentList")
    Call<GiftRecordResponse> getContentPresentList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/sendInvite")
    Call<InvitationResponse> sendInvite(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getUserConfig")
    Call<AlLiveUserSigBean> getUserConfig(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/lm/kickMember")
    Call<CommonResponse> kickMember(@FieldMap HashMap<String, String> params);

    /**
     * This is the third root-page GET, with the same header and unparsed body as requestRootPage
     * and fetchRootPage.
     */
    @GET("/")
    Call<ResponseBody> fetchRootPage3(@Header("BaseUrlName") String baseUrl);

    /**
     * addTipOff is the only method in this interface that takes a caller-built RequestBody instead
     * of a field map. It is also the only one under supervisionapi.
     */
    @POST("supervisionapi/api/supervision/tipOff/addTipOff")
    Call<CommonResponse> addTipOff(@Body RequestBody body);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/isSubscribe")
    Call<IsSubscribeResponse> isSubscribe(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/cancel")
    Call<CommonResponse> cancelShowLive(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/liveShop/selectingShop")
    Call<SelectShopResponse> selectingShop(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getIMRequestAddr")
    Call<ALImAddrResponse> getImRequestAddr(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/lm/signOut")
    Call<CommonResponse> signOutAvRoom(@FieldMap HashMap<String, String> params);

    /**
     * The CreateLiveResponse returned here is the same type that reGetPushUrl returns.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/createShowLive")
    Call<CreateLiveResponse> createShowLive(@FieldMap HashMap<String, String> params);
}
