/*
 * Binds the news_item_broadcast_style layout to typed fields: a ConstraintLayout root holding a
 * RecyclerView and an XYVideoPlayer. Both inflate overloads end in bind, which resolves the
 * children once so callers never need findViewById. The binding cannot change after construction.
 * rlItemRoot and getRoot() return the same root object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

public final class NewsItemBroadcastStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final XYVideoPlayer videoView;

  private NewsItemBroadcastStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlItemRoot, @NonNull RecyclerView rvChannel,
      @NonNull XYVideoPlayer videoView) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.rvChannel = rvChannel;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBroadcastStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBroadcastStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated from it, but attaching is left
    // false here and done by addView below. Passing attachToParent as true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.news_item_broadcast_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBroadcastStyleBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // The root itself serves as rlItemRoot, and this cast runs before any lookup. A root that is
      // not a ConstraintLayout therefore fails with ClassCastException rather than with the
      // missing-id message.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.rv_channel;
      RecyclerView rvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChannel == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new NewsItemBroadcastStyleBinding((ConstraintLayout) rootView, rlItemRoot, rvChannel,
          videoView);
    }
    // id still holds the last id tried. If the RecyclerView is absent, the message names
    // rv_channel and video_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
