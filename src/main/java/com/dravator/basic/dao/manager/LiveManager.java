/*
 * Wraps the live-streaming API. Each method turns its params object into a map, or for reports
 * into a multipart body, and calls the matching LiveApi endpoint. CallExecutor.executeRequest then
 * converts the reply into the response class given. Three reads (the fans rank when a JSON address
 * is set, the shop list and the gift list) instead fetch a raw ResponseBody from a URL and pass it
 * to NewsResponseParser, returning an empty response on IOException. Subscribing and unsubscribing
 * also keep the local follow table in AppDataBase matched, writing only when the server reports
 * success.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RequestBodies;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.params.allive.ALAddInformParams;
import com.dravator.basic.dao.model.params.allive.ALCanLiveParams;
import com.dravator.basic.dao.model.params.allive.AcceptInviteParams;
import com.dravator.basic.dao.model.params.allive.AddShowLivePraiseParams;
import com.dravator.basic.dao.model.params.allive.AlLiveAppraiseParams;
import com.dravator.basic.dao.model.params.allive.AlLiveGetUserSigParams;
import com.dravator.basic.dao.model.params.allive.CanCommentParams;
import com.dravator.basic.dao.model.params.allive.CreatLiveParams;
import com.dravator.basic.dao.model.params.allive.CreateAVRoomParams;
import com.dravator.basic.dao.model.params.allive.DeleteLiveParams;
import com.dravator.basic.dao.model.params.allive.EnterIMRoomParams;
import com.dravator.basic.dao.model.params.allive.FansJoinAVRoomParams;
import com.dravator.basic.dao.model.params.allive.FinishLiveParams;
import com.dravator.basic.dao.model.params.allive.GetALLiveListParams;
import com.dravator.basic.dao.model.params.allive.GetAlMediaLiveListParams;
import com.dravator.basic.dao.model.params.allive.GetAlMyLiveListParams;
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.params.allive.GetImAddrParams;
import com.dravator.basic.dao.model.params.allive.IsInShutupListParams;
import com.dravator.basic.dao.model.params.allive.IsSubscribeParams;
import com.dravator.basic.dao.model.params.allive.KickMemberParams;
import com.dravator.basic.dao.model.params.allive.LinkSignOutParams;
import com.dravator.basic.dao.model.params.allive.LiveDetailParams;
import com.dravator.basic.dao.model.params.allive.LiveGiftRecordParams;
import com.dravator.basic.dao.model.params.allive.LiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.LiveShopListParams;
import com.dravator.basic.dao.model.params.allive.OnlineFansParams;
import com.dravator.basic.dao.model.params.allive.PKCancelParams;
import com.dravator.basic.dao.model.params.allive.PKEndParams;
import com.dravator.basic.dao.model.params.allive.PKIntoParams;
import com.dravator.basic.dao.model.params.allive.PKLiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.PlayBackCommentParams;
import com.dravator.basic.dao.model.params.allive.QueryFansRankParams;
import com.dravator.basic.dao.model.params.allive.RechargePresetParams;
import com.dravator.basic.dao.model.params.allive.RewardGiftRankParams;
import com.dravator.basic.dao.model.params.allive.RoomLiveINfoParams;
import com.dravator.basic.dao.model.params.allive.SelectingShopParams;
import com.dravator.basic.dao.model.params.allive.SendCommentParams;
import com.dravator.basic.dao.model.params.allive.SendInviteParams;
import com.dravator.basic.dao.model.params.allive.ShopJsonParams;
import com.dravator.basic.dao.model.params.allive.SignOutParams;
import com.dravator.basic.dao.model.params.allive.StartExplainParams;
import com.dravator.basic.dao.model.params.allive.SubscribeMediaParams;
import com.dravator.basic.dao.model.params.allive.WhoIsLivingParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.allive.ALLiveFinishResponse;
import com.dravator.basic.dao.model.response.allive.ALLiveListResponse;
import com.dravator.basic.dao.model.response.allive.AlLiveDetailResponse;
import com.dravator.basic.dao.model.response.allive.AlLiveUserSigBean;
import com.dravator.basic.dao.model.response.allive.AvRoomLivingInfoResponse;
import com.dravator.basic.dao.model.response.allive.CreateAVRoomResponse;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;
import com.dravator.basic.dao.model.response.allive.EnterIMRoomResponse;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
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
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.utils.NewsResponseParser;

import app.api.CallExecutor;
import app.api.LiveApi;
import app.progress.ProgressRequestBody;
import retrofit2.Call;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

public class LiveManager extends BaseManager<LiveApi> {

    public LiveManager(Context context) {
        // Passing LiveApi.class selects the two-argument BaseManager constructor, so service is
        // built by RetrofitManager and set here.
        super(context, LiveApi.class);
    }

    /**
     * 结束直播
     */
    public ALLiveFinishResponse finishLive(final FinishLiveParams request) {
        // Every plain method follows this pattern: getMapNotNull builds the form map, the LiveApi
        // method builds a Call, and executeRequest runs it and maps the body onto the class passed
        // first. This one uses getStopShowLiveInfo, while finishLiveRequest ends a live through
        // closeShowLive with the same params and response type.
        return CallExecutor.executeRequest(ALLiveFinishResponse.class, service.getStopShowLiveInfo(request.getMapNotNull()));
    }

    /**
     * 取消pk
     */
    public CommonResponse cancelPk(final PKCancelParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.cancelShowLive(params.getMapNotNull()));
    }

    /**
     * 接受链接邀请
     */
    public CommonResponse acceptInvite(final AcceptInviteParams request) {
        // Accepting a link invite maps to the confirmShowLive endpoint.
        return CallExecutor.executeRequest(CommonResponse.class, service.confirmShowLive(request.getMapNotNull()));
    }

    /**
     * 链接结束 退出
     */
    public CommonResponse signOut(final SignOutParams request) {
        // Leaves the link through signOut; linkSignOut below leaves the AV room through
        // signOutAvRoom instead.
        return CallExecutor.executeRequest(CommonResponse.class, service.signOut(request.getMapNotNull()));
    }

    /**
     * 是否被禁言
     */
    public IsInShutupListResponse isInShutupList(final IsInShutupListParams request) {
        return CallExecutor.executeRequest(IsInShutupListResponse.class, service.isInShutupList(request.getMapNotNull()));
    }

    /**
     * 是否订阅
     */
    public IsSubscribeResponse checkSubscribe(final IsSubscribeParams params) {
        // Only asks the server; unlike appraiseLive it neither reads nor writes the local follow
        // table.
        return CallExecutor.executeRequest(IsSubscribeResponse.class, service.isSubscribe(params.getMapNotNull()));
    }

    /**
     * 踢出房间
     */
    public CommonResponse kickMember(final KickMemberParams request) {
        return CallExecutor.executeRequest(CommonResponse.class, service.kickMember(request.getMapNotNull()));
    }

    public CommonResponse removeMember(final KickMemberParams request) {
        // Takes the same KickMemberParams as kickMember but calls kickMemberCancel, so the same
        // map goes to the opposite endpoint.
        return CallExecutor.executeRequest(CommonResponse.class, service.kickMemberCancel(request.getMapNotNull()));
    }

    /**
     * 退出直播间
     */
    public CommonResponse linkSignOut(final LinkSignOutParams request) {
        return CallExecutor.executeRequest(CommonResponse.class, service.signOutAvRoom(request.getMapNotNull()));
    }

    /**
     * 订阅直播间，成功后记录关注并上报统计
     */
    public CommonResponse appraiseLive(final AlLiveAppraiseParams request) {
        // The server request runs first; the local record and the statistics event happen only
        // after a reply whose _success flag is true.
        final CommonResponse result = CallExecutor.executeRequest(CommonResponse.class, service.addSubscribe(request.getMapNotNull()));
        if (result._success) {
            // Stores the followed media id through the post-praise DAO; rateLiveAndUnfollow
            // deletes the same id, so the two calls keep the table matched with the server.
            AppDataBase.getInstance(context).getPostPraiseDao().insert(new MediaFollowData(request.getMediaId()));
            // The tracked event carries one entry, key "id" holding the media id, for example
            // {id=123} when following media 123.
            HashMap<String, String> params = new HashMap<>();
            params.put("id", request.getMediaId());
            AppStatisticUtils.getInstance().trackRegister(params);
        }
        // The server result is returned unchanged whether or not the local steps ran.
        return result;
    }

    /**
     * 发起PK结束回调
     */
    public CommonResponse endPk(final PKEndParams params) {
        // Calls pkClose; endPkSession takes the same PKEndParams but calls pkEnd, so the two
        // differ only in endpoint.
        return CallExecutor.executeRequest(CommonResponse.class, service.pkClose(params.getMapNotNull()));
    }

    /**
     * 判断pk是否结束
     */
    public CommonResponse endPkSession(final PKEndParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.pkEnd(params.getMapNotNull()));
    }

    /**
     * 进入pk
     */
    public CommonResponse enterPk(final PKIntoParams request) {
        return CallExecutor.executeRequest(CommonResponse.class, service.pkInto(request.getMapNotNull()));
    }

    /**
     * 查询粉丝排行榜，有jsonUrl时从该地址读取
     */
    public QueryFansRankResponse queryFansRank(final QueryFansRankParams params){
        // TextUtils.isEmpty treats null and "" alike, so either selects the normal mapped request;
        // any other jsonUrl is fetched as a raw page.
        if (TextUtils.isEmpty(params.getJsonUrl())) {
            return CallExecutor.executeRequest(QueryFansRankResponse.class, service.queryFansRank(params.getMapNotNull()));
        } else {
            // fetchRootPage takes the URL itself, so the params map is not sent on this branch.
            Call<ResponseBody> root = service.fetchRootPage(params.getJsonUrl());
            try {
                // Retrofit's execute() runs the call synchronously on the calling thread, and
                // parseFansRank builds the response from the raw Response.
                return NewsResponseParser.parseFansRank(root.execute());
            } catch (IOException e) {
                e.printStackTrace();
                // A network failure yields an empty QueryFansRankResponse rather than an
                // exception; exceptions other than IOException still propagate.
                return new QueryFansRankResponse();
            }
        }
    }

    /**
     * 获取礼物打赏排行榜
     */
    public RewardGiftRankResponse queryRewardGiftRank(final RewardGiftRankParams request) {
        // The gift reward ranking is read from the giftRecordList endpoint.
        return CallExecutor.executeRequest(RewardGiftRankResponse.class, service.giftRecordList(request.getMapNotNull()));
    }

    /**
     * 查询我的账户
     */
    public QueryMyAccountResponse queryMyAccount(final RechargePresetParams request) {
        // Takes RechargePresetParams, the same params type as getRechargePreset, but sends them to
        // queryMyAccount.
        return CallExecutor.executeRequest(QueryMyAccountResponse.class, service.queryMyAccount(request.getMapNotNull()));
    }

    /**
     * 获取购物车列表
     */
    public ShopListResponse fetchShopList(final ShopJsonParams request) {
        // Unlike getLiveShopList and getShopListForLive, this reads the list from the params'
        // jsonUrl through requestRootPage and parses it with parseShopList.
        Call<ResponseBody> root = service.requestRootPage(request.getJsonUrl());
        try {
            return NewsResponseParser.parseShopList(root.execute());
        } catch (IOException e) {
            e.printStackTrace();
            // On IOException an empty ShopListResponse is returned, so that path gives an object
            // rather than an exception.
            return new ShopListResponse();
        }
    }

    /**
     * 选择商铺
     */
    public SelectShopResponse selectShop(final SelectingShopParams request) {
        return CallExecutor.executeRequest(SelectShopResponse.class, service.selectingShop(request.getMapNotNull()));
    }

    /**
     * 添加隐藏评论
     */
    public CommonResponse sendComment(final SendCommentParams request) {
        // The comment is sent through the addCommentV2 endpoint.
        return CallExecutor.executeRequest(CommonResponse.class, service.addCommentV2(request.getMapNotNull()));
    }

    /**
     * 打赏礼物
     */
    public SendGiftResponse sendGift(final LiveSendGiftParams request) {
        // Ordinary gifts go to givePresent; PK gifts use sendPkPresent in sendPkGift, and both
        // answer with SendGiftResponse.
        return CallExecutor.executeRequest(SendGiftResponse.class, service.givePresent(request.getMapNotNull()));
    }

    /**
     * 打赏记录
     */
    public GiftRecordResponse queryGiftRecord(final LiveGiftRecordParams request) {
        return CallExecutor.executeRequest(GiftRecordResponse.class, service.getContentPresentList(request.getMapNotNull()));
    }

    public InvitationResponse sendInvite(final SendInviteParams request) {
        // A link invite is sent through sendInvite and answered with an InvitationResponse.
        return CallExecutor.executeRequest(InvitationResponse.class, service.sendInvite(request.getMapNotNull()));
    }

    /**
     * pk打赏
     */
    public SendGiftResponse sendPkGift(final PKLiveSendGiftParams request) {
        return CallExecutor.executeRequest(SendGiftResponse.class, service.sendPkPresent(request.getMapNotNull()));
    }

    /**
     * 主播讲解
     */
    public CommonResponse startExplain(final StartExplainParams request) {
        return CallExecutor.executeRequest(CommonResponse.class, service.startLiveShop(request.getMapNotNull()));
    }

    /**
     * 结束讲解
     */
    public CommonResponse stopExplain(final StartExplainParams request) {
        // Reuses StartExplainParams: the same map that starts an explanation through startLiveShop
        // stops it through stopLiveShop.
        return CallExecutor.executeRequest(CommonResponse.class, service.stopLiveShop(request.getMapNotNull()));
    }

    /**
     * 是谁正在直播
     */
    public CommonResponse whoIsLiving(final WhoIsLivingParams request) {
        return CallExecutor.executeRequest(CommonResponse.class, service.whoIsLiving(request.getMapNotNull()));
    }

    /**
     * 直播增加点赞数
     */
    public CommonResponse addLivePraise(final AddShowLivePraiseParams request) {
        // The like count is raised through the addShowLivePrise endpoint.
        return CallExecutor.executeRequest(CommonResponse.class, service.addShowLivePrise(request.getMapNotNull()));
    }

    /**
     * 直播间举报
     */
    public CommonResponse addInform(final ALAddInformParams request, final RetrofitManager.UploadCallback callback) {
        // The files go into their own map under the key "files", kept apart from the form fields
        // that getMapNotNull supplies.
        HashMap<String, Object> files = new HashMap<>();
        files.put("files", request.getFiles());
        // buildUploadBody joins the fields and files into one ProgressRequestBody tied to the
        // caller's UploadCallback.
        ProgressRequestBody requestBody = RequestBodies.buildUploadBody(request.getMapNotNull(), files, callback);
        // The report is posted to addTipOff as that single body rather than as a field map.
        return CallExecutor.executeRequest(CommonResponse.class, service.addTipOff(requestBody));
    }

    /**
     * 检测是否可以直播功能
     */
    public CommonResponse checkCanLive(final ALCanLiveParams request) {
        return CallExecutor.executeRequest(CommonResponse.class, service.canLive(request.getMapNotNull()));
    }

    /**
     * 是否可以评论功能
     */
    public CommonResponse checkCanComment(final CanCommentParams request) {
        // Comment permission is checked through the shutUpUsers endpoint.
        return CallExecutor.executeRequest(CommonResponse.class, service.shutUpUsers(request.getMapNotNull()));
    }

    /**
     * 取消订阅直播间，成功后删除关注记录
     */
    public CommonResponse rateLiveAndUnfollow(final AlLiveAppraiseParams request) {
        // The unsubscribe call runs first; the follow row for the media id is deleted only when
        // _success is true, so a failed request leaves the local table unchanged.
        final CommonResponse result = CallExecutor.executeRequest(CommonResponse.class, service.delSubscribe(request.getMapNotNull()));
        if (result._success) {
            AppDataBase.getInstance(context).getPostPraiseDao().delete(request.getMediaId());
        }
        return result;
    }

    /**
     * 创建直播
     */
    public CreateLiveResponse createLive(final CreatLiveParams request) {
        // createShowLive creates the live itself; createAvRoom creates the room through a separate
        // call with its own response type.
        return CallExecutor.executeRequest(CreateLiveResponse.class, service.createShowLive(request.getMapNotNull()));
    }

    /**
     * 创建直播间
     */
    public CreateAVRoomResponse createAvRoom(final CreateAVRoomParams request) {
        return CallExecutor.executeRequest(CreateAVRoomResponse.class, service.createAvRoom(request.getMapNotNull()));
    }

    /**
     * 删除直播
     */
    public CommonResponse deleteLive(final DeleteLiveParams request) {
        return CallExecutor.executeRequest(CommonResponse.class, service.deleteShowLive(request.getMapNotNull()));
    }

    /**
     * 进入im直播间
     */
    public EnterIMRoomResponse enterImRoom(final EnterIMRoomParams request) {
        return CallExecutor.executeRequest(EnterIMRoomResponse.class, service.intoImRoom(request.getMapNotNull()));
    }

    /**
     * 粉丝自动进入语音聊天室
     */
    public CommonResponse joinAvRoomAsFan(final FansJoinAVRoomParams request) {
        // The fan joins the room through fansJoinAvRoom and gets back only a CommonResponse.
        return CallExecutor.executeRequest(CommonResponse.class, service.fansJoinAvRoom(request.getMapNotNull()));
    }

    /**
     * 结束直播
     */
    public ALLiveFinishResponse finishLiveRequest(final FinishLiveParams request) {
        // Same params and response type as finishLive, but sent to closeShowLive.
        return CallExecutor.executeRequest(ALLiveFinishResponse.class, service.closeShowLive(request.getMapNotNull()));
    }

    /**
     * 获取直播列表
     */
    public ALLiveListResponse getLiveList(final GetALLiveListParams request) {
        return CallExecutor.executeRequest(ALLiveListResponse.class, service.getShowLiveList(request.getMapNotNull()));
    }

    /**
     * 获取媒体直播列表
     */
    public ALLiveListResponse getMediaLiveList(final GetAlMediaLiveListParams request) {
        // The three list methods all return ALLiveListResponse and differ only in params type and
        // endpoint: getShowLiveList, getMediaShowLiveList and getMyShowLive.
        return CallExecutor.executeRequest(ALLiveListResponse.class, service.getMediaShowLiveList(request.getMapNotNull()));
    }

    /**
     * 获取自己的直播列表
     */
    public ALLiveListResponse getMyLiveList(final GetAlMyLiveListParams request) {
        return CallExecutor.executeRequest(ALLiveListResponse.class, service.getMyShowLive(request.getMapNotNull()));
    }

    /**
     * 获取直播详情
     */
    public AlLiveDetailResponse getLiveDetail(final LiveDetailParams request) {
        return CallExecutor.executeRequest(AlLiveDetailResponse.class, service.getShowLiveDetail(request.getMapNotNull()));
    }

    /**
     * 获取购物车列表
     */
    public ShopListResponse getLiveShopList(final LiveShopListParams request) {
        // queryAllShops is used here; getShopListForLive sends the same LiveShopListParams to
        // queryUserShopList.
        return CallExecutor.executeRequest(ShopListResponse.class, service.queryAllShops(request.getMapNotNull()));
    }

    /**
     * 获取正在直播的直播间信息
     */
    public AvRoomLivingInfoResponse getAvRoomLivingInfo(final RoomLiveINfoParams request) {
        return CallExecutor.executeRequest(AvRoomLivingInfoResponse.class, service.getAvRoomLivingInfo(request.getMapNotNull()));
    }

    /**
     * 获取正在直播的购物车列表
     */
    public ShopListResponse getShopListForLive(final LiveShopListParams request) {
        return CallExecutor.executeRequest(ShopListResponse.class, service.queryUserShopList(request.getMapNotNull()));
    }

    /**
     * 获取直播礼物列表
     */
    public GiftListResponse getGiftList(final GetGiftListParams request) {
        // The gift list is fetched from the jsonUrl through fetchRootPage3 and parsed by
        // parseGiftList; no form map is sent.
        Call<ResponseBody> root = service.fetchRootPage3(request.getJsonUrl());
        try {
            return NewsResponseParser.parseGiftList(root.execute());
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException gives an empty GiftListResponse; other exceptions propagate.
            return new GiftListResponse();
        }
    }

    /**
     * 阿里云获取直播间IM 地址
     */
    public ALImAddrResponse getImAddress(final GetImAddrParams imAddrParams) {
        return CallExecutor.executeRequest(ALImAddrResponse.class, service.getImRequestAddr(imAddrParams.getMapNotNull()));
    }

    /**
     * 获取在线粉丝列表
     */
    public OnlineFansResponse getOnlineFans(final OnlineFansParams willUseFansParams) {
        return CallExecutor.executeRequest(OnlineFansResponse.class, service.getOnlineFans(willUseFansParams.getMapNotNull()));
    }

    /**
     * 获取回放隐藏评论
     */
    public CommentListResponse getPlaybackComments(final PlayBackCommentParams playBackCommentParams) {
        // Playback comments come back as the CommentListResponse type from the txlive response
        // package.
        return CallExecutor.executeRequest(CommentListResponse.class, service.getPlayBackComment(playBackCommentParams.getMapNotNull()));
    }

    /**
     * 获取推流地址
     */
    public CreateLiveResponse getLiveCreateInfo(LiveDetailParams params) {
        // Reuses LiveDetailParams and the CreateLiveResponse type of createLive, and calls
        // reGetPushUrl.
        return CallExecutor.executeRequest(CreateLiveResponse.class, service.reGetPushUrl(params.getMapNotNull()));
    }

    /**
     * 获取充值价格
     */
    public RechargePresetResponse getRechargePreset(final RechargePresetParams request) {
        // The recharge price presets come from getRechargePreset with the same params type that
        // queryMyAccount takes.
        return CallExecutor.executeRequest(RechargePresetResponse.class, service.getRechargePreset(request.getMapNotNull()));
    }

    /**
     * 获取订阅媒体
     */
    public SubscribeMediaListResponse getSubscribedMediaList(final SubscribeMediaParams request) {
        return CallExecutor.executeRequest(SubscribeMediaListResponse.class, service.getSubscribeMedia(request.getMapNotNull()));
    }


    /**
     * 获取登录aliLive的Sig
     */
    public AlLiveUserSigBean getUserSig(final AlLiveGetUserSigParams request) {
        // The sig is read from the getUserConfig endpoint and mapped onto AlLiveUserSigBean.
        return CallExecutor.executeRequest(AlLiveUserSigBean.class, service.getUserConfig(request.getMapNotNull()));
    }

}
