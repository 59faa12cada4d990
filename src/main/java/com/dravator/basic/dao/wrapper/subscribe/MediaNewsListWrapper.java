package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MediaNewsListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleLiveList(NewsContentResult contentResult);

        void handleMediaNewsList(NewsContentResult contentResult);

        void handlePushUrl(RequestPushUrlParams requestPushUrlParams, GetPushUrlResult pushUrlResult);
    }

    interface Presenter extends IBasePresenter {
        void requestLiveList(RequestPushUrlParams params);

        void requestMediaNewsList(RequestPushUrlParams params);

        void requestPushUrl(RequestPushUrlParams params);
    }
}
