package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.dao.model.params.news.AddShareCountParams;
import com.dravator.basic.dao.model.response.community.CommunityDetailResponse;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import java.util.List;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract for a neighborhood post's detail page: the presenter loads the post and pages of its
 * comments, and the view receives them, or a failure message. Share counts, read counts and
 * comment praise are sent without any result handler in the view.
 */
public interface NeighborDetailedWrapper {

    interface View extends IBaseView<Presenter> {
        void setNeighborDetailedInfo(CommunityDetailResponse response);

        /**
         * @param isDown true for a refreshed first page, false for a following page
         */
        void setNeighborDetailedCommentData(boolean isDown, List<NeighborDetailedBean> list);

        /**
         * Receives a plain message string rather than the error code and flag that handleError
         * carries.
         */
        void setNeighborDetailedFailure(String msg);
    }

    interface Presenter extends IBasePresenter {
        void addShareCount(AddShareCountParams addShareCountParams);

        void setAddCommentPraise(String commentId);

        void setAddReadCount(String id);

        void setDelCommentPraise(String commentId);

        /**
         * The isDown given here is passed on to setNeighborDetailedCommentData, so the view knows
         * whether to replace the list or append to it.
         */
        void setNeighborDetailedComment(boolean isDown, String contentId);

        void setNeighborDetailedInfo(String contentId);
    }
}
