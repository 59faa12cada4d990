/*
 * Presenter for the live-room detail screen. Each public action hands its params to
 * BasePresenter.request together with a Logic class. Replies are tagged, and handleSuccessReply
 * routes each one to the matching View callback by comparing the tag with that class's full name.
 * handleReply first sorts a reply into error or success, treating ordinary gift-sending replies
 * specially, and handleError forwards failures to the View unchanged. The integral, account and
 * recharge-preset queries build their own params and do nothing when no user is logged in.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.AVRoomLivingInfoLogic;
import com.dravator.basic.dao.logic.allive.AddShowLivePraiseLogic;
import com.dravator.basic.dao.logic.allive.AlLiveAppraiseLogic;
import com.dravator.basic.dao.logic.allive.AlLiveCancelAppraiseLogic;
import com.dravator.basic.dao.logic.allive.CancelKickMemberLogic;
import com.dravator.basic.dao.logic.allive.EnterIMRoomLogic;
import com.dravator.basic.dao.logic.allive.GetRechargePresetLogic;
import com.dravator.basic.dao.logic.allive.IsInShutupListLogic;
import com.dravator.basic.dao.logic.allive.IsSubscribeLogic;
import com.dravator.basic.dao.logic.allive.LinkSignOutLogic;
import com.dravator.basic.dao.logic.allive.LiveGiftListLogic;
import com.dravator.basic.dao.logic.allive.PKLiveSendGiftLogic;
import com.dravator.basic.dao.logic.allive.QueryFansRankLogic;
import com.dravator.basic.dao.logic.allive.QueryMyAccountLogic;
import com.dravator.basic.dao.logic.allive.SelectingShopLogic;
import com.dravator.basic.dao.logic.allive.SendGiftLogic;
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic;
import com.dravator.basic.dao.model.params.allive.AddShowLivePraiseParams;
import com.dravator.basic.dao.model.params.allive.AlLiveAppraiseParams;
import com.dravator.basic.dao.model.params.allive.EnterIMRoomParams;
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.params.allive.IsInShutupListParams;
import com.dravator.basic.dao.model.params.allive.IsSubscribeParams;
import com.dravator.basic.dao.model.params.allive.KickMemberParams;
import com.dravator.basic.dao.model.params.allive.LinkSignOutParams;
import com.dravator.basic.dao.model.params.allive.LiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.PKLiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.QueryFansRankParams;
import com.dravator.basic.dao.model.params.allive.RechargePresetParams;
import com.dravator.basic.dao.model.params.allive.RoomLiveINfoParams;
import com.dravator.basic.dao.model.params.allive.SelectingShopParams;
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams;
import com.dravator.basic.dao.model.response.allive.AvRoomLivingInfoResponse;
import com.dravator.basic.dao.model.response.allive.EnterIMRoomResponse;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.IsInShutupListResponse;
import com.dravator.basic.dao.model.response.allive.IsSubscribeResponse;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.SelectShopResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.AlLiveDetailFragmentWrapper;

import app.session.UserManager;

public class AlLiveDetailFragmentPresenter extends BasePresenter<AlLiveDetailFragmentWrapper.View>
        implements AlLiveDetailFragmentWrapper.Presenter {

    public AlLiveDetailFragmentPresenter(Context context, AlLiveDetailFragmentWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isHttpError, String service, int errcode, String errmag) {
        mView.handleError(isHttpError, service, errcode, errmag);
    }

    /**
     * Order of checks matters. SendGiftLogic replies skip both checks and reach the View whatever
     * their outcome. Other replies with _success false become a non-HTTP error carrying
     * _responseCode and _response. Replies with _success true but a status other than 200, e.g.
     * 500, become an HTTP error with that status and msg. Only status 200 counts as success.
     */
    public <T extends BaseResponse, P extends Parcelable> void handleReply(String tag, T data, P params) {
        // 送礼结果不论成功与否都直接交给 View 处理
        if (SendGiftLogic.class.getName().equalsIgnoreCase(tag)) {
            handleSuccessReply(tag, data, params);
        } else if (!data._success) {
            handleError(false, tag, data._responseCode, data._response);
        } else {
            int status = data.status;
            if (status != 200) {
                handleError(true, tag, status, data.msg);
            } else {
                handleSuccessReply(tag, data, params);
            }
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String tag, T data, P params) {
        // Branches are checked top to bottom, the first matching class name wins, and a tag that
        // matches none is dropped. Most branches compare ignoring case, while the integral and
        // account branches use TextUtils.equals, which is case-sensitive.
        if (AlLiveAppraiseLogic.class.getName().equalsIgnoreCase(tag)) {
            mView.handleAppraise((CommonResponse) data);
        } else if (AlLiveCancelAppraiseLogic.class.getName().equalsIgnoreCase(tag)) {
            mView.handleCancelAppraise((CommonResponse) data);
        } else if (EnterIMRoomLogic.class.getName().equalsIgnoreCase(tag)) {
            mView.handleEnterIMRoom((EnterIMRoomResponse) data);
        } else if (AddShowLivePraiseLogic.class.getName().equalsIgnoreCase(tag)) {
            mView.handleAddShowLivePraise((CommonResponse) data);
        } else if (IsSubscribeLogic.class.getName().equalsIgnoreCase(tag)) {
            mView.handleIsSubscribe((IsSubscribeResponse) data);
        } else if (LiveGiftListLogic.class.getName().equalsIgnoreCase(tag)) {
            mView.handleGetGiftList((GiftListResponse) data);
        } else if (AVRoomLivingInfoLogic.class.getName().equalsIgnoreCase(tag)) {
            mView.handleGetAvRoomLivingInfo((AvRoomLivingInfoResponse) data);
        } else if (LinkSignOutLogic.class.getName().equalsIgnoreCase(tag)) {
            // The sign-out callback takes no argument, so the reply body is not passed on.
            mView.handleLinkSignOut();
        } else if (SelectingShopLogic.class.getName().equalsIgnoreCase(tag)) {
            mView.handlSelectingShop((SelectShopResponse) data);
        } else if (IsInShutupListLogic.class.getName().equalsIgnoreCase(tag)) {
            mView.handleIsInShutUp((IsInShutupListResponse) data);
        } else if (CancelKickMemberLogic.class.getName().equalsIgnoreCase(tag)) {
            mView.handleCancelKickMember((CommonResponse) data);
        } else if (TextUtils.equals(tag, PersonalIntegralLogic.class.getName())) {
            mView.handlePersonalIntegral((PersonalIntegralResponse) data);
        } else if (TextUtils.equals(tag, QueryMyAccountLogic.class.getName())) {
            mView.handleMyAccount((QueryMyAccountResponse) data);
        } else if (PKLiveSendGiftLogic.class.getName().equalsIgnoreCase(tag)) {
            // PK gifts and ordinary gifts share one View callback, handleSendGift.
            mView.handleSendGift((SendGiftResponse) data);
        } else if (SendGiftLogic.class.getName().equalsIgnoreCase(tag)) {
            // Ordinary gift replies arrive here through handleReply even when _success is false or
            // status is not 200, so the View must inspect the SendGiftResponse itself.
            mView.handleSendGift((SendGiftResponse) data);
        } else if (GetRechargePresetLogic.class.getName().equalsIgnoreCase(tag)) {
            mView.handleRechargePreset((RechargePresetResponse) data);
        } else if (QueryFansRankLogic.class.getName().equalsIgnoreCase(tag)) {
            mView.handleQueryFansRank((QueryFansRankResponse) data);
        }
    }

    @Override
    public void isSubscribe(IsSubscribeParams params) {
        // Pairs the caller's params with the Logic class whose name later identifies the reply in
        // handleSuccessReply.
        request(params, IsSubscribeLogic.class);
    }

    @Override
    public void addShowLivePraise(AddShowLivePraiseParams params) {
        request(params, AddShowLivePraiseLogic.class);
    }

    @Override
    public void appraise(AlLiveAppraiseParams params) {
        request(params, AlLiveAppraiseLogic.class);
    }

    @Override
    public void cancelAppraise(AlLiveAppraiseParams params) {
        request(params, AlLiveCancelAppraiseLogic.class);
    }

    @Override
    public void enterIMRoom(EnterIMRoomParams params) {
        request(params, EnterIMRoomLogic.class);
    }

    @Override
    public void getAvRoomLivingInfo(RoomLiveINfoParams params) {
        request(params, AVRoomLivingInfoLogic.class);
    }

    @Override
    public void getGiftList(GetGiftListParams params) {
        request(params, LiveGiftListLogic.class);
    }

    @Override
    public void linkSignOut(LinkSignOutParams params) {
        request(params, LinkSignOutLogic.class);
    }

    @Override
    public void queryIntegral() {
        // Guarded by login, like queryMyAccount and getRechargePreset; when logged out the call is
        // skipped and no request is made.
        if(UserManager.getInstance().isLoggedIn()) {
            request(new PersonalIntegralParams(), PersonalIntegralLogic.class);
        }
    }

    @Override
    public void selectingShop(SelectingShopParams params) {
        request(params, SelectingShopLogic.class);
    }

    @Override
    public void isShutUp(IsInShutupListParams params) {
        request(params, IsInShutupListLogic.class);
    }

    @Override
    public void queryMyAccount() {
        if(UserManager.getInstance().isLoggedIn()) {
            // Sends a RechargePresetParams but under QueryMyAccountLogic, so the reply is routed
            // to handleMyAccount rather than handleRechargePreset.
            request(new RechargePresetParams(), QueryMyAccountLogic.class);
        }
    }

    @Override
    public void sendGift(LiveSendGiftParams params) {
        request(params, SendGiftLogic.class);
    }

    @Override
    public void getRechargePreset() {
        if(UserManager.getInstance().isLoggedIn()) {
            // Same request as ALGiftRechargePresenter.getRechargePreset, routed here to this
            // View's handleRechargePreset.
            request(new RechargePresetParams(), GetRechargePresetLogic.class);
        }
    }

    @Override
    public void PKLiveSendGift(PKLiveSendGiftParams params) {
        // Unlike sendGift, PK gift replies go through the _success and status checks in
        // handleReply.
        request(params, PKLiveSendGiftLogic.class);
    }

    @Override
    public void queryFansRank(QueryFansRankParams params) {
        request(params, QueryFansRankLogic.class);
    }

    @Override
    public void cancelKickMember(KickMemberParams params) {
        // Uses KickMemberParams with CancelKickMemberLogic, and the reply reaches
        // handleCancelKickMember as a CommonResponse.
        request(params, CancelKickMemberLogic.class);
    }

}
