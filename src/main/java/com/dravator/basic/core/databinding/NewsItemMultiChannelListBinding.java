/*
 * Holds the LinearLayout root of news_item_multi_channel_list together with a FrameLayout, a
 * RecyclerView and a TextView found beneath it. Inflation always ends in bind, which checks
 * fl_more, recyclerView and tv_more in that order. bind throws at the first absent id, so a holder
 * exists only when all three views are present.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public final class NewsItemMultiChannelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  /**
   * Private and reached only from bind, which supplies non-null views for every argument.
   */
  private NewsItemMultiChannelListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMore, @NonNull RecyclerView recyclerView, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done by the following
    // step.
    View root = inflater.inflate(R.layout.news_item_multi_channel_list, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_more;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Example: if fl_more is found but recyclerView is not, id equals R.id.recyclerView at the
      // break, and the message names recyclerView, not tv_more.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new NewsItemMultiChannelListBinding((LinearLayout) rootView, flMore, recyclerView,
          tvMore);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
