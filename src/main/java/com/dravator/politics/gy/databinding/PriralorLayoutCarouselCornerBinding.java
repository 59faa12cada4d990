/*
 * Wraps a RelativeLayout holding an RCImageView, a title TextView and a plain View used as a
 * gradient. inflate builds the layout and passes the root to bind. bind looks up the three
 * children in order and throws with the name of the first absent one. The ids here are ivImg and
 * tvTitle, not the snake-case iv_img and tv_title that other bindings use.
 */
package com.dravator.politics.gy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.politics.gy.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binds an image, a title and a gradient overlay under a RelativeLayout root for
 * R.layout.priralor_layout_carousel_corner.
 */
public final class PriralorLayoutCarouselCornerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vGradient;

  private PriralorLayoutCarouselCornerBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivImg, @NonNull TextView tvTitle, @NonNull View vGradient) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
    this.vGradient = vGradient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorLayoutCarouselCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorLayoutCarouselCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching root while still letting parent size its layout
    // params. Attachment happens just below, on request only.
    View root = inflater.inflate(R.layout.priralor_layout_carousel_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorLayoutCarouselCornerBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing one can be named.
    int id;
    // A break carries the last tried id out of the block. If ivImg and tvTitle are found but
    // v_gradient is not, the exception names v_gradient.
    missingId: {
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

      id = R.id.v_gradient;
      // Typed as plain View, so the layout may use any view class for v_gradient.
      View vGradient = ViewBindings.findChildViewById(rootView, id);
      if (vGradient == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a RelativeLayout.
      return new PriralorLayoutCarouselCornerBinding((RelativeLayout) rootView, ivImg, tvTitle,
          vGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
