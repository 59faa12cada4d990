/*
 * Confirmation listener for deleting one comment: on confirm it asks the owning sheet's controller
 * to delete the held comment by its id and level, while cancel and content input do nothing.
 */
package app.news.comment;

import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

import app.dialog2.CommonDialogFragment2;

public class DeleteCommentCallback implements CommonDialogFragment2.ActionListener {

  private final CommentBottomSheet owner;
  private final MNewsCommentResponse response;

  public DeleteCommentCallback(CommentBottomSheet CommentBottomSheet, MNewsCommentResponse bean) {
    this.owner = CommentBottomSheet;
    this.response = bean;
  }

  @Override
  public void onConfirmClick() {
    CommentBottomSheet.getPresenter(owner).deleteMediaComment(response.getId(), response.getLevel());
  }

  @Override
  public void onContentInput(String content) {}

  @Override
  public void onCancelClick() {}
}
