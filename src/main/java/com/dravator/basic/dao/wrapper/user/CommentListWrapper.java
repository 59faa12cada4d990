/*
 * Contract for the user's own comment lists: one request and one handler each for news comments,
 * media comments and strait circle comments, with View typed on this Presenter.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CommentListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleCommentListResult(CommentListResult result);

        void handleMediaCommentListResult(MyMediaComment result);

        /**
         * Empty by default, so only views that show this list need to override it.
         */
        default void handleStraitCircleCommentListResult(CommentListResponse result) {
        }
    }

    interface Presenter extends IBasePresenter {
        /**
         * Shares MyCommentsParams with requestStraitCircleCommentList, while the media list takes
         * CommentListParams.
         */
        void requestCommentList(MyCommentsParams commentListParams);

        void requestMediaCommentList(CommentListParams commentListParams);

        void requestStraitCircleCommentList(MyCommentsParams params);
    }
}
