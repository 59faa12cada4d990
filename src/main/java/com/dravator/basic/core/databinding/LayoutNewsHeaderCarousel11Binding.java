/*
 * Binds layout_news_header_carousel11, a RelativeLayout root holding a CarouselView3 and an
 * ImageViewIndicator, to public final fields. Each inflate overload inflates the layout and calls
 * bind, which resolves carousel and then iv_carousel_indicator by id. The binding is built only
 * when both are present, so both fields are non-null. Otherwise bind throws a NullPointerException
 * naming the first missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.ImageViewIndicator;
import com.dravator.carousel.CarouselView3;

public final class LayoutNewsHeaderCarousel11Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CarouselView3 carousel;

  @NonNull
  public final ImageViewIndicator ivCarouselIndicator;

  private LayoutNewsHeaderCarousel11Binding(@NonNull RelativeLayout rootView,
      @NonNull CarouselView3 carousel, @NonNull ImageViewIndicator ivCarouselIndicator) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.ivCarouselIndicator = ivCarouselIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsHeaderCarousel11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsHeaderCarousel11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is left to the addView below. So
    // the inflated RelativeLayout is what gets bound, and a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_news_header_carousel11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsHeaderCarousel11Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup so that the throw names the failing view. If carousel
    // resolves but iv_carousel_indicator does not, the message carries iv_carousel_indicator.
    missingId: {
      id = R.id.carousel;
      CarouselView3 carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.iv_carousel_indicator;
      ImageViewIndicator ivCarouselIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivCarouselIndicator == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a RelativeLayout, otherwise this throws a
      // ClassCastException.
      return new LayoutNewsHeaderCarousel11Binding((RelativeLayout) rootView, carousel,
          ivCarouselIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
