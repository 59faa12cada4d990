/*
 * Contract for comments the user received: three lists (news, media, strait circle), each
 * requested with MyCommentsParams and each answered through its own result type.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ReceivedCommentWrapper {

    interface View extends IBaseView<Presenter> {
        void handleMediaReceivedCommentList(MediaCommentListResponse mediaReceivedCommentList);

        void handleReceivedCommentList(CommentListResult result);

        /**
         * Unlike in CommentListWrapper, this handler has no default body, so every View must
         * implement it.
         */
        void handleStraitCircleCommentListResult(CommentListResponse response);
    }

    interface Presenter extends IBasePresenter {
        void requestMediaReceivedCommentList(MyCommentsParams commentListParams);

        void requestReceivedCommentList(MyCommentsParams commentListParams);

        void requestStraitCircleReceivedCommentList(MyCommentsParams params);
    }
}
