/*
 * Wraps the video news item layout from R.layout.news_item_video in typed references to its root
 * and child views, including the XYVideoPlayer. inflate builds the tree and passes it to bind.
 * bind finds six children by id and takes rlItemRoot from the root itself. It then builds an
 * immutable binding, or throws with the name of the first missing id.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class NewsItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final RCRelativeLayout container;

  @NonNull
  public final ConstraintLayout containerVideo;

  /**
   * This is the root view cast by bind, not a child, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView rlSmallCover;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final XYVideoPlayer videoView;

  /**
   * The constructor is private, so instances exist only after bind has found every view.
   */
  private NewsItemVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseLayout, @NonNull RCRelativeLayout container,
      @NonNull ConstraintLayout containerVideo, @NonNull RelativeLayout rlItemRoot,
      @NonNull TextView rlSmallCover, @NonNull TextView tvNewsTitle,
      @NonNull XYVideoPlayer videoView) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.container = container;
    this.containerVideo = containerVideo;
    this.rlItemRoot = rlItemRoot;
    this.rlSmallCover = rlSmallCover;
    this.tvNewsTitle = tvNewsTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params. When attachToParent is true, the
   * view is added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static NewsItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order base_layout, container, container_video, rl_small_cover,
   * tv_news_title, then video_view. The earliest missing one is the one reported.
   */
  @NonNull
  public static NewsItemVideoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.base_layout;
      RelativeLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.container;
      RCRelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_video;
      ConstraintLayout containerVideo = ViewBindings.findChildViewById(rootView, id);
      if (containerVideo == null) {
        break missingId;
      }

      // The root is cast without setting id. A non-RelativeLayout root fails here with
      // ClassCastException, after the first three lookups succeeded.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.rl_small_cover;
      TextView rlSmallCover = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallCover == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The lookup's generic result is checked as XYVideoPlayer at this assignment, so a view of
      // another class with this id throws ClassCastException.
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new NewsItemVideoBinding((RelativeLayout) rootView, baseLayout, container,
          containerVideo, rlItemRoot, rlSmallCover, tvNewsTitle, videoView);
    }
    // Every break follows an assignment to id, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
