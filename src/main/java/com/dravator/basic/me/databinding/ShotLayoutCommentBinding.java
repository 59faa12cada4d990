/*
 * Binds the shot_layout_comment layout: a LinearLayout root with a comment list view from the
 * LRecyclerView library and two text views. inflate builds the tree and hands it to bind, which
 * resolves the recycler view and text views by id and throws, naming the first missing one. Unlike
 * the other public fields, rlCommentList is the root itself, so it and getRoot return one object.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.me.R;

public final class ShotLayoutCommentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LRecyclerView recyclerviewComment;

  /**
   * Holds the same LinearLayout as rootView, not a child. bind assigns it straight from the root
   * without a lookup.
   */
  public final LinearLayout rlCommentList;

  public final TextView tvCommentList;

  public final TextView tvNoComment;

  private ShotLayoutCommentBinding(LinearLayout rootView, LRecyclerView recyclerviewComment,
      LinearLayout rlCommentList, TextView tvCommentList, TextView tvNoComment) {
    this.rootView = rootView;
    this.recyclerviewComment = recyclerviewComment;
    this.rlCommentList = rlCommentList;
    this.tvCommentList = tvCommentList;
    this.tvNoComment = tvNoComment;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShotLayoutCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShotLayoutCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent. The returned binding's root is always this
    // layout, never the parent.
    View root = inflater.inflate(R.layout.shot_layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShotLayoutCommentBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerview_comment;
      LRecyclerView recyclerviewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComment == null) {
        break missingId;
      }

      // No null check is needed, since rootView is the view itself. This cast throws
      // ClassCastException if the root is not a LinearLayout, before the text views are looked up.
      // id still holds recyclerview_comment, but this step never breaks, so that value is not
      // reported from here.
      LinearLayout rlCommentList = (LinearLayout) rootView;

      id = R.id.tv_comment_list;
      TextView tvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentList == null) {
        break missingId;
      }

      id = R.id.tv_no_comment;
      TextView tvNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once cast here and once through rlCommentList. Both
      // fields end up holding the same object.
      return new ShotLayoutCommentBinding((LinearLayout) rootView, recyclerviewComment, rlCommentList,
          tvCommentList, tvNoComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
