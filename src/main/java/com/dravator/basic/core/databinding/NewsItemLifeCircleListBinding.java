/*
 * Holds typed references to the views of the news_item_life_circle_list layout: a nested
 * ConstraintLayout, a RecyclerView and three TextViews, with the root ConstraintLayout also
 * exposed as rlItemRoot. Both inflate overloads inflate the layout and then call bind. bind runs
 * five lookups in order and builds the binding only when every one of them finds a view. A missing
 * view ends in a NullPointerException naming the first absent id.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public final class NewsItemLifeCircleListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object as rlItemRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCottomContainer;

  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvAttendComment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserCount;

  /**
   * Private; bind is the only caller, and it passes only views that passed their null check.
   */
  private NewsItemLifeCircleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCottomContainer, @NonNull ConstraintLayout rlItemRoot,
      @NonNull RecyclerView rvComment, @NonNull TextView tvAttendComment,
      @NonNull TextView tvTitle, @NonNull TextView tvUserCount) {
    this.rootView = rootView;
    this.clCottomContainer = clCottomContainer;
    this.rlItemRoot = rlItemRoot;
    this.rvComment = rvComment;
    this.tvAttendComment = tvAttendComment;
    this.tvTitle = tvTitle;
    this.tvUserCount = tvUserCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemLifeCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemLifeCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only resolves the root's layout attributes; false keeps inflate returning the
    // inflated root for bind.
    View root = inflater.inflate(R.layout.news_item_life_circle_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemLifeCircleListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_cottom_container;
      // findChildViewById returns null if nothing under rootView has this id. The cast to
      // ConstraintLayout throws ClassCastException for a view of another class.
      ConstraintLayout clCottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCottomContainer == null) {
        break missingId;
      }

      // The root fills this field by cast, not by lookup. A root that is not a ConstraintLayout
      // throws ClassCastException, and id stays at cl_cottom_container.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_attend_comment;
      TextView tvAttendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      // All five lookups succeeded; the second cast of rootView makes rootView and rlItemRoot the
      // same reference.
      return new NewsItemLifeCircleListBinding((ConstraintLayout) rootView, clCottomContainer,
          rlItemRoot, rvComment, tvAttendComment, tvTitle, tvUserCount);
    }
    // If tv_title is the first missing view, tv_user_count is never looked up, and the message
    // ends with the resource name for id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
