/*
 * Turns the confirm button of a delete dialog into a deletion request for the one comment it was
 * built with; the cancel and input callbacks do nothing.
 */
package com.dravator.basic.subscribe.activity;

import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

import app.dialog2.CommonDialogFragment2;

class CommentDeleteListener implements CommonDialogFragment2.ActionListener {
    private final MediaNewsDetailActivity activity;
    private final MNewsCommentResponse response;

    CommentDeleteListener(MediaNewsDetailActivity activity, MNewsCommentResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onContentInput(String input) {

    }

    @Override
    public void onConfirmClick() {
        // The controller is fetched from the activity at click time, not when the listener is
        // built.
        activity.getCommentPresenter().deleteMediaComment(response.getId(), response.getLevel());
    }
}
