/*
 * Gives typed access to the pending manuscript layout: its LinearLayout root, the type filter
 * list, and the manuscript list inside its refresh layout. The inflate methods build the tree and
 * route it through bind. bind resolves the three children by id and either returns the binding or
 * throws. Callers use the public final fields for the whole life of that view tree.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravator.rmcb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of rmcb_fragment_pending_manuscript_list.xml: the pending manuscripts: type filter and refreshable list.
 */
public final class RmcbFragmentPendingManuscriptListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView typeRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private RmcbFragmentPendingManuscriptListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView typeRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.typeRecyclerView = typeRecyclerView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbFragmentPendingManuscriptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbFragmentPendingManuscriptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params. If attachToParent is true, the root is then added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rmcb_fragment_pending_manuscript_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbFragmentPendingManuscriptListBinding bind(@NonNull View rootView) {
    // The id of the first view not found is named in the exception.
    int id;
    // Each step records id first, so breaking out leaves id naming the missing view. If several
    // are absent, the first in the order typeRecyclerView, refreshLayout, recyclerView is the one
    // reported.
    missingId: {
      id = R.id.typeRecyclerView;
      RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three views exist. A root that is not a LinearLayout fails the cast.
      return new RmcbFragmentPendingManuscriptListBinding((LinearLayout) rootView, typeRecyclerView, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
