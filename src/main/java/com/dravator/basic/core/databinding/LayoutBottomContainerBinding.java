/*
 * Provides typed access to the views of the layout_bottom_container layout, whose root is a
 * LinearLayout. inflate builds the tree and hands it to bind. bind resolves seven descendants in a
 * fixed order, uses the root itself as llBottom, and either returns a complete instance or throws
 * on the first missing view.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

/**
 * All references are final and set once through bind, so the instance mirrors one inflated tree
 * for its whole life.
 */
public final class LayoutBottomContainerBinding implements ViewBinding {
  /**
   * The same object as llBottom.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ivBottomCollection;

  @NonNull
  public final ImageView ivVoiceInput;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvBottomComment;

  @NonNull
  public final TextView tvBottomCommentNum;

  @NonNull
  public final TextView tvBottomPraiseNum;

  @NonNull
  public final TextView tvBottomShareNum;

  private LayoutBottomContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ivBottomCollection, @NonNull ImageView ivVoiceInput,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llComment,
      @NonNull TextView tvBottomComment, @NonNull TextView tvBottomCommentNum,
      @NonNull TextView tvBottomPraiseNum, @NonNull TextView tvBottomShareNum) {
    this.rootView = rootView;
    this.ivBottomCollection = ivBottomCollection;
    this.ivVoiceInput = ivVoiceInput;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.tvBottomComment = tvBottomComment;
    this.tvBottomCommentNum = tvBottomCommentNum;
    this.tvBottomPraiseNum = tvBottomPraiseNum;
    this.tvBottomShareNum = tvBottomShareNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached and without parent layout params, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params. Attaching is a separate step below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomContainerBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // id is set before each lookup, so on exit it names the first view not found. For example, if
    // the first two lookups succeed and ll_comment is absent, the error names ll_comment.
    missingId: {
      id = R.id.iv_bottom_collection;
      ImageButton ivBottomCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomCollection == null) {
        break missingId;
      }

      id = R.id.iv_voice_input;
      ImageView ivVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceInput == null) {
        break missingId;
      }

      // The root is cast only after the first two lookups. A non-LinearLayout root therefore
      // throws a ClassCastException only if those two views exist; otherwise the missing-view
      // error comes first.
      LinearLayout llBottom = (LinearLayout) rootView;

      // This lookup expects a LinearLayout under ll_comment. A view of another class there throws
      // a ClassCastException, not the missing-view error.
      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.tv_bottom_comment;
      TextView tvBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomComment == null) {
        break missingId;
      }

      id = R.id.tv_bottom_comment_num;
      TextView tvBottomCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_bottom_praise_num;
      TextView tvBottomPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_bottom_share_num;
      TextView tvBottomShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomShareNum == null) {
        break missingId;
      }

      // Every lookup succeeded, so all @NonNull fields receive views.
      return new LayoutBottomContainerBinding((LinearLayout) rootView, ivBottomCollection,
          ivVoiceInput, llBottom, llComment, tvBottomComment, tvBottomCommentNum, tvBottomPraiseNum,
          tvBottomShareNum);
    }
    // getResourceName gives the failed id's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
