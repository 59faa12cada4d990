/*
 * Fetches live comments with LiveCommentListParams and passes the LiveCommentListResult to one
 * abstract View handler. Neither side adds other methods beyond its base interface.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.model.params.live.LiveCommentListParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LiveGetCommentWrapper {

    interface View extends IBaseView<Presenter> {
        void handleCommentList(LiveCommentListResult listResult);
    }

    interface Presenter extends IBasePresenter {
        void requestCommentList(LiveCommentListParams params);
    }
}
