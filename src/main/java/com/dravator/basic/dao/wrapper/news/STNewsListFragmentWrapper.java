package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between a live list screen and its presenter: the live card built from the stream list
 * and the result of reserving a live.
 */
public interface STNewsListFragmentWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * @param result the live stream list, or null when it could not be built
         * @param pos    the list position the live card belongs at
         */
        void handleLiveResult(NewsContentResult result, int pos);

        /**
         * A reservation (or its cancellation) for the item at pos went through.
         */
        void handleDoAdvance(int pos, int type);
    }

    interface Presenter extends IBasePresenter {
        void doAdvance(String id, int pos, int type);

        void requestLiveListByState(NewsContentResult newsContentResult);
    }
}
