/*
 * Turns the corner carousel layout into typed references: a frame container, an image, the root
 * container, a title and a video player container. bind searches the four child views by id in a
 * fixed order and reuses the root as rlContainer. It either returns a complete binding or throws,
 * naming the first absent id.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutCarouselCornerBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final RCRelativeLayout rlContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RCRelativeLayout videoPlayerContainer;

  private LayoutCarouselCornerBinding(@NonNull RCRelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RCImageView ivImg,
      @NonNull RCRelativeLayout rlContainer, @NonNull TextView tvTitle,
      @NonNull RCRelativeLayout videoPlayerContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivImg = ivImg;
    this.rlContainer = rlContainer;
    this.tvTitle = tvTitle;
    this.videoPlayerContainer = videoPlayerContainer;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching it; attachToParent alone
    // controls the addView step that follows.
    View root = inflater.inflate(R.layout.layout_carousel_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselCornerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivImg;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // rlContainer is the root cast to RCRelativeLayout. It is taken here between lookups and
      // cannot set id or trigger the missing-view path.
      RCRelativeLayout rlContainer = (RCRelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_player_container;
      RCRelativeLayout videoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      // rootView and rlContainer are passed as the same object, while videoPlayerContainer is a
      // separate nested RCRelativeLayout.
      return new LayoutCarouselCornerBinding((RCRelativeLayout) rootView, flContainer, ivImg,
          rlContainer, tvTitle, videoPlayerContainer);
    }
    // Because id is overwritten before each lookup, the name reported is always the first view
    // found missing. For example, it names ivImg when fl_container exists but ivImg does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
