/*
 * Binds layout_news_header_carousel104, a ConstraintLayout root containing a CarouselView3 and an
 * ImageView, to typed fields. Here the carousel is a child found by id rather than the root, so
 * bind can fail on a missing view. It looks up carousel and then iv_more, and throws with the
 * resource name of the first one absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView3;

public final class LayoutNewsHeaderCarousel104Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarouselView3 carousel;

  @NonNull
  public final ImageView ivMore;

  private LayoutNewsHeaderCarousel104Binding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselView3 carousel, @NonNull ImageView ivMore) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsHeaderCarousel104Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsHeaderCarousel104Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ConstraintLayout root. A request to attach is
    // handled by addView afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_header_carousel104, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsHeaderCarousel104Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so the throw below reports the failing view. For example,
    // if carousel is found but iv_more is not, the message names iv_more.
    missingId: {
      id = R.id.carousel;
      CarouselView3 carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutNewsHeaderCarousel104Binding((ConstraintLayout) rootView, carousel, ivMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
