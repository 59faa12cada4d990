/*
 * Connects the live news detail screen to its server calls and sends each reply back to the view.
 * Most actions call the inherited request() with a params object and a logic class. Replies
 * identified by that class name are screened in handleReply and then cast and routed to a view
 * method in handleSuccessReply. The read count and slow-live URL calls instead subscribe to
 * NewsApi directly: the work runs on the io scheduler, results are observed on the main thread,
 * and the subscription is bound to the view. The integral, account and recharge queries are sent
 * only when a user is logged in.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.allive.GetRechargePresetLogic;
import com.dravator.basic.dao.logic.allive.LiveGiftListLogic;
import com.dravator.basic.dao.logic.allive.QueryMyAccountLogic;
import com.dravator.basic.dao.logic.allive.SendGiftLogic;
import com.dravator.basic.dao.logic.live.AdDetailLogic;
import com.dravator.basic.dao.logic.live.CancelAdvanceLogic;
import com.dravator.basic.dao.logic.live.DoAdvanceLogic;
import com.dravator.basic.dao.logic.live.LiveActivityListLogic;
import com.dravator.basic.dao.logic.live.LiveAdListLogic;
import com.dravator.basic.dao.logic.live.LiveGiftRewardConfigLogic;
import com.dravator.basic.dao.logic.live.NewsSendGiftLogic;
import com.dravator.basic.dao.logic.live.PraiseCountLogic;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.AddLiveCommentLogic;
import com.dravator.basic.dao.logic.news.AddReadCountLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.GetLiveImUserSignLogic;
import com.dravator.basic.dao.logic.news.LiveAddPraiseLogic;
import com.dravator.basic.dao.logic.news.LiveCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestLiveReportListLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic;
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.params.allive.NewsLiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.RechargePresetParams;
import com.dravator.basic.dao.model.params.live.AddLiveCommentParams;
import com.dravator.basic.dao.model.params.live.DoAdvanceParams;
import com.dravator.basic.dao.model.params.live.LiveActivityParams;
import com.dravator.basic.dao.model.params.live.LiveAdListParams;
import com.dravator.basic.dao.model.params.live.LiveIdParam;
import com.dravator.basic.dao.model.params.live.LivePraiseCountParams;
import com.dravator.basic.dao.model.params.live.LiveReportParams;
import com.dravator.basic.dao.model.params.live.SlowLiveParam;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.model.response.live.ADListResponse;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.live.LiveGiftRewardConfigResponse;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.SlowLiveResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.news.LiveActivityWrapper;

import app.api.NewsApi;
import app.session.UserManager;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no state of its own; it relies on mView and request() inherited from BasePresenter, so
 * view updates happen only through the handlers near the end of the class and the two direct
 * subscriptions.
 */
public class LiveActivityPresenter extends BasePresenter<LiveActivityWrapper.View> implements LiveActivityWrapper.Presenter {


    public LiveActivityPresenter(Context context, LiveActivityWrapper.View iView) {
        super(context, iView);
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams params) {
        // The logic class passed here is the key later matched in handleSuccessReply; changing it
        // without changing the matching branch leaves the reply unrouted.
        request(params, RequestNewsDetailLogic.class);
    }


    @Override
    public void addLiveComment(AddLiveCommentParams params) {
        request(params, AddLiveCommentLogic.class);
    }

    @Override
    public void requestLiveReportList(LiveReportParams params) {
        request(params, RequestLiveReportListLogic.class);
    }


    @Override
    public void addPraise(LiveAddPraiseParams params) {
        request(params, LiveAddPraiseLogic.class);
    }

