/*
 * Binds a media account's content list to its Presenter, together with a live list and a push URL
 * request. handleLiveList and handleMediaNewsList both take NewsContentResult, so only the handler
 * that is called separates the two.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.basic.dao.model.params.subscribe.SearchLiveTypeParams;
import com.dravator.basic.dao.model.params.BaseParam;

public interface MediaNewsListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleLiveList(NewsContentResult contentResult);

        void handleMediaNewsList(NewsContentResult contentResult);

        /**
         * Gets the request params back with the result, so the View can match the URL to its
         * request without keeping its own record.
         */
        void handlePushUrl(RequestPushUrlParams requestPushUrlParams, GetPushUrlResult pushUrlResult);
    }

    interface Presenter extends IBasePresenter {
        void requestLiveList(SearchLiveTypeParams params);

        /**
         * One page of the media account's contents, by content type, by category or related to a
         * content: the params' class says which.
         */
        void requestMediaNewsList(BaseParam params);

        void requestPushUrl(RequestPushUrlParams params);
    }
}
