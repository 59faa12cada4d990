/*
 * Binds a FrameLayout-rooted layout holding a single RecyclerView. inflate delegates to bind,
 * which returns the binding only when recycler_view is found below the root and otherwise throws a
 * NullPointerException naming that id.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public final class LayoutRecyclerviewIndicatorBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView recyclerView;

  private LayoutRecyclerviewIndicatorBinding(FrameLayout rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutRecyclerviewIndicatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRecyclerviewIndicatorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout params; attaching is a separate
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recyclerview_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRecyclerviewIndicatorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      // findChildViewById searches descendants only, so the RecyclerView cannot itself be the
      // root.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new LayoutRecyclerviewIndicatorBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
