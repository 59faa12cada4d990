/*
 * Binds the comment dialog layout, a ConstraintLayout holding one EditText and six TextViews, to
 * typed fields. Both inflate overloads delegate to bind, which resolves the seven children in
 * field order and throws on the first missing one, so a returned binding always has every field
 * set. getRoot returns the ConstraintLayout itself.
 */
package com.dravator.politics.gy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.politics.gy.R;

/**
 * 评论弹窗
 */
public final class PriralorDialogCommentBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout, so the layout's top element must be that
   * class or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvDissatisfied;

  @NonNull
  public final TextView tvSatisfied;

  @NonNull
  public final TextView tvSend;

  /**
   * Only bind calls this, after confirming that each view exists. The parameter order must match
   * the argument order in bind's return, because the six TextView parameters share one type and a
   * swap would still compile.
   */
  private PriralorDialogCommentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etComment,
      @NonNull TextView tvCancel, @NonNull TextView tvCommentNum, @NonNull TextView tvComplaint,
      @NonNull TextView tvDissatisfied, @NonNull TextView tvSatisfied, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.tvCancel = tvCancel;
    this.tvCommentNum = tvCommentNum;
    this.tvComplaint = tvComplaint;
    this.tvDissatisfied = tvDissatisfied;
    this.tvSatisfied = tvSatisfied;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorDialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back. The optional parent
    // only supplies layout params until addView attaches it.
    View root = inflater.inflate(R.layout.priralor_dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorDialogCommentBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if tv_satisfied is absent, the first five lookups succeed and the sixth breaks
    // with id equal to R.id.tv_satisfied. tv_send is never looked up, so the message names only
    // the first gap.
    missingId: {
      id = R.id.et_comment;
      // The assignment casts the found view. A view under et_comment that is not an EditText
      // raises ClassCastException instead of the missing-view exception.
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_dissatisfied;
      TextView tvDissatisfied = ViewBindings.findChildViewById(rootView, id);
      if (tvDissatisfied == null) {
        break missingId;
      }

      id = R.id.tv_satisfied;
      TextView tvSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfied == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new PriralorDialogCommentBinding((ConstraintLayout) rootView, etComment, tvCancel,
          tvCommentNum, tvComplaint, tvDissatisfied, tvSatisfied, tvSend);
    }
    // getResourceName turns the saved id into its full resource name, so the exception text ends
    // with the entry, such as id/tv_satisfied in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
