/*
 * Confirming the delete dialog asks the activity's comment controller to delete this comment by
 * id, passing true; cancelling or typing does nothing.
 */
package com.dravator.basic.news.detail.video

import com.dravator.basic.dao.model.response.news.CommentBean
import com.dravator.basic.news.detail.VideoDetailActivity
import app.dialog2.CommonDialogFragment2

class DeleteCommentListener(
    private val activity: VideoDetailActivity,
    private val bean: CommentBean
) : CommonDialogFragment2.ActionListener {
    override fun onConfirmClick() {
        activity.commentPresenter!!.deleteNormalComment(bean.getId(), true)
    }

    override fun onContentInput(content: String?) {}
    override fun onCancelClick() {}
}
