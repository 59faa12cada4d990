package com.dravator.basic.me.fragment;

import app.ui2.ConfirmPopup;

/**
 * Confirmation callback for media-comment deletion; it keeps the comment id captured at
 * long-press time.
 */
public class MediaCommentDeleteListener implements ConfirmPopup.SingleOrDualListener {
	public final MediaCommentFragment fragment;
	public final String commentId;

	public MediaCommentDeleteListener(MediaCommentFragment fragment, String commentId) {
		this.fragment = fragment;
		this.commentId = commentId;
	}

	@Override
	public void onRightClick() {
		fragment.deleteComment(commentId);
	}

	@Override
	public void onLeftClick() {
	}
}
