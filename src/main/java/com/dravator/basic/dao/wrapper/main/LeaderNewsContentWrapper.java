package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.params.main.LeaderNewsContentParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract for a leader's news content: the presenter sends LeaderNewsContentParams, and the view
 * receives a NewsContentResult through handleLeaderNewsContent.
 */
public interface LeaderNewsContentWrapper {

    interface View extends IBaseView<Presenter> {
        void handleLeaderNewsContent(NewsContentResult result);
    }

    interface Presenter extends IBasePresenter {
        void requestLeaderNewsContent(LeaderNewsContentParams params);
    }
}
