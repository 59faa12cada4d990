/*
 * Binds a carousel item whose ConstraintLayout root holds a card, an image, a play icon, a title
 * and a video container, each exposed as a final field. Inflation always runs through bind, which
 * looks up the five children in a fixed order and builds the object only when all are present.
 * Otherwise it stops at the first gap and throws with that view's resource name.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutCarouselTopImgPzhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RCRelativeLayout videoPlayerContainer;

  private LayoutCarouselTopImgPzhBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView container, @NonNull ImageView ivImg, @NonNull ImageView ivPlay,
      @NonNull TextView tvTitle, @NonNull RCRelativeLayout videoPlayerContainer) {
    this.rootView = rootView;
    this.container = container;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.tvTitle = tvTitle;
    this.videoPlayerContainer = videoPlayerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselTopImgPzhBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the returned root has no parent layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselTopImgPzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps LayoutInflater from adding the view, yet still
    // sizes its layout params for parent; the explicit addView then attaches it, and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.layout_carousel_top_img_pzh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselTopImgPzhBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.container;
      MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The play icon is found under iv_play, while the title uses tvTitle; each lookup must match
      // the id spelled in the layout exactly.
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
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

      return new LayoutCarouselTopImgPzhBinding((ConstraintLayout) rootView, container, ivImg,
          ivPlay, tvTitle, videoPlayerContainer);
    }
    // Reached only by a break, so id still holds the failing lookup's id: if container and ivImg
    // resolve but iv_play does not, the message names iv_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
