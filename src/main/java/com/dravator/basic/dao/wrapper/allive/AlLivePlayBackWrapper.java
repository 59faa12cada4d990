package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.AddShowLivePraiseParams;
import com.dravator.basic.dao.model.params.allive.AlLiveAppraiseParams;
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.params.allive.IsSubscribeParams;
import com.dravator.basic.dao.model.params.allive.LiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.PlayBackCommentParams;
import com.dravator.basic.dao.model.params.allive.QueryFansRankParams;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.IsSubscribeResponse;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between the live-playback screen and its presenter. Unlike the live-detail contract, it
 * has no IM room, mute, kick or link requests; instead it adds a comment list, a view count and a
 * shop list. Praise, appraisal, gifts, subscription, fans rank, account, points and recharge
 * presets each report to a matching view handler, and failures go through the inherited
 * handleError.
 */
public interface AlLivePlayBackWrapper {

    interface View extends IBaseView<Presenter> {
        void handleAddShowLivePraise(CommonResponse commonResponse);

        /**
         * Gets the status result of addViewCount, which takes the news package's
         * AddReadCountParams rather than a live-specific type.
         */
        void handleAddViewCount(CommonResponse commonResponse);

        void handleAppraise(CommonResponse commonResponse);

        void handleCancelAppraise(CommonResponse commonResponse);

        /**
         * Receives the CommentListResponse for getCommentList; that response type comes from the
         * txlive package.
         */
        void handleCommentList(CommentListResponse commentListResponse);

        void handleGetGiftList(GiftListResponse giftListResponse);

        void handleIsSubscribe(IsSubscribeResponse isSubscribeResponse);

        void handleMyAccount(QueryMyAccountResponse queryMyAccountResponse);

        void handlePersonalIntegral(PersonalIntegralResponse personalIntegralResponse);

        void handleQueryFansRank(QueryFansRankResponse queryFansRankResponse);

        void handleRechargePreset(RechargePresetResponse rechargePresetResponse);

        void handleSendGift(SendGiftResponse sendGiftResponse);

        /**
         * Receives the ShopListResponse for getShopList.
         */
        void handleShopList(ShopListResponse shopListResponse);
    }

    interface Presenter extends IBasePresenter {
        void addShowLivePraise(AddShowLivePraiseParams param);

        void addViewCount(AddReadCountParams param);

        void appraise(AlLiveAppraiseParams param);

        void cancelAppraise(AlLiveAppraiseParams param);

        void getCommentList(PlayBackCommentParams param);

        void getGiftList(GetGiftListParams param);

        void getRechargePreset();

        /**
         * This is the only request here that takes a plain string, a JSON URL, instead of a params
         * object.
         */
        void getShopList(String jsonUrl);

        void isSubscribe(IsSubscribeParams param);

        void queryFansRank(QueryFansRankParams param);

        void queryIntegral();

        void queryMyAccount();

        /**
         * The only gift send in this contract; there is no PK variant.
         */
        void sendGift(LiveSendGiftParams param);
    }
}
