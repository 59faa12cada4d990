/*
 * Holds typed references to the ConstraintLayout root of layout_dialog_bottom_news_flash and five
 * children: three ImageViews, a CarouselView3 and a RecyclerView. inflate creates the view tree
 * and delegates to bind, which resolves the children by id in the order the fields are declared.
 * The first absent child ends the search and raises an exception, so a returned instance always
 * has all five set.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView3;

public final class LayoutDialogBottomNewsFlashBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivCancelLeft1;

  public final ImageView ivLogo;

  public final ImageView ivMore;

  public final CarouselView3 rvBanner;

  public final RecyclerView rvIndicator;

  private LayoutDialogBottomNewsFlashBinding(ConstraintLayout rootView,
      ImageView ivCancelLeft1, ImageView ivLogo, ImageView ivMore,
      CarouselView3 rvBanner, RecyclerView rvIndicator) {
    this.rootView = rootView;
    this.ivCancelLeft1 = ivCancelLeft1;
    this.ivLogo = ivLogo;
    this.ivMore = ivMore;
    this.rvBanner = rvBanner;
    this.rvIndicator = rvIndicator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutDialogBottomNewsFlashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDialogBottomNewsFlashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so layout parameters come from parent if one is
    // given; attaching, when requested, is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_bottom_news_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDialogBottomNewsFlashBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_cancel_left1;
      ImageView ivCancelLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      // findChildViewById is generic, so if the view under rv_banner is not a CarouselView3, the
      // assignment here fails with ClassCastException rather than reaching the null check.
      CarouselView3 rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new LayoutDialogBottomNewsFlashBinding((ConstraintLayout) rootView, ivCancelLeft1,
          ivLogo, ivMore, rvBanner, rvIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
