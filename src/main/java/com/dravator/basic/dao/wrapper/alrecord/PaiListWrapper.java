package com.dravator.basic.dao.wrapper.alrecord;

import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract for the short-video list screen: the presenter fetches all or only the user's own
 * items, checks whether posting is allowed, registers a media id, deletes items and loads user
 * details. The view must handle the list and the media-id result. The other handlers default to
 * doing nothing, so a view overrides only those it uses.
 */
public interface PaiListWrapper {

    interface View extends IBaseView<Presenter> {
        default void handleCanPaipai(CanPaiPaiResponse canPaiPaiResponse) {
        }

        /**
         * Takes no argument: the view learns only that deleteMyPaiPai finished.
         */
        default void handleDelMyPaiPai() {
        }

        /**
         * The single list handler, taking a NewsContentResult; both list requests declared below
         * have no other result handler.
         */
        void handlePaiList(NewsContentResult recommendList);

        void handleRegisterMediaId(MediaIdCreateResponse response);

        default void handleUserInfo(UserInfoBean response) {
        }
    }

    interface Presenter extends IBasePresenter {
        /**
         * Takes every id to delete in one string, not as a list.
         */
        void deleteMyPaiPai(String sids);

        void getUserInfoDetail(UserInfoParams requestParams);

        void requestAllPaiList(ObtainAllPaiParams obtainAllPaiParams);

        void requestCanPaiPai(CommonParams params);

        void requestMediaId(CommonParams params);

        void requestMyPaiList(GetMyPaipaiParams params);
    }
}
