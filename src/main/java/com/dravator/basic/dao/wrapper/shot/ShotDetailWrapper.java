/*
 * Binds a shot detail screen to its Presenter for four requests: the detail, its comment list,
 * adding a comment and adding a read count. The nested Presenter is IBaseView's type parameter, so
 * each View is tied to this Presenter. Each request returns void, and the View declares a handler
 * for each response type.
 */
package com.dravator.basic.dao.wrapper.shot;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.shot.AddShotCommentParams;
import com.dravator.basic.dao.model.params.shot.ShotCommentListParams;
import com.dravator.basic.dao.model.params.shot.ShotDetailsParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ShotDetailWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * Adding a comment and adding a read count both arrive as the shared CommonResponse, so
         * the handler that is called, not the payload, tells them apart.
         */
        void handleAddCommentSuccess(CommonResponse commonResponse);

        void handleReadSuccess(CommonResponse commonResponse);

        void handleShotCommentList(CommentResponse commentResponse);

        void handleShotDetail(ShotBean shotBean);
    }

    interface Presenter extends IBasePresenter {
        void addShotComment(AddShotCommentParams params);

        void addShotReadCount(AddReadCountParams params);

        void requestShotCommentList(ShotCommentListParams params);

        void requestShotDetail(ShotDetailsParams params);
    }
}
