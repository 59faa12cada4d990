/*
 * Contract for a topic detail screen: the presenter loads the topic with TopicArticleParams and
 * adds or cancels a collect, and the view receives the detail, its JSON form and each collect
 * result.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface TopicDetailWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * Adding and cancelling both answer with a NewsCollectBean, each through its own callback.
         */
        void handleAddCollect(NewsCollectBean newsCollectBean);

        void handleCancelCollect(NewsCollectBean newsCollectBean);

        void handleTopicDetail(NewsDetailResult newsDetailResult);

        void handleTopicDetailJson(TopicDetailJsonResponse newsJsonResult);
    }

    interface Presenter extends IBasePresenter {
        void addCollect(AddCollectParams params);

        void cancelCollect(CancelCollectParams params);

        void requestTopicDetail(TopicArticleParams params);
    }
}
