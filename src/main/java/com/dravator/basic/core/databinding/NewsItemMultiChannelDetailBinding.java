/*
 * Holds the two RecyclerViews of the news_item_multi_channel_detail layout and its
 * ConstraintLayout root. Inflation always ends in bind, which looks up both lists in order and
 * throws naming the first one that is absent. Callers then reach the lists through the public
 * fields and the root through getRoot.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public final class NewsItemMultiChannelDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlChannel;

  @NonNull
  public final RecyclerView rlManual;

  /**
   * Called only from bind, after both lookups have succeeded.
   */
  private NewsItemMultiChannelDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlChannel, @NonNull RecyclerView rlManual) {
    this.rootView = rootView;
    this.rlChannel = rlChannel;
    this.rlManual = rlManual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; adding the root to it is the next
    // step.
    View root = inflater.inflate(R.layout.news_item_multi_channel_detail, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_channel;
      // rl_channel is checked before rl_manual, so if both are absent the error names rl_channel.
      RecyclerView rlChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlChannel == null) {
        break missingId;
      }

      id = R.id.rl_manual;
      RecyclerView rlManual = ViewBindings.findChildViewById(rootView, id);
      if (rlManual == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new NewsItemMultiChannelDetailBinding((ConstraintLayout) rootView, rlChannel,
          rlManual);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
