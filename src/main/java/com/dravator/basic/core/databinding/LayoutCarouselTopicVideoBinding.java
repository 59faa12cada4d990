/*
 * Binds a topic carousel card whose MaterialCardView root wraps a video area: a container, a play
 * icon, a title, a cover view and the video player itself. The inflate overloads delegate to bind,
 * which resolves the five children in declaration order. It either returns a binding holding all
 * of them or throws naming the first id it could not find.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

public final class LayoutCarouselTopicVideoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout containerVideo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final Marquee3TextView tvTitle;

  /**
   * Typed as plain View, so whatever class the layout uses for vCover is accepted without a cast
   * failure.
   */
  @NonNull
  public final View vCover;

  @NonNull
  public final XYVideoPlayer videoView;

  private LayoutCarouselTopicVideoBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout containerVideo, @NonNull ImageView ivPlay,
      @NonNull Marquee3TextView tvTitle, @NonNull View vCover, @NonNull XYVideoPlayer videoView) {
    this.rootView = rootView;
    this.containerVideo = containerVideo;
    this.ivPlay = ivPlay;
    this.tvTitle = tvTitle;
    this.vCover = vCover;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselTopicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselTopicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params; attaching happens separately below, so a null
    // parent is fine only while attachToParent is false.
    View root = inflater.inflate(R.layout.layout_carousel_topic_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselTopicVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.container_video;
      ConstraintLayout containerVideo = ViewBindings.findChildViewById(rootView, id);
      if (containerVideo == null) {
        break missingId;
      }

      // This layout names the play icon ivPlay, not iv_play, so the id must match what this
      // particular layout declares.
      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      Marquee3TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vCover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Last lookup: the player is bound only once the four views above it were all found.
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the root element of this layout is a MaterialCardView.
      return new LayoutCarouselTopicVideoBinding((MaterialCardView) rootView, containerVideo,
          ivPlay, tvTitle, vCover, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
