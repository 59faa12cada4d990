/*
 * Binds a layout whose root element is itself an OnScreenCarouselView, so no child lookup is
 * needed and rootView and carousel refer to the same object.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.OnScreenCarouselView;

public final class LayoutCarouselWindowStylecardBinding implements ViewBinding {
  @NonNull
  private final OnScreenCarouselView rootView;

  @NonNull
  public final OnScreenCarouselView carousel;

  private LayoutCarouselWindowStylecardBinding(@NonNull OnScreenCarouselView rootView,
      @NonNull OnScreenCarouselView carousel) {
    this.rootView = rootView;
    this.carousel = carousel;
  }

  @Override
  @NonNull
  public OnScreenCarouselView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselWindowStylecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselWindowStylecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-bind path as the other bindings; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_carousel_window_stylecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselWindowStylecardBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-id path, since there are no child ids
    // to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    OnScreenCarouselView carousel = (OnScreenCarouselView) rootView;
    return new LayoutCarouselWindowStylecardBinding((OnScreenCarouselView) rootView, carousel);
  }
}
