/*
 * Wraps a layout whose root view is a CarouselView3, exposed both as the binding root and as
 * carousel. Both inflate overloads end in bind, which performs a cast and no child lookups.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView3;

public final class LayoutNewsHeaderCarousel6Binding implements ViewBinding {
  @NonNull
  private final CarouselView3 rootView;

  @NonNull
  public final CarouselView3 carousel;

  private LayoutNewsHeaderCarousel6Binding(@NonNull CarouselView3 rootView,
      @NonNull CarouselView3 carousel) {
    this.rootView = rootView;
    this.carousel = carousel;
  }

  @Override
  @NonNull
  public CarouselView3 getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsHeaderCarousel6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsHeaderCarousel6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing attach false yields layout params from that parent without
    // attaching; the addView call below attaches the root at the end of the parent's children when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_header_carousel6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsHeaderCarousel6Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens because the root is the carousel; both fields hold that one object, and a
    // root of another type throws ClassCastException here.
    CarouselView3 carousel = (CarouselView3) rootView;

    return new LayoutNewsHeaderCarousel6Binding((CarouselView3) rootView, carousel);
  }
}
