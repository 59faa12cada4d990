/*
 * Holds typed references to a carousel item that stacks an image over a title inside a
 * LinearLayout root, plus a video container. Both inflate overloads end in bind, which resolves
 * each required child by id. A caller either gets every field filled or an exception naming the
 * first id not found.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutCarouselTopImgBottomTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RCRelativeLayout videoPlayerContainer;

  private LayoutCarouselTopImgBottomTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivImg, @NonNull TextView tvTitle,
      @NonNull RCRelativeLayout videoPlayerContainer) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
    this.videoPlayerContainer = videoPlayerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselTopImgBottomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without layout params from any container and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselTopImgBottomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater make layout params that suit it; attaching is done by the
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_carousel_top_img_bottom_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselTopImgBottomTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Order matters for the error text: with ivImg found but tvTitle missing, id holds
      // R.id.tvTitle at the break and that is the name reported.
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

      id = R.id.video_player_container;
      RCRelativeLayout videoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; the cast expects the layout root to be a
      // LinearLayout.
      return new LayoutCarouselTopImgBottomTitleBinding((LinearLayout) rootView, ivImg, tvTitle,
          videoPlayerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
