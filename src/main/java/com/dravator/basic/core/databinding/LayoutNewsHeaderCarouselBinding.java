/*
 * Binds a layout whose RelativeLayout root contains a BottomTitleNumIndicator, two FrameLayouts
 * and a title group made of a RelativeLayout, two TextViews and a plain View. inflate builds the
 * tree from the layout resource and passes the root to bind, which looks up each of the seven
 * children by id in a fixed order and reuses the root as carouselContainer1. The binding is
 * created only when every child is found; otherwise bind throws, naming the first missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.BottomTitleNumIndicator;

public final class LayoutNewsHeaderCarouselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomTitleNumIndicator bottomTitleNumIndicator;

  @NonNull
  public final FrameLayout carouselContainer;

  /**
   * Same object as the root returned by getRoot; bind takes it from the root without an id lookup.
   */
  @NonNull
  public final RelativeLayout carouselContainer1;

  @NonNull
  public final FrameLayout carouselFloat;

  @NonNull
  public final RelativeLayout rlTitleStyleSix;

  @NonNull
  public final TextView tvIndexStyleSix;

  @NonNull
  public final TextView tvTitleStyleSix;

  @NonNull
  public final View vTitleStyleSixBg;

  private LayoutNewsHeaderCarouselBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomTitleNumIndicator bottomTitleNumIndicator,
      @NonNull FrameLayout carouselContainer, @NonNull RelativeLayout carouselContainer1,
      @NonNull FrameLayout carouselFloat, @NonNull RelativeLayout rlTitleStyleSix,
      @NonNull TextView tvIndexStyleSix, @NonNull TextView tvTitleStyleSix,
      @NonNull View vTitleStyleSixBg) {
    this.rootView = rootView;
    this.bottomTitleNumIndicator = bottomTitleNumIndicator;
    this.carouselContainer = carouselContainer;
    this.carouselContainer1 = carouselContainer1;
    this.carouselFloat = carouselFloat;
    this.rlTitleStyleSix = rlTitleStyleSix;
    this.tvIndexStyleSix = tvIndexStyleSix;
    this.tvTitleStyleSix = tvTitleStyleSix;
    this.vTitleStyleSixBg = vTitleStyleSixBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsHeaderCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsHeaderCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only provides layout params during inflation; the root is
    // appended to the parent by addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_header_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsHeaderCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is overwritten right before each lookup, so after a break it still names the view that
    // failed, and every later lookup is skipped.
    missingId: {
      id = R.id.bottom_title_num_indicator;
      BottomTitleNumIndicator bottomTitleNumIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleNumIndicator == null) {
        break missingId;
      }

      id = R.id.carouselContainer;
      FrameLayout carouselContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselContainer == null) {
        break missingId;
      }

      // The root doubles as carouselContainer1, so it sits outside the missing-id chain; a root of
      // another type throws ClassCastException here, after bottom_title_num_indicator and
      // carouselContainer were already found.
      RelativeLayout carouselContainer1 = (RelativeLayout) rootView;

      id = R.id.carousel_float;
      FrameLayout carouselFloat = ViewBindings.findChildViewById(rootView, id);
      if (carouselFloat == null) {
        break missingId;
      }

      id = R.id.rlTitleStyleSix;
      RelativeLayout rlTitleStyleSix = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleStyleSix == null) {
        break missingId;
      }

      id = R.id.tvIndexStyleSix;
      TextView tvIndexStyleSix = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexStyleSix == null) {
        break missingId;
      }

      id = R.id.tvTitleStyleSix;
      TextView tvTitleStyleSix = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStyleSix == null) {
        break missingId;
      }

      id = R.id.vTitleStyleSixBg;
      View vTitleStyleSixBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleStyleSixBg == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the root cast here matches the one
      // done for carouselContainer1.
      return new LayoutNewsHeaderCarouselBinding((RelativeLayout) rootView,
          bottomTitleNumIndicator, carouselContainer, carouselContainer1, carouselFloat,
          rlTitleStyleSix, tvIndexStyleSix, tvTitleStyleSix, vTitleStyleSixBg);
    }
    // Example: if tvIndexStyleSix and tvTitleStyleSix are both absent, the chain stops at
    // tvIndexStyleSix, so only its full resource name, ending in id/tvIndexStyleSix, appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
