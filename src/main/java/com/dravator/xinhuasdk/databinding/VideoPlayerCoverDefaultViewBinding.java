/*
 * Binds the video_player_cover_default_view layout: inflate builds it, and bind finds two
 * ImageViews, the big start image and the cover image, under the RelativeLayout root. Each is
 * required, and bind stops at the first one absent with a NullPointerException naming its
 * resource.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.R;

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
    // The root is inflated detached, with parent only supplying its layout params. It is added to
    // parent below only if attachToParent is set, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.video_player_cover_default_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerCoverDefaultViewBinding bind(@NonNull View rootView) {
    int id = R.id.iv_big_start;
    ImageView ivBigStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivBigStart == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.iv_player_cover;
    // id is reused for each lookup, so the error path reports the ID that was just searched for.
    ImageView ivPlayerCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivPlayerCover == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new VideoPlayerCoverDefaultViewBinding((RelativeLayout) rootView, ivBigStart,
        ivPlayerCover);
  }
}
