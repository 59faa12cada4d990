/*
 * Binds a layout whose ConstraintLayout root holds a CarouselView3 and a ProgressRecyclerView.
 * Both inflate overloads build the tree and pass the root to bind, which resolves the two children
 * by id before creating the binding; a missing child ends in a NullPointerException carrying its
 * resource name.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.ProgressRecyclerView;
import com.dravator.carousel.CarouselView3;

public final class LayoutNewsHeaderCarouselPzhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarouselView3 carousel;

  @NonNull
  public final ProgressRecyclerView prlvProgress;

  private LayoutNewsHeaderCarouselPzhBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselView3 carousel, @NonNull ProgressRecyclerView prlvProgress) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.prlvProgress = prlvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsHeaderCarouselPzhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsHeaderCarouselPzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent contributes only layout params; addView below attaches the
    // root, appended after existing children, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_header_carousel_pzh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsHeaderCarouselPzhBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is reassigned before each search, so whichever lookup fails first leaves its own id here
    // for the error message below.
    missingId: {
      id = R.id.carousel;
      CarouselView3 carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.prlv_progress;
      ProgressRecyclerView prlvProgress = ViewBindings.findChildViewById(rootView, id);
      if (prlvProgress == null) {
        break missingId;
      }

      // Reached only when both children exist; the root is cast now, so a non-ConstraintLayout
      // root throws ClassCastException instead of the missing-view error.
      return new LayoutNewsHeaderCarouselPzhBinding((ConstraintLayout) rootView, carousel,
          prlvProgress);
    }
    // Example: a layout lacking carousel stops at the first lookup with id equal to R.id.carousel,
    // so the message carries the full resource name ending in id/carousel, and prlv_progress is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
