/*
 * Binds item_news_comment, a RelativeLayout row with twelve typed children: two ImageViews, two
 * LinearLayouts, an LRecyclerView for child comments, a ShrinkTextView for the comment body and
 * six TextViews. Both inflate overloads end in bind. bind searches the twelve ids in a fixed order
 * and creates the binding only if every one is found. The first missing id stops the search, and
 * it is the only one reported, so a returned binding never holds a null field.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;

public final class ItemNewsCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView. bind assigns its lookup to this type, so the view under iv_comment_action
   * must be a TextView or subclass, or ClassCastException is thrown.
   */
  @NonNull
  public final TextView ivCommentAction;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * The LRecyclerView type comes from the jdsjlzx library. bind only finds it and sets nothing on
   * it.
   */
  @NonNull
  public final LRecyclerView rlvChildComment;

  @NonNull
  public final ShrinkTextView tvCommentContent;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvCommentIp;

  @NonNull
  public final TextView tvCommentPraise;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUserName;

  /**
   * Argument order must match the call in bind. Six parameters share the TextView type and two
   * share ImageView, so swapping two of them would still compile and bind the wrong views.
   */
  private ItemNewsCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivCommentAction, @NonNull ImageView ivHead, @NonNull ImageView ivMore,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llInfo,
      @NonNull LRecyclerView rlvChildComment, @NonNull ShrinkTextView tvCommentContent,
      @NonNull TextView tvCommentDate, @NonNull TextView tvCommentIp,
      @NonNull TextView tvCommentPraise, @NonNull TextView tvTop, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCommentAction = ivCommentAction;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.llCount = llCount;
    this.llInfo = llInfo;
    this.rlvChildComment = rlvChildComment;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDate = tvCommentDate;
    this.tvCommentIp = tvCommentIp;
    this.tvCommentPraise = tvCommentPraise;
    this.tvTop = tvTop;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the RelativeLayout root's layout attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_news_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_comment_action;
      TextView ivCommentAction = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentAction == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rlv_child_comment;
      // A view under rlv_child_comment must be an LRecyclerView or subclass. A plain RecyclerView
      // there would fail the assignment.
      LRecyclerView rlvChildComment = ViewBindings.findChildViewById(rootView, id);
      if (rlvChildComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      // Assigned to ShrinkTextView, so a plain TextView under tv_comment_content would throw
      // ClassCastException.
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

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. All twelve children are non-null here,
      // passed in constructor order.
      return new ItemNewsCommentBinding((RelativeLayout) rootView, ivCommentAction, ivHead, ivMore,
          llCount, llInfo, rlvChildComment, tvCommentContent, tvCommentDate, tvCommentIp,
          tvCommentPraise, tvTop, tvUserName);
    }
    // Example: if iv_head and tv_top are both absent, the search stops at iv_head, the message
    // names only that id, and tv_top is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
