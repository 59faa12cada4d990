package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface TopicTimeListDetailWrapper {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
        void requestTopicChannel(TopicChildrenArticleParams childrenArticleParams);

        void requestTopicDetail(boolean refresh, TopicArticleParams articleParams);
    }
}
