/*
 * Defines the contract for a live activity screen. The presenter loads activity data, news detail,
 * ads, report lists, slow-live URLs and user signatures, and posts comments. It also toggles
 * collect, praise and advance booking and handles gifts, recharge presets, account queries and
 * points queries. All twenty-one View methods are abstract, so an implementing view must provide
 * each one even if its screen never triggers that request.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.params.allive.NewsLiveSendGiftParams;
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
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.model.response.live.ADListResponse;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.SlowLiveResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LiveActivityWrapper {

    interface View extends IBaseView<Presenter> {
        void handleActivityResult(LiveActivityBaseResult result);

        /**
         * requestAdDetail and requestAdList take the same LiveAdListParams, yet each has its own
         * handler, one for detail and one for the list.
         */
        void handleAdDetail(ADDetailResponse response);

        void handleAdList(ADListResponse response);

        void handleAddCollect(NewsCollectBean bean);

        void handleAddPraise(NewsPraiseBean bean);

        /**
         * handleDoAdvance and handleCancelAdvance both receive a DoAdvanceResult, so the method
         * that fires, not the result type, tells booking apart from cancelling.
         */
        void handleCancelAdvance(DoAdvanceResult result);

        void handleCancelCollect(NewsCollectBean bean);

        void handleCancelPraise(NewsPraiseBean bean);

        void handleDoAdvance(DoAdvanceResult result);

        void handleGetGiftList(GiftListResponse response);

        void handleGetUserSig(NewsLiveUserSigBean bean);

        /**
         * Comment posting yields only a CommonResponse, not a model of the posted comment.
         */
        void handleLiveComment(CommonResponse response);

        void handleLiveReportList(LiveReportListResult result);

        /**
         * Watch numbers arrive as a NewsPropertiesBean rather than a live-specific type.
         */
        void handleLiveWatchNum(NewsPropertiesBean bean);

        void handleMyAccount(QueryMyAccountResponse response);

        void handleNewsDetailResult(NewsDetailResult result);

        void handlePersonalIntegral(PersonalIntegralResponse response);

        void handleRechargePreset(RechargePresetResponse response);

        void handleSendGift(SendGiftResponse response);

        void handleSlowLiveRealUrl(SlowLiveResponse response);

        /**
         * This takes only a flag, so the view learns whether to show gift rewards but not their
         * settings.
         */
        void showGiftReward(boolean show);
    }

    interface Presenter extends IBasePresenter {
        void addCollect(AddCollectParams params);

        void addLiveComment(AddLiveCommentParams params);

        void addPraise(LiveAddPraiseParams params);

        /**
         * Read counts use AddReadCountParams here and a bare newsRelId string in requestLiveRead,
         * and no View handler is named for either.
         */
        void addVisitCount(AddReadCountParams params);

        void cancelCollect(CancelCollectParams params);

        void cancelPraise(LiveAddPraiseParams params);

        void getGiftList(GetGiftListParams params);

        /**
         * getRechargePreset, queryIntegral and queryMyAccount are the only requests here that take
         * no arguments.
         */
        void getRechargePreset();

        void getUserSig(LiveUserSignParams params);

        void queryGiftRewardConfig(LiveIdParam params);

        void queryIntegral();

        void queryMyAccount();

        void requestActivityResult(LiveActivityParams params);

        void requestAdDetail(LiveAdListParams params);

        void requestAdList(LiveAdListParams params);

        void requestCancelAdvance(DoAdvanceParams params);

        void requestDoAdvance(DoAdvanceParams params);

        void requestLiveRead(String newsRelId);

        void requestLiveReportList(LiveReportParams params);

        void requestNewsDetailResult(NewsDetailParams params);

        /**
         * No View method is named for praise counts.
         */
        void requestPraiseCountResult(LivePraiseCountParams params);

        void requestSlowLiveRealUrl(SlowLiveParam params);

        /**
         * Gift sending and gift listing use params from the allive package, while the activity,
         * ad, report and comment requests use params from the live package.
         */
        void sendGift(NewsLiveSendGiftParams params);
    }
}
