/*
 * Covers two comment systems in one contract: normal comments, built on AddCommentParams and
 * related types, and M-prefixed comments with their own params and response types. For each system
 * the presenter can list top-level and child comments, add comments, praise and unpraise, and
 * delete. Every one of the thirteen View handlers is abstract, so an implementing view must supply
 * them all.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CommentWrapper {

    interface View extends IBaseView<Presenter> {
        void handleAddMChildComment(MNewsCommentResponse response, MAddChildCommentParams params);

        void handleAddMComment(MNewsCommentResponse response, MAddFirstCommentParams params);

        /**
         * The M praise handlers carry the media data type and the comment id, so the view can find
         * the praised comment within mixed content.
         */
        void handleAddMCommentPraise(CommentPraiseBean bean, int mediaDataType, String commentId);

        void handleDelMCommentPraise(CommentPraiseBean bean, int mediaDataType, String commentId);

        /**
         * Media delete reports a comment count, while normal delete reports whether the comment
         * was a reply. The two delete flows are therefore not interchangeable.
         */
        void handleDelMediaComment(String commentId, int commentCount);

        void handleDelNormalComment(String commentId, boolean isReply);

        /**
         * Child-comment replies carry an id beside the response, so they can be placed under the
         * right entry.
         */
        void handleMChildComments(MNewsCommentListResponse response, String id);

        void handleMComments(MNewsCommentListResponse response);

        void handleNormalAddComment(CommentBean bean, AddCommentParams params);

        void handleNormalChildComments(CommentListResult result);

        void handleNormalComments(CommentListResult result);

        void handleNormalDelPraise(CommentPraiseBean bean, String commentId);

        void handleNormalPraise(CommentPraiseBean bean, String commentId);
    }

    interface Presenter extends IBasePresenter {
        void addMChildComment(MAddChildCommentParams parmas);

        void addMComment(MAddFirstCommentParams parmas);

        void addMCommentPraise(MCommentPraiseParams param);

        void addNormalComment(AddCommentParams parmas);

        void addNormalPraise(NormalCommentPraiseParams param);

        void delMCommentPraise(MCommentPraiseParams param);

        /**
         * Deletes by id and an int level, whereas delNormalComment takes a boolean child flag.
         * Callers must pick the variant that matches the comment's system.
         */
        void delMediaComment(String id, int level);

        void delNormalComment(String commentId, boolean isChild);

        void delNormalPraise(NormalCommentPraiseParams param);

        void requestMChildComments(MQueryChildCommentsParams param);

        void requestMComments(MQueryCommentsParams param);

        void requestNormalChildComments(GetChildCommentListParams param);

        void requestNormalComments(GetFirstCommentListParams param);
    }
}
