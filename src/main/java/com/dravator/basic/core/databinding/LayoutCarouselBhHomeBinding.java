/*
 * Turns the carousel home layout into typed view references. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up the background image, the foreground
 * image and the title text by id, then holds them with the root in one object whose fields never
 * change. Callers reach the views through the public fields and the whole tree through getRoot.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutCarouselBhHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivBg;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  private LayoutCarouselBhHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivBg, @NonNull RCImageView ivImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselBhHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselBhHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so layout parameters can be derived from it;
    // attaching happens separately below, so false is always passed here.
    View root = inflater.inflate(R.layout.layout_carousel_bh_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselBhHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bg;
      RCImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivImg;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new LayoutCarouselBhHomeBinding((ConstraintLayout) rootView, ivBg, ivImg, tvTitle);
    }
    // Lookups stop at the first miss, so only one id is ever reported: a layout lacking both iv_bg
    // and tv_title names iv_bg. getResourceName gives the id in package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
