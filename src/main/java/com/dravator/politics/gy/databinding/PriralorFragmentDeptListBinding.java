/*
 * Gives typed access to priralor_fragment_dept_list, a SmartRefreshLayout wrapping a RecyclerView.
 * inflate builds the tree, optionally attaches it, and calls bind, which requires recyclerView
 * under the root. The root is cast and stored twice, as rootView and refreshLayout, so the two
 * fields always hold one object.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.politics.gy.R;

/**
 * Holds the views of priralor_fragment_dept_list, whose root SmartRefreshLayout is exposed both as
 * the root and as refreshLayout.
 */
public final class PriralorFragmentDeptListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private PriralorFragmentDeptListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorFragmentDeptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorFragmentDeptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the inflater is always told not to attach. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.priralor_fragment_dept_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorFragmentDeptListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is not among its own children, so it is taken by cast rather than by lookup. Any
      // root that is not a SmartRefreshLayout throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new PriralorFragmentDeptListBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // Reached only by break, with id still R.id.recyclerView, the one lookup made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
