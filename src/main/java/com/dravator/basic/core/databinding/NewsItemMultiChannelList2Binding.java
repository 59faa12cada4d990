/*
 * Binds the news_item_multi_channel_list2 layout, whose root is a CustomHorizontalRefreshLayout
 * holding a RecyclerView. bind needs only one lookup, because the refresh layout is the root
 * itself. As a result, refreshLayout and getRoot return the same object.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.refresh.CustomHorizontalRefreshLayout;

public final class NewsItemMultiChannelList2Binding implements ViewBinding {
  @NonNull
  private final CustomHorizontalRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same instance as rootView, so a change made through either reference affects one view.
   */
  @NonNull
  public final CustomHorizontalRefreshLayout refreshLayout;

  private NewsItemMultiChannelList2Binding(@NonNull CustomHorizontalRefreshLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull CustomHorizontalRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CustomHorizontalRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is built without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the attach step below is the only place the root joins the
    // parent.
    View root = inflater.inflate(R.layout.news_item_multi_channel_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelList2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The only id looked up, so a missing-view error from this class always names recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken by cast rather than by search, since the refresh layout is the root view and not one
      // of its children.
      CustomHorizontalRefreshLayout refreshLayout = (CustomHorizontalRefreshLayout) rootView;

      return new NewsItemMultiChannelList2Binding((CustomHorizontalRefreshLayout) rootView,
          recyclerView, refreshLayout);
    }
    // id still holds R.id.recyclerView whenever control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
