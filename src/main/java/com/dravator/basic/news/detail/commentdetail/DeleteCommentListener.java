/*
 * Listener for the delete confirmation dialog: it holds the activity, the comment and the
 * topComment flag, and on confirm asks the activity's controller to delete that comment by id.
 * Cancel and text input do nothing.
 */
package com.dravator.basic.news.detail.commentdetail;

import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.news.detail.NewsCommentDetailActivity;

import app.dialog2.CommonDialogFragment2;

public class DeleteCommentListener implements CommonDialogFragment2.ActionListener {
    private final NewsCommentDetailActivity activity;
    private final CommentBean bean;
    private final boolean topComment;

    public DeleteCommentListener(NewsCommentDetailActivity activity, CommentBean bean, boolean topComment) {
        this.activity = activity;
        this.bean = bean;
        this.topComment = topComment;
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onConfirmClick() {
        NewsCommentDetailActivity.presenterOf(activity).deleteNormalComment(bean.getId(), topComment);
    }

    @Override
    public void onContentInput(String content) {

    }
}
