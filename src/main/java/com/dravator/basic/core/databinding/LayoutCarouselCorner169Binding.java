/*
 * Turns the 16:9 corner carousel layout into typed references. The layout holds a frame container,
 * an image, a title and a video player container. inflate passes the inflated root to bind, which
 * looks up all four views by id beneath an RCRelativeLayout root. The first missing id stops the
 * search and is reported in a NullPointerException.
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

public final class LayoutCarouselCorner169Binding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RCRelativeLayout videoPlayerContainer;

  private LayoutCarouselCorner169Binding(@NonNull RCRelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RCImageView ivImg, @NonNull TextView tvTitle,
      @NonNull RCRelativeLayout videoPlayerContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
    this.videoPlayerContainer = videoPlayerContainer;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselCorner169Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselCorner169Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; whether the root joins the parent is decided by
    // attachToParent just after this.
    View root = inflater.inflate(R.layout.layout_carousel_corner_16_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselCorner169Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The lookup order fixes which id gets reported: fl_container first, then ivImg, tvTitle and
    // video_player_container.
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The video player container is an RCRelativeLayout nested inside the root, separate from
      // the root even though both have the same type.
      id = R.id.video_player_container;
      RCRelativeLayout videoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      // The constructor keeps the found views as final fields, so the binding always points at
      // this one tree.
      return new LayoutCarouselCorner169Binding((RCRelativeLayout) rootView, flContainer, ivImg,
          tvTitle, videoPlayerContainer);
    }
    // For example, a layout with fl_container and ivImg but no tvTitle leaves id at tvTitle. The
    // message then names that id, and video_player_container is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
