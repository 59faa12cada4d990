/*
 * Loads a channel's info, its news list and the properties of listed news through the presenter.
 * Each reply has its own abstract View handler.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ChannelInfoWrapper {

    interface View extends IBaseView<Presenter> {
        void handleChannelInfo(ChannelInfoResponse result);

        void handleNewsListResponse(NewsContentResult result);

        void handleNewsProperties(NewsPropertiesResult result);
    }

    interface Presenter extends IBasePresenter {
        void requestChannelInfo(ChannelInfoParams params);

        void requestNewsList(NewsContentListParams params);

        /**
         * News ids come as one String rather than a list, so the caller builds the joined form;
         * this contract does not fix the separator.
         */
        void requestNewsProperties(String newsIds);
    }
}
