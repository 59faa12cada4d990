/*
 * View binding for video_player_cover_default_view, the same layout VideoCoverView inflates into
 * itself: a RelativeLayout root with a big start image view and a cover image view. inflate builds
 * the hierarchy and passes it to bind. bind looks up each child by ID and either returns the
 * holder or throws, naming the first missing ID.
 */
package com.dravator.gsyplayer.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.gsyplayer.R;

public final class VideoPlayerCoverDefaultViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBigStart;

  @NonNull
  public final ImageView ivPlayerCover;

  private VideoPlayerCoverDefaultViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBigStart, @NonNull ImageView ivPlayerCover) {
    this.rootView = rootView;
    this.ivBigStart = ivBigStart;
    this.ivPlayerCover = ivPlayerCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerCoverDefaultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerCoverDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout root. Attaching
    // afterwards keeps bind working on that root rather than on parent, which must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.video_player_cover_default_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerCoverDefaultViewBinding bind(@NonNull View rootView) {
    int id;
    // iv_big_start is checked before iv_player_cover, so when both are absent the exception names
    // iv_big_start.
    missingId: {
      id = R.id.iv_big_start;
      ImageView ivBigStart = ViewBindings.findChildViewById(rootView, id);
      if (ivBigStart == null) {
        break missingId;
      }

      id = R.id.iv_player_cover;
      ImageView ivPlayerCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerCover == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new VideoPlayerCoverDefaultViewBinding((RelativeLayout) rootView, ivBigStart,
          ivPlayerCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
