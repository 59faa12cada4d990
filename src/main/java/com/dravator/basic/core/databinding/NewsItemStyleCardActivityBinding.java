/*
 * Binds the card activity item layout: a carousel, a background image and a foreground view over a
 * ConstraintLayout root, which is also exposed as rlItemRoot. inflate builds the tree and passes
 * it to bind. bind resolves the three children in order and throws on the first missing one, so a
 * returned binding is complete.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.CarouselView4;

public final class NewsItemStyleCardActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarouselView4 carousel;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View ivForeBg;

  @NonNull
  public final ConstraintLayout rlItemRoot;

  private NewsItemStyleCardActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselView4 carousel, @NonNull ImageView ivBg, @NonNull View ivForeBg,
      @NonNull ConstraintLayout rlItemRoot) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.ivBg = ivBg;
    this.ivForeBg = ivForeBg;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemStyleCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemStyleCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent only shapes layout params, and attachToParent
    // true adds the view afterwards.
    View root = inflater.inflate(R.layout.news_item_style_card_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemStyleCardActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.carousel;
      // The cast throws ClassCastException if the view with this id is not a CarouselView4.
      CarouselView4 carousel = (CarouselView4) ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_fore_bg;
      // No cast, so only absence of the id can fail this step.
      View ivForeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivForeBg == null) {
        break missingId;
      }

      // The root itself, with no lookup. If the root is not a ConstraintLayout, this line throws
      // ClassCastException after all three children were found.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      return new NewsItemStyleCardActivityBinding((ConstraintLayout) rootView, carousel, ivBg,
          ivForeBg, rlItemRoot);
    }
    // id holds whichever of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
