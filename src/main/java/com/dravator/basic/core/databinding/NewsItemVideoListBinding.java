/*
 * Turns the news_item_video_list layout into an object holding its LinearLayout root and the
 * XYVideoPlayer below it. Both inflate overloads end in bind. bind finds the player under the root
 * and either builds the binding or throws a NullPointerException naming the missing ID.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

public final class NewsItemVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final XYVideoPlayer videoView;

  private NewsItemVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlItemRoot, @NonNull XYVideoPlayer videoView) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which is
    // what bind needs. A non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.news_item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemVideoListBinding bind(@NonNull View rootView) {
    // The root itself is rlItemRoot, so it is not searched for. A root that is not a LinearLayout
    // throws ClassCastException here, before any lookup.
    LinearLayout rlItemRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.video_view;
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new NewsItemVideoListBinding((LinearLayout) rootView, rlItemRoot, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
