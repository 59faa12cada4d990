/*
 * Binds the comment-detail layout, a RelativeLayout root with sixteen required descendants, to
 * public final fields. Those descendants include a SmartRefreshLayout, an LRecyclerView, an
 * EmptyLayout and a ShrinkTextView. The inflate overloads inflate the layout and delegate to bind,
 * which checks each id in turn. The first absent id stops the search and raises a
 * NullPointerException naming it, so a returned instance has no null field.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;

public final class LayoutNewsSingleCommetDetailBinding implements ViewBinding {
  /**
   * Returned through getRoot typed as RelativeLayout, so callers need no cast to use
   * RelativeLayout methods on the root.
   */
  private final RelativeLayout rootView;

  public final EmptyLayout emptyView;

  public final ImageView ivHead;

  public final ImageView ivMore;

  public final LinearLayout llCount;

  public final RelativeLayout rlComment;

  public final RelativeLayout rlCommentTitle;

  public final LRecyclerView rlvChild;

  public final SmartRefreshLayout smartRefresh;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  public final View titleDivider;

  public final TextView tvComment;

  public final TextView tvCommentAction;

  /**
   * Typed as ShrinkTextView rather than TextView, so that widget's own methods are available
   * directly.
   */
  public final ShrinkTextView tvCommentContent;

  public final TextView tvCommentDate;

  public final TextView tvCommentIp;

  public final TextView tvCommentPraise;

  public final TextView tvUserName;

  /**
   * Arguments are matched by position and several share a type, so swapping two TextView arguments
   * still compiles but binds each field to the wrong view.
   */
  private LayoutNewsSingleCommetDetailBinding(RelativeLayout rootView,
      EmptyLayout emptyView, ImageView ivHead, ImageView ivMore,
      LinearLayout llCount, RelativeLayout rlComment,
      RelativeLayout rlCommentTitle, LRecyclerView rlvChild,
      SmartRefreshLayout smartRefresh, View titleDivider,
      TextView tvComment, TextView tvCommentAction,
      ShrinkTextView tvCommentContent, TextView tvCommentDate,
      TextView tvCommentIp, TextView tvCommentPraise,
      TextView tvUserName) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.llCount = llCount;
    this.rlComment = rlComment;
    this.rlCommentTitle = rlCommentTitle;
    this.rlvChild = rlvChild;
    this.smartRefresh = smartRefresh;
    this.titleDivider = titleDivider;
    this.tvComment = tvComment;
    this.tvCommentAction = tvCommentAction;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDate = tvCommentDate;
    this.tvCommentIp = tvCommentIp;
    this.tvCommentPraise = tvCommentPraise;
    this.tvUserName = tvUserName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutNewsSingleCommetDetailBinding inflate(LayoutInflater inflater) {
    // With a null parent the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Both public inflate forms end in bind, so a layout missing any required id fails at inflation
   * time rather than at first field use.
   */
  public static LayoutNewsSingleCommetDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only supplies layout params; attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_single_commet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNewsSingleCommetDetailBinding bind(View rootView) {
    int id;
    // Each lookup assigns id before searching, so on a break id names the view that was not found.
    missingId: {
      id = R.id.empty_view;
      // findChildViewById looks only at descendants of rootView, never at rootView itself.
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      // Checks follow this fixed order, so if ll_count and tv_user_name were both absent the error
      // would name ll_count, and tv_user_name would only surface on a later bind once ll_count
      // exists.
      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_comment_title;
      RelativeLayout rlCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentTitle == null) {
        break missingId;
      }

      id = R.id.rlv_child;
      LRecyclerView rlvChild = ViewBindings.findChildViewById(rootView, id);
      if (rlvChild == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_action;
      TextView tvCommentAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentAction == null) {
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

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new LayoutNewsSingleCommetDetailBinding((RelativeLayout) rootView, emptyView, ivHead,
          ivMore, llCount, rlComment, rlCommentTitle, rlvChild, smartRefresh, titleDivider,
          tvComment, tvCommentAction, tvCommentContent, tvCommentDate, tvCommentIp, tvCommentPraise,
          tvUserName);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
