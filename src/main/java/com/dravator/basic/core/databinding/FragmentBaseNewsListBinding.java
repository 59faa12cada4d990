/*
 * Binds the fragment_base_news_list layout to typed fields: a RelativeLayout root with an
 * EmptyLayout, a NestedScrollView, a RecyclerView and a SmartRefreshLayout. inflate builds the
 * tree and passes it to bind, which uses the root as baseRoot and looks up the four children in
 * order. bind then either constructs the binding or throws for the first id not found. All
 * references are final and set once.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

/**
 * A view binding class for the layout file fragment_base_news_list
 */
public final class FragmentBaseNewsListBinding implements ViewBinding {
  /**
   * Returned by getRoot and also passed as baseRoot, so both refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseRoot;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentBaseNewsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseRoot, @NonNull EmptyLayout emptyView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.baseRoot = baseRoot;
    this.emptyView = emptyView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result equal to the inflated root instead of parent, which bind then casts;
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_base_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseNewsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout baseRoot = (RelativeLayout) rootView;

      // Ids in this layout are camel-case (emptyView, recyclerView, refreshLayout), so they are
      // different resources from the empty_view and recyclerview looked up by the other list
      // bindings.
      id = R.id.emptyView;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is looked up separately from the recycler; bind does not check how the
      // two are nested, only that both exist below the root.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentBaseNewsListBinding((RelativeLayout) rootView, baseRoot, emptyView,
          nestedScrollView, recyclerView, refreshLayout);
    }
    // Example: a layout lacking refreshLayout passes the first three lookups, leaves id at
    // R.id.refreshLayout and throws with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
