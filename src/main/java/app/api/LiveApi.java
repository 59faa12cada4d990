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

/**
 * Live streaming endpoints. Most take form fields from a string map and return a typed response.
 */
public interface LiveApi {

    /**
     * Checks whether the user may start a show live.
     */
    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/canLive")
    lx.d_2<CommonResponse> canLive(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/shutUpUsers")
    lx.d_2<CommonResponse> shutUpUsers(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/confirm")
    lx.d_2<CommonResponse> confirmShowLive(@px.d_2 HashMap<String, String> params);

    /**
     * Returns a fresh push address in the same response type as createShowLive.
     */
    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/reGetPushUrl")
    lx.d_2<CreateLiveResponse> reGetPushUrl(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/deleteShowLive")
    lx.d_2<CommonResponse> deleteShowLive(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/pkend")
    lx.d_2<CommonResponse> pkEnd(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/liveShop/stopLive")
    lx.d_2<CommonResponse> stopLiveShop(@px.d_2 HashMap<String, String> params);

    /**
     * This path is under memberapi, unlike the mpapi live calls around it.
     */
    @px.e_2
    @px.o_2("memberapi/api/recharge/getRechargePreset")
    lx.d_2<RechargePresetResponse> getRechargePreset(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/getOnlineFans")
    lx.d_2<OnlineFansResponse> getOnlineFans(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/present/givePresent")
    lx.d_2<SendGiftResponse> givePresent(@px.d_2 HashMap<String, String> params);

    /**
     * The "lm" paths manage members of an AV room: join, kick, cancel kick and sign out.
     */
    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/lm/fansJoinAvRoom")
    lx.d_2<CommonResponse> fansJoinAvRoom(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/isInShutupList")
    lx.d_2<IsInShutupListResponse> isInShutupList(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/liveShop/startLive")
    lx.d_2<CommonResponse> startLiveShop(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/getAvRoomLivingInfo")
    lx.d_2<AvRoomLivingInfoResponse> getAvRoomLivingInfo(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/getStopShowliveInfo")
    lx.d_2<ALLiveFinishResponse> getStopShowLiveInfo(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/lm/kickMemberCancel")
    lx.d_2<CommonResponse> kickMemberCancel(@px.d_2 HashMap<String, String> params);

    /**
     * Returns the same finish response type as getStopShowLiveInfo.
     */
    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/closeShowLive")
    lx.d_2<ALLiveFinishResponse> closeShowLive(@px.d_2 HashMap<String, String> params);

    /**
     * Fetches the root page of the base URL named by the header value instead of a fixed path.
     */
    @px.f_2("/")
    lx.d_2<ResponseBody> requestRootPage(@px.i_2("BaseUrlName") String baseUrl);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/getSubscribeMedia")
    lx.d_2<SubscribeMediaListResponse> getSubscribeMedia(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/addSubscribe")
    lx.d_2<CommonResponse> addSubscribe(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/whoIsLiving")
    lx.d_2<CommonResponse> whoIsLiving(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/intoImRoom")
    lx.d_2<EnterIMRoomResponse> intoImRoom(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/reward/queryFansRank")
    lx.d_2<QueryFansRankResponse> queryFansRank(@px.d_2 HashMap<String, String> params);

    /**
     * This path is under sceneapi and ends in "giftRecordList20", which must be kept exactly as
     * written.
     */
    @px.e_2
    @px.o_2("sceneapi/api/scene/live/giftRecordList20")
    lx.d_2<RewardGiftRankResponse> giftRecordList(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/getMyShowLive")
    lx.d_2<ALLiveListResponse> getMyShowLive(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/liveShop/queryAll")
    lx.d_2<ShopListResponse> queryAllShops(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("memberapi/api/recharge/queryMyAccount")
    lx.d_2<QueryMyAccountResponse> queryMyAccount(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/getShowLiveList")
    lx.d_2<ALLiveListResponse> getShowLiveList(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/sendPkPresent")
    lx.d_2<SendGiftResponse> sendPkPresent(@px.d_2 HashMap<String, String> params);

    /**
     * The path ends in "getMediaShowLiveListe"; the extra letter must match the server.
     */
    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/getMediaShowLiveListe")
    lx.d_2<ALLiveListResponse> getMediaShowLiveList(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/getPlayBackComment")
    lx.d_2<CommentListResponse> getPlayBackComment(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/lm/createAvRoom")
    lx.d_2<CreateAVRoomResponse> createAvRoom(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/pkinto")
    lx.d_2<CommonResponse> pkInto(@px.d_2 HashMap<String, String> params);

    /**
     * Same request shape as requestRootPage.
     */
    @px.f_2("/")
    lx.d_2<ResponseBody> fetchRootPage(@px.i_2("BaseUrlName") String baseUrl);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/pkClose")
    lx.d_2<CommonResponse> pkClose(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/liveShop/queryUserShopList")
    lx.d_2<ShopListResponse> queryUserShopList(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/addCommentV2")
    lx.d_2<CommonResponse> addCommentV2(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/delSubscribe")
    lx.d_2<CommonResponse> delSubscribe(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/getShowLiveDetail")
    lx.d_2<AlLiveDetailResponse> getShowLiveDetail(@px.d_2 HashMap<String, String> params);

    /**
     * Leaves the show live. signOutAvRoom is the separate "lm" variant for AV rooms.
     */
    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/signOut")
    lx.d_2<CommonResponse> signOut(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/addShowLivePrise")
    lx.d_2<CommonResponse> addShowLivePrise(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/present/getContentPresentList")
    lx.d_2<GiftRecordResponse> getContentPresentList(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/sendInvite")
    lx.d_2<InvitationResponse> sendInvite(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/getUserConfig")
    lx.d_2<AlLiveUserSigBean> getUserConfig(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/lm/kickMember")
    lx.d_2<CommonResponse> kickMember(@px.d_2 HashMap<String, String> params);

    /**
     * A third root page request of the same shape as the two above.
     */
    @px.f_2("/")
    lx.d_2<ResponseBody> fetchRootPage3(@px.i_2("BaseUrlName") String baseUrl);

    /**
     * Sends a raw request body instead of form fields, under supervisionapi.
     */
    @px.o_2("supervisionapi/api/supervision/tipOff/addTipOff")
    lx.d_2<CommonResponse> addTipOff(@px.a_2 RequestBody body);

    @px.e_2
    @px.o_2("mpapi/api/mp/media/isSubscribe")
    lx.d_2<IsSubscribeResponse> isSubscribe(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/cancel")
    lx.d_2<CommonResponse> cancelShowLive(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/liveShop/selectingShop")
    lx.d_2<SelectShopResponse> selectingShop(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/getIMRequestAddr")
    lx.d_2<ALImAddrResponse> getImRequestAddr(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/lm/signOut")
    lx.d_2<CommonResponse> signOutAvRoom(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("mpapi/api/mp/showlive/createShowLive")
    lx.d_2<CreateLiveResponse> createShowLive(@px.d_2 HashMap<String, String> params);
}
