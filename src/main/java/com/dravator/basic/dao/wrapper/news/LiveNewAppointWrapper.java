/*
 * Extends live listing and advance booking with column lists and search. The three column requests
 * on the presenter default to doing nothing, and the view's booking and merge callbacks default to
 * no-ops, so handleLiveResult is the only callback a view must write.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.live.LiveNewSearchListParams;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LiveNewAppointWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * This takes a state as well as a position, so one callback can report both booking and
         * cancelling.
         */
        default void handleDoAdvance(int position, int state) {
        }

        default void handleLiveMergeResult(NewsLiveMergeData2 mergeData) {
        }

        void handleLiveResult(NewsLiveContentResult newsResult);
    }

    interface Presenter extends IBasePresenter {
        void doAdvance(String liveId, int position, int action);

        // Column (channel code) lists exist only on the new live platform (NewLivePlatformPresenter);
        // the old platform's LiveNewAppointmentPresenter has none and leaves these requests unanswered.
        default void requestColumnLiveList(String code, int liveState, int pageNum, int pageSize, int state) {
        }

        default void requestColumnLiveListByCode(String code, int pageNum) {
        }

        default void requestColumnPreviewLive(String code, int pageNum) {
        }

        /**
         * This takes liveState third, while requestColumnLiveList takes it before pageNum.
         * Arguments therefore can't be copied between the two calls in the same order.
         */
        void requestLiveList(int pageNum, int pageSize, int liveState, int state);

        void requestLiveListByState(int pageNum);

        void requestSearchLiveList(LiveNewSearchListParams liveSearchListParams);
    }
}
