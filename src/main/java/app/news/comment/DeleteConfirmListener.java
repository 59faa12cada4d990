/*
 * Connects the delete confirmation dialog to the comment controller. It keeps the fragment, the
 * comment and the child flag captured in showDeleteConfirm, and on confirm asks the fragment's
 * controller to delete that comment by id. Cancel and text input do nothing.
 */
package app.news.comment;

import app.dialog2.CommonDialogFragment2;
import com.dravator.basic.dao.model.response.news.CommentBean;

public class DeleteConfirmListener implements CommonDialogFragment2.ActionListener {
    private final CommentDialog commentDialog;
    private final CommentBean comment;
    /**
     * Holds showDeleteConfirm's isChild value, passed on unchanged.
     */
    private final boolean flag;

    public DeleteConfirmListener(CommentDialog commentDialog, CommentBean comment, boolean flag) {
        this.commentDialog = commentDialog;
        this.comment = comment;
        this.flag = flag;
    }

    @Override
    public void onConfirmClick() {
        commentDialog.getPresenter().deleteNormalComment(this.comment.getId(), flag);
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onContentInput(String content) {

    }
}
