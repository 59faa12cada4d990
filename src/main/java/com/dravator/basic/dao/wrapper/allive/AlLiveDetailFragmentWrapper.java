package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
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
import com.dravator.basic.dao.model.params.allive.RoomLiveINfoParams;
import com.dravator.basic.dao.model.params.allive.SelectingShopParams;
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
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between the live-room detail screen and its presenter. The presenter sends requests for
 * entering the IM room, room info, gift lists and sending gifts, praise and appraisal,
 * subscription, shop selection, fans rank, mute and kick state, account and points, and link
 * sign-out. The view takes each result through a handle method for that request's response type.
 * Requests that return only a status report through the shared CommonResponse, and failures go
 * through the inherited handleError.
 */
public interface AlLiveDetailFragmentWrapper {

    /**
     * IBaseView is typed with this contract's own Presenter, so setPresenter receives exactly the
     * Presenter declared below.
     */
    interface View extends IBaseView<Presenter> {
        /**
         * Receives the SelectShopResponse for selectingShop; the method name keeps its spelling,
         * so implementations must match it exactly.
         */
        void handlSelectingShop(SelectShopResponse selectShopResponse);

        void handleAddShowLivePraise(CommonResponse commonResponse);

        void handleAppraise(CommonResponse commonResponse);

        void handleCancelAppraise(CommonResponse commonResponse);

        /**
         * This contract has no matching kick request, only its cancellation, and the result is
         * just a status.
         */
        void handleCancelKickMember(CommonResponse commonResponse);

        void handleEnterIMRoom(EnterIMRoomResponse enterIMRoomResponse);

        void handleGetAvRoomLivingInfo(AvRoomLivingInfoResponse avRoomLivingInfoResponse);

        void handleGetGiftList(GiftListResponse giftListResponse);

        void handleIsInShutUp(IsInShutupListResponse isInShutupListResponse);

        void handleIsSubscribe(IsSubscribeResponse isSubscribeResponse);

        /**
         * Takes no argument, so the view learns only that sign-out finished, not any data from the
         * server.
         */
        void handleLinkSignOut();

        void handleMyAccount(QueryMyAccountResponse queryMyAccountResponse);

        void handlePersonalIntegral(PersonalIntegralResponse personalIntegralResponse);

        void handleQueryFansRank(QueryFansRankResponse queryFansRankResponse);

        void handleRechargePreset(RechargePresetResponse rechargePresetResponse);

        /**
         * This is the only gift-result handler, although the presenter declares two send methods,
         * sendGift and PKLiveSendGift.
         */
        void handleSendGift(SendGiftResponse sendGiftResponse);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Uses its own PKLiveSendGiftParams, while sendGift below takes LiveSendGiftParams.
         */
        void PKLiveSendGift(PKLiveSendGiftParams params);

        void addShowLivePraise(AddShowLivePraiseParams params);

        /**
         * appraise and cancelAppraise take the same AlLiveAppraiseParams; only the method chosen
         * decides whether the appraisal is added or withdrawn.
         */
        void appraise(AlLiveAppraiseParams params);

        void cancelAppraise(AlLiveAppraiseParams params);

        void cancelKickMember(KickMemberParams params);

        void enterIMRoom(EnterIMRoomParams params);

        void getAvRoomLivingInfo(RoomLiveINfoParams params);

        void getGiftList(GetGiftListParams params);

        /**
         * getRechargePreset, queryIntegral and queryMyAccount take no parameters, so callers pass
         * nothing to say whose data is wanted.
         */
        void getRechargePreset();

        void isShutUp(IsInShutupListParams params);

        void isSubscribe(IsSubscribeParams params);

        void linkSignOut(LinkSignOutParams params);

        void queryFansRank(QueryFansRankParams params);

        void queryIntegral();

        void queryMyAccount();

        void selectingShop(SelectingShopParams params);

        void sendGift(LiveSendGiftParams params);
    }
}
