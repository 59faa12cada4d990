/*
 * Holds typed references to the children of the news header carousel layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and pass its root to bind, and
 * callers may also call bind on a view they inflated themselves. bind either returns a binding
 * with every field non-null or throws.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.ProgressRecyclerView;
import com.dravator.carousel.CarouselView3;

public final class LayoutNewsHeaderCarouselSjzBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CarouselView3 carousel;

  public final ProgressRecyclerView prlvProgress;

  public final TextView tvMore;

  private LayoutNewsHeaderCarouselSjzBinding(ConstraintLayout rootView,
      CarouselView3 carousel, ProgressRecyclerView prlvProgress,
      TextView tvMore) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.prlvProgress = prlvProgress;
    this.tvMore = tvMore;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutNewsHeaderCarouselSjzBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutNewsHeaderCarouselSjzBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params, then attaches by
    // hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_news_header_carousel_sjz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNewsHeaderCarouselSjzBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor while id still
    // holds the resource just searched for.
    missingId: {
      id = R.id.carousel;
      // findChildViewById searches only below rootView and returns null when no descendant has the
      // id.
      CarouselView3 carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.prlv_progress;
      ProgressRecyclerView prlvProgress = ViewBindings.findChildViewById(rootView, id);
      if (prlvProgress == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast runs only after all three lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutNewsHeaderCarouselSjzBinding((ConstraintLayout) rootView, carousel,
          prlvProgress, tvMore);
    }
    // Turns the id into its package:type/name form so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
