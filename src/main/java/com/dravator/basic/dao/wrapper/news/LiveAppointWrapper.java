/*
 * Lists lives and books or cancels advance notice for them. The presenter takes a live id with a
 * list position, and the view's advance callbacks take a position, letting one row be updated.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import java.util.List;

public interface LiveAppointWrapper {

    interface View extends IBaseView<Presenter> {
        default void handleCancelAdvance(int position) {
        }

        default void handleDoAdvance(int position) {
        }

        default void handleLiveMergeResult(NewsLiveMergeData mergeData) {
        }

        void handleLiveResult(NewsContentResult newsLiveContentResult);

        default void handleNewsList(List<NewsItemBean> list) {
        }
    }

    interface Presenter extends IBasePresenter {
        void cancelAdvance(String liveId, int position);

        void doAdvance(String liveId, int position);

        /**
         * Four bare ints in a row: pageNum, pageSize, type and functionType are easy to swap,
         * because nothing in the signature tells them apart.
         */
        void requestLiveList(int pageNum, int pageSize, int type, int functionType);

        void requestLiveListByState(int pageNum);
    }
}
