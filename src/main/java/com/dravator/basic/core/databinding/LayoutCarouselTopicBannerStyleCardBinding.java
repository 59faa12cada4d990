/*
 * Binds a banner-style topic card: a ConstraintLayout root with a cover image and a title view of
 * the Marquee3TextView type. bind finds both children by id and fails fast with the missing id's
 * name rather than returning a binding with null fields.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutCarouselTopicBannerStyleCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivCover;

  @NonNull
  public final Marquee3TextView tvTitle;

  private LayoutCarouselTopicBannerStyleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivCover, @NonNull Marquee3TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselTopicBannerStyleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselTopicBannerStyleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would reach parent.addView and fail, so callers that
    // attach must pass a container.
    View root = inflater.inflate(R.layout.layout_carousel_topic_banner_style_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselTopicBannerStyleCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_cover;
      RCImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The found view is cast to Marquee3TextView on assignment, so a view with id tvTitle of
      // another class raises ClassCastException here rather than a missing-view error.
      Marquee3TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCarouselTopicBannerStyleCardBinding((ConstraintLayout) rootView, ivCover,
          tvTitle);
    }
    // With only two lookups, the message can name only iv_cover or tvTitle, whichever fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
