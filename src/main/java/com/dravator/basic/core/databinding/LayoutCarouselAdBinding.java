/*
 * Binds the layout_carousel_ad layout, whose root is a LinearLayout, to one typed child, ivImg.
 * inflate creates the tree and calls bind. bind returns an instance only when that child is
 * present.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Its only public field, ivImg, is fixed at construction.
 */
public final class LayoutCarouselAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must resolve to an RCImageView. A view of another class under this id throws a
   * ClassCastException at lookup, not the missing-view error.
   */
  @NonNull
  public final RCImageView ivImg;

  private LayoutCarouselAdBinding(@NonNull LinearLayout rootView, @NonNull RCImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. Attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_carousel_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselAdBinding bind(@NonNull View rootView) {
    // If the child view is missing, leave the block and report its id.
    int id;
    // With one required child, the block exits only when R.id.ivImg is absent, so that is the only
    // id this method can report.
    missingId: {
      id = R.id.ivImg;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root is cast after the lookup. A non-LinearLayout root with a valid ivImg throws a
      // ClassCastException here.
      return new LayoutCarouselAdBinding((LinearLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
