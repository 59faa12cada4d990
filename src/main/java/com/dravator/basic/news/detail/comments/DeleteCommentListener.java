/*
 * Acts as the delete-confirmation dialog listener for one comment: confirming asks the activity's
 * CommentController to delete that comment by id, while cancel and text input are left empty, so
 * dismissing the dialog changes nothing.
 */
package com.dravator.basic.news.detail.comments;

import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.news.detail.NewsCommentsActivity;

import app.dialog2.CommonDialogFragment2;

public class DeleteCommentListener implements CommonDialogFragment2.ActionListener {
    private final NewsCommentsActivity activity;
    private final CommentBean bean;

    public DeleteCommentListener(NewsCommentsActivity activity, CommentBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onConfirmClick() {
        NewsCommentsActivity.getPresenter(activity).deleteNormalComment(bean.getId(), true);
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onContentInput(String content) {

    }
}
