/*
 * Gives typed access to the iv_back ImageView and the video_view XYVideoPlayer of the
 * activity_video_single layout under its RelativeLayout root. inflate turns the resource into
 * views and passes the root to bind. bind looks up iv_back, then video_view, and builds the
 * binding only when both exist. Otherwise it throws NullPointerException naming the first missing
 * ID.
 */
package com.dravator.basic.news.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.news.R;

public final class ActivityVideoSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final XYVideoPlayer videoView;

  private ActivityVideoSingleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull XYVideoPlayer videoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Assigning to an XYVideoPlayer local casts the found view, so video_view must be that class
      // or a subclass, or a ClassCastException is thrown here.
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoSingleBinding((RelativeLayout) rootView, ivBack, videoView);
    }
    // Reached only through break; if both views are missing, iv_back is the one named, because it
    // is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
