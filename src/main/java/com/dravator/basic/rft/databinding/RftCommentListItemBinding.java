/*
 * Binds the rft_comment_list_item layout, whose root is an androidx ConstraintLayout holding two
 * image views and three text views. Both inflate overloads pass the inflated root to bind. bind
 * looks up the five children by id in a fixed sequence and creates the binding only when all five
 * are found. If one is missing, bind throws a NullPointerException naming that id, so no instance
 * exists with an unset field.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.rft.R;

public final class RftCommentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances are built only by bind once every child has been found.
   */
  private RftCommentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeader, @NonNull ImageView ivMore, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivMore = ivMore;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must attach getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the ConstraintLayout root itself for bind; the
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.rft_comment_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftCommentListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Setting id ahead of each lookup lets the shared error path after the block report whichever
    // view was not found.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires a ConstraintLayout root,
      // else ClassCastException.
      return new RftCommentListItemBinding((ConstraintLayout) rootView, ivHeader, ivMore, tvContent,
          tvTime, tvTitle);
    }
    // Example: if iv_header and iv_more are found but tv_content is not, id holds R.id.tv_content
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
