/*
 * Binds the activity_feedback_detail layout, whose root is a NestedScrollView, to final fields for
 * its ImageView, RecyclerView, six TextViews and one plain divider View. The inflate methods
 * create the root detached and pass it to bind. bind finds all nine children by id and either
 * returns the full binding or throws, naming the first id it could not find.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.me.R;

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  /**
   * A NestedScrollView accepts only one direct child, so the required views lie deeper in the
   * tree. findChildViewById still reaches them because it searches descendants, not just direct
   * children.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivNoReply;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final TextView tvNoReply;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyContain;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The divider is typed as plain View, so any view carrying view_comment_divider passes the
   * lookup.
   */
  @NonNull
  public final View viewCommentDivider;

  private ActivityFeedbackDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivNoReply, @NonNull RecyclerView recyclerViewImage,
      @NonNull TextView tvNoReply, @NonNull TextView tvReply, @NonNull TextView tvReplyContain,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewCommentDivider) {
    this.rootView = rootView;
    this.ivNoReply = ivNoReply;
    this.recyclerViewImage = recyclerViewImage;
    this.tvNoReply = tvNoReply;
    this.tvReply = tvReply;
    this.tvReplyContain = tvReplyContain;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewCommentDivider = viewCommentDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller is responsible for placing getRoot() in a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the new root, not parent.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Nine lookups run in field order, from iv_no_reply to view_comment_divider. If only tv_time
    // is missing, the first six succeed, id holds R.id.tv_time at the break, and tv_title is never
    // searched.
    missingId: {
      id = R.id.iv_no_reply;
      ImageView ivNoReply = ViewBindings.findChildViewById(rootView, id);
      if (ivNoReply == null) {
        break missingId;
      }

      id = R.id.recyclerView_image;
      RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.tv_no_reply;
      TextView tvNoReply = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReply == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_contain;
      TextView tvReplyContain = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContain == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      id = R.id.view_comment_divider;
      View viewCommentDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentDivider == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if bind is given a root of any
      // other type.
      return new ActivityFeedbackDetailBinding((NestedScrollView) rootView, ivNoReply,
          recyclerViewImage, tvNoReply, tvReply, tvReplyContain, tvStatus, tvTime, tvTitle,
          viewCommentDivider);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
