/*
 * Binds the fragment_integral layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up the two child views and wraps them, together with the root, in an
 * immutable holder. If a view is absent, bind throws NullPointerException naming that view's id,
 * so callers get a fully populated binding or none.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;

public final class FragmentIntegralBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EmptyLayout emptyView;

  public final LRecyclerView recyclerview;

  private FragmentIntegralBinding(RelativeLayout rootView, EmptyLayout emptyView,
      LRecyclerView recyclerview) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerview = recyclerview;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentIntegralBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentIntegralBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // This always inflates unattached, so a non-null parent only supplies layout params and the
    // root is added at most once, through addView below.
    View root = inflater.inflate(R.layout.fragment_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentIntegralBinding bind(View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      LRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentIntegralBinding((RelativeLayout) rootView, emptyView, recyclerview);
    }
    // This is reached only by a break, with id still set to the failed lookup; for example, a
    // missing recyclerview reports R.id.recyclerview's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
