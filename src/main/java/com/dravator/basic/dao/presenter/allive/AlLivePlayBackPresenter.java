/*
 * Sends each live-playback request by passing a parameter object and a logic class to the
 * inherited request call, and routes each reply to the view by comparing the reply's name with
 * that class's fully qualified name. handleReply first checks the transport flag `_success`, then
 * the server status (200 means success). Failures go to handleError and successes go to
 * handleSuccessReply, which casts the response and calls the matching view callback. Gift-sending
 * replies skip both checks. Three account-related queries are sent only when the user session
 * reports a logged-in user.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.AddShowLivePraiseLogic;
import com.dravator.basic.dao.logic.allive.AlLiveAppraiseLogic;
import com.dravator.basic.dao.logic.allive.AlLiveCancelAppraiseLogic;
import com.dravator.basic.dao.logic.allive.GetRechargePresetLogic;
import com.dravator.basic.dao.logic.allive.IsSubscribeLogic;
import com.dravator.basic.dao.logic.allive.LiveGiftListLogic;
import com.dravator.basic.dao.logic.allive.PlayBackCommentLogic;
import com.dravator.basic.dao.logic.allive.QueryFansRankLogic;
import com.dravator.basic.dao.logic.allive.QueryMyAccountLogic;
import com.dravator.basic.dao.logic.allive.SendGiftLogic;
import com.dravator.basic.dao.logic.allive.ShopListLogic;
import com.dravator.basic.dao.logic.news.AddReadCountLogic;
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic;
import com.dravator.basic.dao.model.params.allive.AddShowLivePraiseParams;
import com.dravator.basic.dao.model.params.allive.AlLiveAppraiseParams;
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.params.allive.IsSubscribeParams;
import com.dravator.basic.dao.model.params.allive.LiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.PlayBackCommentParams;
import com.dravator.basic.dao.model.params.allive.QueryFansRankParams;
import com.dravator.basic.dao.model.params.allive.RechargePresetParams;
import com.dravator.basic.dao.model.params.allive.ShopJsonParams;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.IsSubscribeResponse;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.AlLivePlayBackWrapper;

import app.session.UserManager;

public class AlLivePlayBackPresenter extends BasePresenter<AlLivePlayBackWrapper.View> implements AlLivePlayBackWrapper.Presenter {

    public AlLivePlayBackPresenter(Context context, AlLivePlayBackWrapper.View view) {
        super(context, view);
    }

    /**
     * Names are compared case-insensitively with Class.getName(), so logicName must be the fully
     * qualified name of the requested logic class. For example, a reply with `_success` true and
     * status 404 becomes handleError(true, name, 404, msg). A reply with `_success` false becomes
     * handleError(false, name, `_responseCode`, `_response`), whatever its status.
     */
    public <T extends BaseResponse, P extends Parcelable> void handleReply(String logicName, T response, P baseParam) {

        // Send-gift replies go to success handling even when `_success` is false or the status is
        // not 200, so the view's handleSendGift has to inspect the response itself.
        if (SendGiftLogic.class.getName().equalsIgnoreCase(logicName)) {
            this.handleSuccessReply(logicName, response, baseParam);
        } else {
            // A false flag here means the request itself failed, so the raw `_response` text is
            // reported instead of the server message.
            if (!response._success) {
                this.handleError(false, logicName, response._responseCode, response._response);
            } else {
                // The transport succeeded but the server rejected the call. Any status other than
                // 200, such as 201, is treated as an error, and the first argument is true.
                if (((BaseResponse) response).status != 200) {
                    this.handleError(true, logicName, ((BaseResponse) response).status, ((BaseResponse) response).msg);
                } else {
                    this.handleSuccessReply(logicName, response, baseParam);
                }
            }
        }
    }

    /**
     * Each branch casts the bean to the type its logic class returns, so a mismatched pairing
     * throws ClassCastException. A name that matches no branch is dropped with no view callback.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T bean, P baseParam) {

        if (logicName.equalsIgnoreCase(PlayBackCommentLogic.class.getName())) {
            mView.handleCommentList((CommentListResponse) bean);
        } else if (logicName.equalsIgnoreCase(AddReadCountLogic.class.getName())) {
            mView.handleAddViewCount((CommonResponse) bean);
        } else if (AlLiveAppraiseLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleAppraise((CommonResponse) bean);
        } else if (AlLiveCancelAppraiseLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleCancelAppraise((CommonResponse) bean);
        } else if (IsSubscribeLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleIsSubscribe((IsSubscribeResponse) bean);
        } else if (AddShowLivePraiseLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleAddShowLivePraise((CommonResponse) bean);
        } else if (LiveGiftListLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleGetGiftList((GiftListResponse) bean);
        } else if (SendGiftLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleSendGift((SendGiftResponse) bean);
        } else if (ShopListLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleShopList((ShopListResponse) bean);
        } else if (GetRechargePresetLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleRechargePreset((RechargePresetResponse) bean);
        } else if (PersonalIntegralLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handlePersonalIntegral((PersonalIntegralResponse) bean);
        } else if (QueryMyAccountLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleMyAccount((QueryMyAccountResponse) bean);
        } else if (QueryFansRankLogic.class.getName().equalsIgnoreCase(logicName)) {
            mView.handleQueryFansRank((QueryFansRankResponse) bean);
        }

    }

    /**
     * Both failure kinds share this view callback. The success flag tells the view whether code is
     * an HTTP-level response code (false) or a server status (true).
     */
    @Override
    public void handleError(boolean success, String logicName, int code, String errorMsg) {

        mView.handleError(success, logicName, code, errorMsg);

    }

    @Override
    public void addViewCount(AddReadCountParams param) {

        request(param, AddReadCountLogic.class);
    }

    @Override
    public void getCommentList(PlayBackCommentParams param) {
        request(param, PlayBackCommentLogic.class);
    }

    @Override
    public void appraise(AlLiveAppraiseParams param) {
        request(param, AlLiveAppraiseLogic.class);
    }

    @Override
    public void cancelAppraise(AlLiveAppraiseParams param) {
        request(param, AlLiveCancelAppraiseLogic.class);
    }

    @Override
    public void isSubscribe(IsSubscribeParams param) {
        request(param, IsSubscribeLogic.class);
    }

    @Override
    public void addShowLivePraise(AddShowLivePraiseParams param) {
        request(param, AddShowLivePraiseLogic.class);
    }

    @Override
    public void getGiftList(GetGiftListParams param) {
        request(param, LiveGiftListLogic.class);
    }

    @Override
    public void sendGift(LiveSendGiftParams param) {
        request(param, SendGiftLogic.class);
    }

    /**
     * The shop list is fetched from a caller-supplied JSON URL, which is wrapped in ShopJsonParams
     * before the request is sent.
     */
    @Override
    public void getShopList(String jsonUrl) {
        ShopJsonParams shopJsonParams = new ShopJsonParams();
        shopJsonParams.setJsonUrl(jsonUrl);
        request(shopJsonParams, ShopListLogic.class);
    }

    @Override
    public void getRechargePreset() {
        // When no user is logged in, nothing is requested and the view receives no callback of any
        // kind, so the view must not wait for one.
        if (UserManager.getInstance().isLoggedIn()) {
            request(new RechargePresetParams(), GetRechargePresetLogic.class);
        }
    }

    @Override
    public void queryIntegral() {
        // The same login guard applies here: a logged-out user produces neither a request nor a
        // view callback.
        if (UserManager.getInstance().isLoggedIn()) {
            request(new PersonalIntegralParams(), PersonalIntegralLogic.class);
        }
    }

    @Override
    public void queryMyAccount() {
        MyAccountParams myAccountParams = new MyAccountParams();
        myAccountParams.setClientType(2);
        // The request is sent only when logged in. It is routed to QueryMyAccountLogic, whose
        // successful reply reaches handleMyAccount.
        if (UserManager.getInstance().isLoggedIn()) {
            request(new RechargePresetParams(), QueryMyAccountLogic.class);
        }
    }

    @Override
    public void queryFansRank(QueryFansRankParams param) {
        request(param, QueryFansRankLogic.class);
    }

}
