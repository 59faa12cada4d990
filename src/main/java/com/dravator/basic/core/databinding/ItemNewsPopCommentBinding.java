/*
 * Binds the seven views of the item_news_pop_comment layout to typed fields under a RelativeLayout
 * root. These are an avatar ImageView, an LRecyclerView, a ShrinkTextView and four TextViews.
 * Either inflate overload inflates the layout and passes the root to bind. bind searches for the
 * seven ids in a fixed order, from iv_head through tv_user_name. The first absent id ends the
 * search with a NullPointerException naming it. Only a fully found set reaches the private
 * constructor.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;

public final class ItemNewsPopCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * Holds an LRecyclerView located by the rlv_child_comment id. Anything placed in it is set up by
   * callers, not here.
   */
  @NonNull
  public final LRecyclerView rlvChildComment;

  /**
   * Typed as ShrinkTextView, so bind only accepts a view of that class under tv_comment_content.
   */
  @NonNull
  public final ShrinkTextView tvCommentContent;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvCommentIp;

  @NonNull
  public final TextView tvCommentPraise;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes from bind with all seven views already checked for null.
   */
  private ItemNewsPopCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull LRecyclerView rlvChildComment, @NonNull ShrinkTextView tvCommentContent,
      @NonNull TextView tvCommentDate, @NonNull TextView tvCommentIp,
      @NonNull TextView tvCommentPraise, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlvChildComment = rlvChildComment;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDate = tvCommentDate;
    this.tvCommentIp = tvCommentIp;
    this.tvCommentPraise = tvCommentPraise;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsPopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params; attachToRoot stays false so the
   * root is added once, by addView. A null parent with attachToParent true throws
   * NullPointerException there.
   */
  @NonNull
  public static ItemNewsPopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_pop_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsPopCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in this order, and a break keeps the current id. For example, if iv_head and
    // rlv_child_comment are found but tv_comment_content is missing, the error names
    // tv_comment_content. tv_comment_date onward are then never checked.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rlv_child_comment;
      LRecyclerView rlvChildComment = ViewBindings.findChildViewById(rootView, id);
      if (rlvChildComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      ShrinkTextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_date;
      TextView tvCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDate == null) {
        break missingId;
      }

      id = R.id.tv_comment_ip;
      TextView tvCommentIp = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentIp == null) {
        break missingId;
      }

      id = R.id.tv_comment_praise;
      TextView tvCommentPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPraise == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting the root only happens once all seven views exist. A non-RelativeLayout root throws
      // ClassCastException instead of the missing-view error.
      return new ItemNewsPopCommentBinding((RelativeLayout) rootView, ivHead, rlvChildComment,
          tvCommentContent, tvCommentDate, tvCommentIp, tvCommentPraise, tvUserName);
    }
    // Converts the recorded id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
