/*
 * Holds typed references to the LinearLayout root of layout_comment and its named children,
 * including an LRecyclerView and three TextViews. inflate hands the inflated view to bind, which
 * resolves six children by id in declaration order and stops at the first absent one. An instance
 * exists only when all six are found, so no public field is null. rlCommentList is not looked up
 * at all; it is the root itself.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;

public final class LayoutCommentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View divider;

  public final LinearLayout llHotCommentContainer;

  public final LRecyclerView recyclerviewComment;

  /**
   * Same object as rootView, so changes made through it affect the view returned by getRoot.
   */
  public final LinearLayout rlCommentList;

  public final TextView tvCommentList;

  public final TextView tvHotComment;

  public final TextView tvNoComment;

  private LayoutCommentBinding(LinearLayout rootView, View divider,
      LinearLayout llHotCommentContainer, LRecyclerView recyclerviewComment,
      LinearLayout rlCommentList, TextView tvCommentList,
      TextView tvHotComment, TextView tvNoComment) {
    this.rootView = rootView;
    this.divider = divider;
    this.llHotCommentContainer = llHotCommentContainer;
    this.recyclerviewComment = recyclerviewComment;
    this.rlCommentList = rlCommentList;
    this.tvCommentList = tvCommentList;
    this.tvHotComment = tvHotComment;
    this.tvNoComment = tvNoComment;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_comment, parent, false);
    // Parent must be non-null here; the one-argument inflate passes null with false, so it never
    // reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCommentBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llHotCommentContainer;
      LinearLayout llHotCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHotCommentContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview_comment;
      LRecyclerView recyclerviewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComment == null) {
        break missingId;
      }

      // Taken from the cast root instead of a lookup, so it cannot be missing and cannot trigger
      // the exception below; if the root is not a LinearLayout, the cast throws ClassCastException
      // first.
      LinearLayout rlCommentList = (LinearLayout) rootView;

      id = R.id.tv_comment_list;
      TextView tvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentList == null) {
        break missingId;
      }

      id = R.id.tv_hot_comment;
      TextView tvHotComment = ViewBindings.findChildViewById(rootView, id);
      if (tvHotComment == null) {
        break missingId;
      }

      id = R.id.tv_no_comment;
      TextView tvNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      return new LayoutCommentBinding((LinearLayout) rootView, divider, llHotCommentContainer,
          recyclerviewComment, rlCommentList, tvCommentList, tvHotComment, tvNoComment);
    }
    // id still holds the last id tried, e.g. R.id.tv_hot_comment if that lookup returned null, and
    // getResourceName turns it into the package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
