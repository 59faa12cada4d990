/*
 * Binds a media account page to its Presenter. It fetches the account's info by params or by code,
 * lists its channels by code, and adds or removes a subscription. Adding and removing both answer
 * with CommonResponse, through separate handlers.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface GetMediaInfoWarpper {

    interface View extends IBaseView<Presenter> {
        void handleAddSubscribe(CommonResponse response);

        void handleChannelListByCode(ChannelListResult result);

        void handleDelSubscribe(CommonResponse response);

        void handleMediaInfo(MediaBean mediaInfo);

        /**
         * Takes a MediaBean, as handleMediaInfo does, so the View has two entry points for the
         * same bean type and can't rely on the payload to tell which one fired.
         */
        void handleOtherSiteMedia(MediaBean bean);
    }

    interface Presenter extends IBasePresenter {
        void addSubscribe(FollowMediaParams params);

        void delSubscribe(FollowMediaParams params);

        void getMediaInfo(GetMediaInfoParams params);

        void getMediaInfoByCode(GetMediaInfoByCodeParams params);

        void requestChannelListByCode(ChannelListParams params);
    }
}