    @Override
    public void requestLiveRead(String newsRelId) {
        // The praise params type only carries the live id here; getMapNotNull turns it into the
        // query map for fetchLiveReadCount.
        LiveAddPraiseParams addPraiseParams = new LiveAddPraiseParams();
        addPraiseParams.setLiveId(newsRelId);
        RetrofitManager.getInstance().create(NewsApi.class)
                .fetchLiveReadCount(addPraiseParams.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<NewsPropertiesBean>() {
                    @Override
                    public void onNext(NewsPropertiesBean result) {
                        // Passed to the view with no status check, unlike the replies that go
                        // through handleReply.
                        mView.handleLiveWatchNum(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures are only logged, and the view gets no callback for them.
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

    @Override
    public void cancelPraise(LiveAddPraiseParams params) {
        request(params, LiveCancelPraiseLogic.class);
    }

    @Override
    public void addVisitCount(AddReadCountParams params) {
        // handleSuccessReply has no branch for AddReadCountLogic, so a successful reply to this
        // request leads to no view call.
        request(params, AddReadCountLogic.class);
    }


    @Override
    public void addCollect(AddCollectParams params) {
        request(params, AddCollectLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams params) {
        request(params, CancelCollectLogic.class);
    }

    @Override
    public void requestActivityResult(LiveActivityParams params) {
        request(params, LiveActivityListLogic.class);
    }

    @Override
    public void queryIntegral() {
        // With no logged-in user nothing is sent, so the view receives neither a result nor an
        // error for this query.
        if (UserManager.getInstance().isLoggedIn()) {
            request(new PersonalIntegralParams(), PersonalIntegralLogic.class);
        }
    }

    @Override
    public void queryMyAccount() {
        if (UserManager.getInstance().isLoggedIn()) {
            request(new RechargePresetParams(), QueryMyAccountLogic.class);
        }
    }

    @Override
    public void getRechargePreset() {
        if (UserManager.getInstance().isLoggedIn()) {
            // Sends the same params type as queryMyAccount; only the logic class decides which
            // reply handler runs.
            request(new RechargePresetParams(), GetRechargePresetLogic.class);
        }
    }

    @Override
    public void getUserSig(LiveUserSignParams params) {
        request(params, GetLiveImUserSignLogic.class);
    }

    @Override
    public void getGiftList(GetGiftListParams params) {
        request(params, LiveGiftListLogic.class);
    }

    @Override
    public void sendGift(NewsLiveSendGiftParams params) {
        // NewsSendGiftLogic replies skip the status checks in handleReply, so handleSendGift also
        // receives replies for failed sends.
        request(params, NewsSendGiftLogic.class);
    }

    @Override
    public void requestDoAdvance(DoAdvanceParams params) {
        request(params, DoAdvanceLogic.class);
    }

    @Override
    public void requestCancelAdvance(DoAdvanceParams params) {
        request(params, CancelAdvanceLogic.class);
    }

    @Override
    public void requestPraiseCountResult(LivePraiseCountParams params) {
        // handleSuccessReply has no branch for PraiseCountLogic, so a successful reply to this
        // request leads to no view call.
        request(params, PraiseCountLogic.class);
    }

    @Override
    public void requestAdList(LiveAdListParams params) {
        request(params, LiveAdListLogic.class);
    }

    @Override
    public void requestAdDetail(LiveAdListParams params) {
        request(params, AdDetailLogic.class);
    }

    @Override
    public void requestSlowLiveRealUrl(SlowLiveParam params) {
        // Goes straight to the API instead of through request(), so non-200 statuses never reach
        // handleError. Every emitted response goes to the view as is.
        RetrofitManager.getInstance().create(NewsApi.class)
                .fetchRealTimePreview(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<SlowLiveResponse>() {
                    @Override
                    public void onNext(SlowLiveResponse result) {
                        mView.handleSlowLiveRealUrl(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Logged, and the view is told the real URL could not be fetched.
                        t.printStackTrace();
                        // The false flag and code 0 mark an error that produced no server status,
                        // which keeps it distinct from a non-200 reply.
                        handleError(false, SlowLiveResponse.class.getName(), 0, t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

    @Override
    public void queryGiftRewardConfig(LiveIdParam params) {
        request(params, LiveGiftRewardConfigLogic.class);
    }


    /**
     * The _success check runs before the status check. A reply with _success false goes to
     * handleError with isServerError false, its _responseCode and its _response text. A reply that
     * arrived with a status other than 200 goes with isServerError true; for example, status 401
     * with msg "expired" becomes handleError(true, type, 401, "expired"). Only a reply with status
     * 200 reaches handleSuccessReply.
     */
    public <T extends BaseResponse, P extends Parcelable> void handleReply(String type, T baseResult, P params) {
        // gift sending reports its own status, so it always goes to the success handler
        if (NewsSendGiftLogic.class.getName().equalsIgnoreCase(type)) {
            handleSuccessReply(type, baseResult, params);
            return;
        }
        if (!baseResult._success) {
            handleError(false, type, baseResult._responseCode, baseResult._response);
            return;
        }
        if (baseResult.status != 200) {
            handleError(true, type, baseResult.status, baseResult.msg);
            return;
        }
        handleSuccessReply(type, baseResult, params);
    }


    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String type, T baseResult, P params) {
        if (RequestNewsDetailLogic.class.getName().equals(type)) {
            mView.handleNewsDetailResult((NewsDetailResult) baseResult);
        } else if (AddLiveCommentLogic.class.getName().equals(type)) {
            mView.handleLiveComment((CommonResponse) baseResult);
        } else if (RequestLiveReportListLogic.class.getName().equals(type)) {
            mView.handleLiveReportList((LiveReportListResult) baseResult);
        } else if (LiveAddPraiseLogic.class.getName().equals(type)) {
            mView.handleAddPraise((NewsPraiseBean) baseResult);
        } else if (LiveCancelPraiseLogic.class.getName().equals(type)) {
            mView.handleCancelPraise((NewsPraiseBean) baseResult);
        } else if (CancelAdvanceLogic.class.getName().equals(type)) {
            mView.handleCancelAdvance((DoAdvanceResult) baseResult);
        } else if (DoAdvanceLogic.class.getName().equals(type)) {
            mView.handleDoAdvance((DoAdvanceResult) baseResult);
        } else if (TextUtils.equals(type, LiveActivityListLogic.class.getName())) {
            mView.handleActivityResult((LiveActivityBaseResult) baseResult);
        } else if (LiveGiftListLogic.class.getName().equalsIgnoreCase(type)) {
            mView.handleGetGiftList((GiftListResponse) baseResult);
        } else if (TextUtils.equals(type, PersonalIntegralLogic.class.getName())) {
            mView.handlePersonalIntegral((PersonalIntegralResponse) baseResult);
        } else if (TextUtils.equals(type, QueryMyAccountLogic.class.getName())) {
            mView.handleMyAccount((QueryMyAccountResponse) baseResult);
        } else if (SendGiftLogic.class.getName().equalsIgnoreCase(type)) {
            mView.handleSendGift((SendGiftResponse) baseResult);
        } else if (GetRechargePresetLogic.class.getName().equalsIgnoreCase(type)) {
            mView.handleRechargePreset((RechargePresetResponse) baseResult);
        } else if (GetLiveImUserSignLogic.class.getName().equalsIgnoreCase(type)) {
            mView.handleGetUserSig((NewsLiveUserSigBean) baseResult);
        } else if (NewsSendGiftLogic.class.getName().equalsIgnoreCase(type)) {
            mView.handleSendGift((SendGiftResponse) baseResult);
        } else if (TextUtils.equals(type, LiveAdListLogic.class.getName())) {
            mView.handleAdList((ADListResponse) baseResult);
        } else if (TextUtils.equals(type, AdDetailLogic.class.getName())) {
            mView.handleAdDetail((ADDetailResponse) baseResult);
        } else if (TextUtils.equals(type, LiveGiftRewardConfigLogic.class.getName())) {
            LiveGiftRewardConfigResponse response = (LiveGiftRewardConfigResponse) baseResult;
            // Only the canReward flag reaches the view; nothing else in the config reply is passed
            // on.
            mView.showGiftReward(response.canReward());
        } else if (AddCollectLogic.class.getName().equals(type)) {
            mView.handleAddCollect((NewsCollectBean) baseResult);

        } else if (CancelCollectLogic.class.getName().equals(type)) {
            mView.handleCancelCollect((NewsCollectBean) baseResult);

        }
    }

    @Override
    public void handleError(boolean isServerError, String type, int code, String msg) {
        // Forwards the arguments unchanged. isServerError is true for a reply carrying a non-200
        // status. It is false when the request failed, and requestSlowLiveRealUrl also sends false
        // with code 0.
        mView.handleError(isServerError, type, code, msg);
    }
}
