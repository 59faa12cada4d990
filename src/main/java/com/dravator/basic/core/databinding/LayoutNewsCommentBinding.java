/*
 * Binds layout_news_comment to public final fields: a RelativeLayout root holding an EmptyLayout,
 * a close ImageView, a nested RelativeLayout, an LRecyclerView and a TextView. inflate inflates
 * the layout and defers to bind, which looks the five children up by id one after another. A
 * binding exists only if every lookup succeeded, so callers can use any field without a null
 * check.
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
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

public final class LayoutNewsCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivClosePop;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final LRecyclerView rlvComment;

  @NonNull
  public final TextView tvComment;

  private LayoutNewsCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivClosePop,
      @NonNull RelativeLayout rlComment, @NonNull LRecyclerView rlvComment,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivClosePop = ivClosePop;
    this.rlComment = rlComment;
    this.rlvComment = rlvComment;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated RelativeLayout itself rather
    // than the parent. When attachment is asked for, it happens just below and requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.layout_news_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block acts as an early exit. The first null lookup jumps past the constructor
    // call to the throw, with id still holding the id that failed. For example, it holds
    // rl_comment if empty_view and iv_close_pop were found but rl_comment was not.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_close_pop;
      ImageView ivClosePop = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePop == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rlv_comment;
      LRecyclerView rlvComment = ViewBindings.findChildViewById(rootView, id);
      if (rlvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout ties this binding to a layout whose root is that type;
      // any other root fails with a ClassCastException.
      return new LayoutNewsCommentBinding((RelativeLayout) rootView, emptyView, ivClosePop,
          rlComment, rlvComment, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
