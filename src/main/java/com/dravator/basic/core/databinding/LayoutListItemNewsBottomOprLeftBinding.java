/*
 * Wraps the row layout layout_list_item_news_bottom_opr_left so callers reach its comment, praise
 * and share views through typed final fields. Either inflate overload builds the view tree from
 * that resource and passes it to bind. bind can also be called directly on a tree that is already
 * inflated. It finds each required child by ID and builds the instance only if every child is
 * found. The root LinearLayout is returned by getRoot and is also stored as llOprBar, so both
 * refer to the same object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutListItemNewsBottomOprLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout commentLayout;

  @NonNull
  public final LinearLayout llOprBar;

  @NonNull
  public final FrameLayout praiseLayout;

  @NonNull
  public final FrameLayout shareLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvShare;

  private LayoutListItemNewsBottomOprLeftBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout commentLayout, @NonNull LinearLayout llOprBar,
      @NonNull FrameLayout praiseLayout, @NonNull FrameLayout shareLayout,
      @NonNull TextView tvComment, @NonNull TextView tvPraise, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.llOprBar = llOprBar;
    this.praiseLayout = praiseLayout;
    this.shareLayout = shareLayout;
    this.tvComment = tvComment;
    this.tvPraise = tvPraise;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemNewsBottomOprLeftBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID that was
    // being searched. For example, if tv_praise is absent, id equals R.id.tv_praise on exit, and
    // the exception names that entry.
    missingId: {
      id = R.id.commentLayout;
      FrameLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      // llOprBar is the root itself, so no lookup is done for it. The cast throws
      // ClassCastException if the view passed in is not a LinearLayout.
      LinearLayout llOprBar = (LinearLayout) rootView;

      id = R.id.praiseLayout;
      FrameLayout praiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      FrameLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new LayoutListItemNewsBottomOprLeftBinding((LinearLayout) rootView, commentLayout,
          llOprBar, praiseLayout, shareLayout, tvComment, tvPraise, tvShare);
    }
    // getResourceName turns the numeric ID into its full package:id/entry name, so the message
    // says which view the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutListItemNewsBottomOprLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes have no parent to build layout
    // parameters from, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemNewsBottomOprLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than the parent. A
    // non-null parent still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_list_item_news_bottom_opr_left, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
