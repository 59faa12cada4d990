/*
 * Binds a home carousel item on a ConstraintLayout root with a background image, a foreground
 * image and a title. bind checks the three children in order and constructs the binding only when
 * all exist. The first one missing ends the search, and its resource name goes into a
 * NullPointerException.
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

public final class LayoutCarouselYwHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivBg;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  private LayoutCarouselYwHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivBg,
      @NonNull RCImageView ivImg, @NonNull TextView tvTitle) {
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
  public static LayoutCarouselYwHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselYwHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater never adds the view itself; addView below does that,
    // and needs parent non-null.
    View root = inflater.inflate(R.layout.layout_carousel_yw_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselYwHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_bg;
      RCImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Ids mix styles here: iv_bg and tv_title are snake_case while ivImg is not, and each must
      // match the layout exactly.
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

      return new LayoutCarouselYwHomeBinding((ConstraintLayout) rootView, ivBg, ivImg, tvTitle);
    }
    // With iv_bg and ivImg present but tv_title absent, the last assignment left id as
    // R.id.tv_title, which is what is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
