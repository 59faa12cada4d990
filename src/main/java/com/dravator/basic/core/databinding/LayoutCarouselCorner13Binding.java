/*
 * Turns the corner13 carousel layout into a binding with one image and its container. bind looks
 * up ivImg by id and uses the root itself as rlContainer. As a result, getRoot and rlContainer
 * hand out the same RCRelativeLayout.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutCarouselCorner13Binding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final RCRelativeLayout rlContainer;

  private LayoutCarouselCorner13Binding(@NonNull RCRelativeLayout rootView,
      @NonNull RCImageView ivImg, @NonNull RCRelativeLayout rlContainer) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselCorner13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselCorner13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards means the same root is bound whether or
    // not attachToParent is set.
    View root = inflater.inflate(R.layout.layout_carousel_corner13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselCorner13Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivImg;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The container is the root, so it is cast rather than searched for. findChildViewById looks
      // only below the root and would miss it.
      RCRelativeLayout rlContainer = (RCRelativeLayout) rootView;

      return new LayoutCarouselCorner13Binding((RCRelativeLayout) rootView, ivImg, rlContainer);
    }
    // Only ivImg can be missing at this point, since the container comes from the root by cast and
    // never fails a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
