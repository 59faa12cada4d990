/*
 * Wraps the activity_my_collect layout, whose RelativeLayout root holds an EmptyLayout, a
 * FrameLayout and an LRecyclerView. inflate builds the tree from the layout resource and passes it
 * to bind, which resolves the three children by id and stores them in final fields. A binding
 * therefore exists only when all three were found.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;

public final class ActivityMyCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flCommentContainer;

  @NonNull
  public final LRecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMyCollectBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull FrameLayout flCommentContainer, @NonNull LRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flCommentContainer = flCommentContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without being attached to. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_comment_container;
      FrameLayout flCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCommentContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      LRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed, so a root of another
      // type passes the id checks and then throws ClassCastException here.
      return new ActivityMyCollectBinding((RelativeLayout) rootView, emptyView, flCommentContainer,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
