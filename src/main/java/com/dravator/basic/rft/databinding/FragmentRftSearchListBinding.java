/*
 * Gives typed access to the fragment_rft_search_list layout: a RelativeLayout root with an
 * EmptyLayout and an LRecyclerView. inflate creates the tree and calls bind. bind requires both
 * ids to be present and otherwise throws with the name of the first missing one.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

public final class FragmentRftSearchListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EmptyLayout emptyView;

  public final LRecyclerView vodRecyclerview;

  private FragmentRftSearchListBinding(RelativeLayout rootView,
      EmptyLayout emptyView, LRecyclerView vodRecyclerview) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.vodRecyclerview = vodRecyclerview;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentRftSearchListBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentRftSearchListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rft_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRftSearchListBinding bind(View rootView) {
    // Tracks the current lookup, so the failure path knows which id was missing.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.vod_recyclerview;
      LRecyclerView vodRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (vodRecyclerview == null) {
        break missingId;
      }

      // Reached only when both views exist. The cast throws ClassCastException if the root is not
      // a RelativeLayout.
      return new FragmentRftSearchListBinding((RelativeLayout) rootView, emptyView,
          vodRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, and so also from either inflate overload, after any attach has already
    // happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
