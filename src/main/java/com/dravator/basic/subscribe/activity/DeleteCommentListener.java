/*
 * Confirm handler for the delete-comment dialog. On confirm it asks the detail activity's comment
 * controller to delete the held comment, passing its id and level. Text input and cancel do
 * nothing.
 */
package com.dravator.basic.subscribe.activity;

import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

import app.comment.CommentController;
import app.dialog2.CommonDialogFragment2;

public class DeleteCommentListener implements CommonDialogFragment2.ActionListener {

    private final MCommentsDetailActivity activity;
    private final MNewsCommentResponse response;

    public DeleteCommentListener(MCommentsDetailActivity activity, MNewsCommentResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onContentInput(String text) {

    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onConfirmClick() {
        // The controller is read through the activity's static accessor. It is created in the
        // activity's initData, so before that it is null.
        CommentController commentPresenter = MCommentsDetailActivity.getCommentPresenter(activity);
        commentPresenter.deleteMediaComment(this.response.getId(), this.response.getLevel());
    }
}
