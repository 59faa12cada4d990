/*
 * Wraps an inflated news_item_multi_channel_channel layout, keeping its FrameLayout root and three
 * child views in final fields so callers need no further lookups. Both inflate overloads end in
 * bind. bind looks up every child by id and builds the holder only when all of them are found.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;

public final class NewsItemMultiChannelChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance; each field is assigned once here and
   * stays non-null afterwards.
   */
  private NewsItemMultiChannelChannelBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params;
    // attaching happens by hand below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_multi_channel_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelChannelBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_root;
      // Searches the children of rootView for cl_root; a null result leaves id at this value and
      // jumps past the return.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the root is a FrameLayout; any other root type fails here with ClassCastException
      // rather than the missing-view message.
      return new NewsItemMultiChannelChannelBinding((FrameLayout) rootView, clRoot, ivImg,
          tvTitle);
    }
    // Reached only through a break; getResourceName turns the stored id into its full resource
    // name, so a missing tv_title is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
