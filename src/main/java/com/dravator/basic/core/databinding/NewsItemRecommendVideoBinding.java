/*
 * Binds the news_item_recommend_video layout: a LinearLayout root, also exposed as rlItemRoot,
 * with a RecyclerView under R.id.recyclerView and a CustomHorizontalRefreshLayout under
 * R.id.refreshLayout. The inflate overloads create the tree and pass it to bind, which searches
 * recyclerView first, then refreshLayout. The binding is built only when both are found; otherwise
 * a NullPointerException names the first id that was absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.refresh.CustomHorizontalRefreshLayout;

public final class NewsItemRecommendVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomHorizontalRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlItemRoot;

  private NewsItemRecommendVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CustomHorizontalRefreshLayout refreshLayout,
      @NonNull LinearLayout rlItemRoot) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is separate from inflation: parent only supplies layout params, and with
   * attachToParent true it must be non-null for the addView call.
   */
  @NonNull
  public static NewsItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both children are missing, only recyclerView is reported, since it is searched first and
   * its break skips the refreshLayout lookup.
   */
  @NonNull
  public static NewsItemRecommendVideoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      CustomHorizontalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root serves as rlItemRoot without a search; a root that is not a LinearLayout throws
      // ClassCastException here, after both lookups succeed.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      return new NewsItemRecommendVideoBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          rlItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
