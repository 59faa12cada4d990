/*
 * Binds layout_news_header_carousel106, a layout whose root view is a CarouselView3. The carousel
 * field and getRoot return that same instance. inflate inflates and binds in one step, and bind
 * only validates and casts the root.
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

public final class LayoutNewsHeaderCarousel106Binding implements ViewBinding {
  @NonNull
  private final CarouselView3 rootView;

  @NonNull
  public final CarouselView3 carousel;

  private LayoutNewsHeaderCarousel106Binding(@NonNull CarouselView3 rootView,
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
  public static LayoutNewsHeaderCarousel106Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsHeaderCarousel106Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the carousel itself. A true attachToParent then calls
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_header_carousel106, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsHeaderCarousel106Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the carousel is the root, no id lookup is done and no missing-id error can occur;
    // only the cast can fail.
    CarouselView3 carousel = (CarouselView3) rootView;

    return new LayoutNewsHeaderCarousel106Binding((CarouselView3) rootView, carousel);
  }
}
