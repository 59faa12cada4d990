/*
 * Binds a home carousel item on a ConstraintLayout root with a background image and a foreground
 * image, both RCImageView. bind finds the two by id and fails with the missing id's name if either
 * is absent.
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

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutCarouselZwHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivBg;

  @NonNull
  public final RCImageView ivImg;

  private LayoutCarouselZwHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivBg,
      @NonNull RCImageView ivImg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselZwHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselZwHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sizes the layout params for it; attaching is a
    // separate addView that needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_carousel_zw_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselZwHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_bg;
      RCImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivImg;
      // Both lookups assign their result to RCImageView, so a view of another class at either id
      // would fail with ClassCastException.
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      return new LayoutCarouselZwHomeBinding((ConstraintLayout) rootView, ivBg, ivImg);
    }
    // id is whichever of iv_bg or ivImg failed first; iv_bg is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
