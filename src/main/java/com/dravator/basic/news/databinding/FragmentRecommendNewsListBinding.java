/*
 * Binds fragment_recommend_news_list to typed fields: inflate builds the view tree, and bind looks
 * up each required child by id. bind returns a binding only when all four children are found.
 * Otherwise it throws NullPointerException naming the first missing id. The root RelativeLayout is
 * exposed both as getRoot() and as baseRoot.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.recommend.RecommendSmartRefreshLayout;
import com.dravator.basic.news.R;

/**
 * Binding of fragment_recommend_news_list: the recommend refresh layout around the news list, and
 * an empty view inside a scroll view that shows when the list has nothing. The root is baseRoot.
 */
public final class FragmentRecommendNewsListBinding implements ViewBinding {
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
  public final RecommendSmartRefreshLayout refreshLayout;

  private FragmentRecommendNewsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseRoot, @NonNull EmptyLayout emptyView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull RecommendSmartRefreshLayout refreshLayout) {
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
  public static FragmentRecommendNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and attached by hand, so parent is needed only when attachToParent
    // is true; a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_recommend_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendNewsListBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: any failed lookup breaks out to the throw below, and a full match returns
    // from inside it.
    missingId: {
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout baseRoot = (RelativeLayout) rootView;

      // id is set before each lookup, so after a break it still holds the id that was not found.
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RecommendSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView and baseRoot are the same object.
      return new FragmentRecommendNewsListBinding((RelativeLayout) rootView, baseRoot, emptyView,
          nestedScrollView, recyclerView, refreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
