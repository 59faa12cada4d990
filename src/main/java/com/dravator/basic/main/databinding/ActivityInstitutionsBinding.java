/*
 * Binds the activity_institutions layout, whose root is a LinearLayout, to typed fields: an
 * empty-state view, two RecyclerViews and two SmartRefreshLayouts, with the lists and refresh
 * layouts each named left and right. inflate builds the tree and passes it to bind, which resolves
 * all five ids before it builds the instance. Each left and right field is a separate view with
 * its own id, so code that drives one side does not touch the other.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

public final class ActivityInstitutionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This EmptyLayout comes from the common widget package, not the one used in
   * ActivityDgServiceSearchBinding.
   */
  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final RecyclerView recyclerViewRight;

  @NonNull
  public final SmartRefreshLayout refreshLayoutLeft;

  @NonNull
  public final SmartRefreshLayout refreshLayoutRight;

  private ActivityInstitutionsBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull RecyclerView recyclerViewLeft,
      @NonNull RecyclerView recyclerViewRight, @NonNull SmartRefreshLayout refreshLayoutLeft,
      @NonNull SmartRefreshLayout refreshLayoutRight) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerViewLeft = recyclerViewLeft;
    this.recyclerViewRight = recyclerViewRight;
    this.refreshLayoutLeft = refreshLayoutLeft;
    this.refreshLayoutRight = refreshLayoutRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstitutionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstitutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToParent false lets the inflater create layout params for the root.
    // The explicit addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_institutions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstitutionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The five lookups run in order and the first null ends the block. If empty_view and
    // recycler_view_right are both gone, only empty_view is reported.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view_left;
      RecyclerView recyclerViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLeft == null) {
        break missingId;
      }

      id = R.id.recycler_view_right;
      RecyclerView recyclerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRight == null) {
        break missingId;
      }

      // These ids mix camelCase with an underscore (refreshLayout_left), which the field names
      // drop. The layout must use exactly this spelling.
      id = R.id.refreshLayout_left;
      SmartRefreshLayout refreshLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutLeft == null) {
        break missingId;
      }

      id = R.id.refreshLayout_right;
      SmartRefreshLayout refreshLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, which is checked only after
      // all five lookups have passed.
      return new ActivityInstitutionsBinding((LinearLayout) rootView, emptyView, recyclerViewLeft,
          recyclerViewRight, refreshLayoutLeft, refreshLayoutRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
