/*
 * Binds a base screen layout: a RelativeLayout root holding an EmptyLayout and a content
 * RelativeLayout. inflate builds the tree from R.layout.rmcb_activity_base2, and bind resolves
 * both children by id.
 */
package com.dravator.rmcb.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dravator.rmcb.R;
import com.dravator.rmcb.common.widget.EmptyLayout;

public final class RmcbActivityBase2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  /**
   * rlContent is found by id among the root's descendants, so it is distinct from rootView.
   */
  @NonNull
  public final RelativeLayout rlContent;

  private RmcbActivityBase2Binding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityBase2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityBase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards, so the parent can supply
    // layout params; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.rmcb_activity_base2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityBase2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // empty_view is checked before rl_content, so if both are absent the exception names
    // empty_view.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout directly, so a root of another type throws
      // ClassCastException here.
      return new RmcbActivityBase2Binding((RelativeLayout) rootView, emptyView, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
