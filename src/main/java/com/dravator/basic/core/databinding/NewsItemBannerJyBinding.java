/*
 * Exposes the views of news_item_banner_jy: a CommonCarouselView, two RecyclerViews and one plain
 * View inside a ConstraintLayout root. Both inflate overloads inflate that layout and delegate to
 * bind. bind checks the four child ids in order and returns a binding only when each one is found.
 * Otherwise it throws a NullPointerException built from the id it tried last.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;

public final class NewsItemBannerJyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonCarouselView banner;

  @NonNull
  public final RecyclerView rvBelowBanner;

  @NonNull
  public final RecyclerView rvOnBanner;

  /**
   * No cast is applied to this view in bind, so v_gradient_shadow may be any View subclass.
   */
  @NonNull
  public final View vGradientShadow;

  private NewsItemBannerJyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonCarouselView banner, @NonNull RecyclerView rvBelowBanner,
      @NonNull RecyclerView rvOnBanner, @NonNull View vGradientShadow) {
    this.rootView = rootView;
    this.banner = banner;
    this.rvBelowBanner = rvBelowBanner;
    this.rvOnBanner = rvOnBanner;
    this.vGradientShadow = vGradientShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBannerJyBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the three-argument overload with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBannerJyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here, because attachToRoot is fixed at false.
    // The addView below attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_banner_jy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBannerJyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.banner;
      CommonCarouselView banner = (CommonCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rv_below_banner;
      RecyclerView rvBelowBanner = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBelowBanner == null) {
        break missingId;
      }

      id = R.id.rv_on_banner;
      RecyclerView rvOnBanner = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOnBanner == null) {
        break missingId;
      }

      id = R.id.v_gradient_shadow;
      View vGradientShadow = ViewBindings.findChildViewById(rootView, id);
      if (vGradientShadow == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned non-null, which is what keeps the
      // constructor's @NonNull parameters true.
      return new NewsItemBannerJyBinding((ConstraintLayout) rootView, banner, rvBelowBanner,
          rvOnBanner, vGradientShadow);
    }
    // For example, if banner resolves but rv_below_banner does not, id is still
    // R.id.rv_below_banner here, so the message names that view and not a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
