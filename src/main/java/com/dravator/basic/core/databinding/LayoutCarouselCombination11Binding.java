/*
 * Turns the 1:1 carousel combination layout into typed view references. inflate builds the tree
 * and hands the root to bind. bind finds the carousel view, a guideline and the two right-hand
 * images by id. The root itself serves as the container, so clContainer and getRoot return the
 * same ConstraintLayout. If any required view is missing, bind throws rather than returning a
 * partial binding.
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
import androidx.constraintlayout.widget.Guideline;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.OnScreenCarouselView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutCarouselCombination11Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnScreenCarouselView carousel;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RCImageView ivRightBottom;

  @NonNull
  public final RCImageView ivRightTop;

  private LayoutCarouselCombination11Binding(@NonNull ConstraintLayout rootView,
      @NonNull OnScreenCarouselView carousel, @NonNull ConstraintLayout clContainer,
      @NonNull Guideline guideline, @NonNull RCImageView ivRightBottom,
      @NonNull RCImageView ivRightTop) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.clContainer = clContainer;
    this.guideline = guideline;
    this.ivRightBottom = ivRightBottom;
    this.ivRightTop = ivRightTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselCombination11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselCombination11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_carousel_combination_1_1, parent, false);
    // When attachToParent is true, the root is added to the parent only after inflation, and bind
    // still runs on that same root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselCombination11Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.carousel;
      OnScreenCarouselView carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // clContainer is the root itself, not a descendant. findChildViewById searches below the
      // root, so the root's own id would not be found that way; it is taken by cast instead.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_right_bottom;
      RCImageView ivRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBottom == null) {
        break missingId;
      }

      id = R.id.iv_right_top;
      RCImageView ivRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTop == null) {
        break missingId;
      }

      // The arguments follow the order in which the constructor assigns them, and rootView and
      // clContainer are passed as the same object.
      return new LayoutCarouselCombination11Binding((ConstraintLayout) rootView, carousel,
          clContainer, guideline, ivRightBottom, ivRightTop);
    }
    // The message names the id held when the block was left. For example, if the carousel is found
    // but the guideline is not, it reports guideline, and the image lookups after it are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
