/*
 * Binds the fragment_base_smart layout to typed fields: a FrameLayout root with an EmptyLayout, a
 * NestedScrollView, a RecyclerView and a SmartRefreshLayout. Either inflate overload hands the
 * fresh tree to bind, which casts the root once as baseRoot. bind then resolves the four children
 * by id in order and throws on the first missing one. getRoot and the fields return the same
 * references for the binding's life.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

/**
 * A view binding class for the layout file fragment_base_smart
 */
public final class FragmentBaseSmartBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout roots of the other base list bindings, this root is a FrameLayout,
   * so bind fails on a root view of any other type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseRoot;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentBaseSmartBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout baseRoot,
      @NonNull EmptyLayout emptyView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.baseRoot = baseRoot;
    this.emptyView = emptyView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the FrameLayout itself; addView below attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseSmartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the labeled lookups, so baseRoot never appears in the missing-id message.
      FrameLayout baseRoot = (FrameLayout) rootView;

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The id is nested_scrollView with an underscore, a separate resource from nestedScrollView.
      id = R.id.nested_scrollView;
      NestedScrollView nestedScrollView =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // All four lookups succeeded, so every argument is non-null; rootView and baseRoot are the
      // same FrameLayout.
      return new FragmentBaseSmartBinding((FrameLayout) rootView, baseRoot, emptyView,
          nestedScrollView, recyclerview, smartRefresh);
    }
    // Example: with smart_refresh absent, id remains R.id.smart_refresh and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
