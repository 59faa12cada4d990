package com.dravator.basic.me.fragment;

import app.ui2.ConfirmPopup;

/**
 * Confirmation callback for media-comment deletion; it keeps the comment id and list index
 * captured at long-press time.
 */
public class MediaCommentDeleteListener implements ConfirmPopup.SingleOrDualListener {
	public final MediaCommentFragment fragment;
	public final String commentId;
	public final int position;

	public MediaCommentDeleteListener(MediaCommentFragment fragment, String commentId, int position) {
		this.fragment = fragment;
		this.commentId = commentId;
		this.position = position;
	}

	@Override
	public void onRightClick() {
		// The stored position is passed on unchanged, so it must still match the row when the
		// server replies.
		fragment.deleteComment(commentId, position);
	}

	@Override
	public void onLeftClick() {
	}
}
