/*
 * Contract for a paged news list: the presenter takes NewsContentListParams and the view receives
 * a NewsContentResult.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NewsListWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * Empty default body, so a view that does not override it drops the result.
         */
        default void handleNewsListResponse(NewsContentResult result) {
        }
    }

    interface Presenter extends IBasePresenter {
        void requestNewsList(NewsContentListParams requestParams);
    }
}
