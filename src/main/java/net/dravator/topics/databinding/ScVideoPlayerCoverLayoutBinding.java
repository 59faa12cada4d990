/*
 * Wraps the sc_video_player_cover_layout layout: two ImageViews, a cover image and a start image,
 * under a FrameLayout. inflate builds the tree and passes it to bind. bind looks up both views in
 * order and keeps them in final fields, or throws naming the first one absent.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class ScVideoPlayerCoverLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView videoPlayerCoverImage;

  @NonNull
  public final ImageView videoPlayerCoverStart;

  /**
   * Private, so instances come only from bind, after both views were found.
   */
  private ScVideoPlayerCoverLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView videoPlayerCoverImage, @NonNull ImageView videoPlayerCoverStart) {
    this.rootView = rootView;
    this.videoPlayerCoverImage = videoPlayerCoverImage;
    this.videoPlayerCoverStart = videoPlayerCoverStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScVideoPlayerCoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScVideoPlayerCoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. Attaching is done next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.sc_video_player_cover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScVideoPlayerCoverLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name
    int id;
    // video_player_cover_image is checked first. If it is absent, video_player_cover_start is
    // never searched and only the first id is reported.
    missingId: {
      id = R.id.video_player_cover_image;
      ImageView videoPlayerCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerCoverImage == null) {
        break missingId;
      }

      id = R.id.video_player_cover_start;
      ImageView videoPlayerCoverStart = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerCoverStart == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ScVideoPlayerCoverLayoutBinding((FrameLayout) rootView, videoPlayerCoverImage,
          videoPlayerCoverStart);
    }
    // getResourceName turns the failed id into a full resource name, such as
    // package:id/video_player_cover_start, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
