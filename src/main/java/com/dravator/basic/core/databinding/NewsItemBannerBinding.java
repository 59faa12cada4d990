/*
 * Holds typed references into the news_item_banner layout: a CommonCarouselView, a LinearLayout,
 * two RecyclerViews and two plain Views under a ConstraintLayout root. inflate creates the tree,
 * and bind resolves the six children by id in the order written, building the binding only once
 * all of them exist. The first missing id aborts with a NullPointerException that names it. Fields
 * are final and set once in the private constructor, so a binding always points at the views of
 * the tree it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;

public final class NewsItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonCarouselView banner;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rvBelowBanner;

  @NonNull
  public final RecyclerView rvOnBanner;

  /**
   * This field is kept as a plain View, as is vWhiteShadow below. bind stores the lookup result
   * without a cast, so any view type under these ids is accepted.
   */
  @NonNull
  public final View vWhiteRadius;

  @NonNull
  public final View vWhiteShadow;

  private NewsItemBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonCarouselView banner, @NonNull LinearLayout container,
      @NonNull RecyclerView rvBelowBanner, @NonNull RecyclerView rvOnBanner,
      @NonNull View vWhiteRadius, @NonNull View vWhiteShadow) {
    this.rootView = rootView;
    this.banner = banner;
    this.container = container;
    this.rvBelowBanner = rvBelowBanner;
    this.rvOnBanner = rvOnBanner;
    this.vWhiteRadius = vWhiteRadius;
    this.vWhiteShadow = vWhiteShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_banner, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. The inflater call above never attaches, so
      // this addView is the only place the root joins parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.banner;
      // Each typed lookup casts its result, so a view with the right id but another class raises
      // ClassCastException instead of the missing-view exception.
      CommonCarouselView banner = (CommonCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.v_white_radius;
      View vWhiteRadius = ViewBindings.findChildViewById(rootView, id);
      if (vWhiteRadius == null) {
        break missingId;
      }

      id = R.id.v_white_shadow;
      View vWhiteShadow = ViewBindings.findChildViewById(rootView, id);
      if (vWhiteShadow == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root that is not a
      // ConstraintLayout fails with ClassCastException only when the layout has all six required
      // children.
      return new NewsItemBannerBinding((ConstraintLayout) rootView, banner, container,
          rvBelowBanner, rvOnBanner, vWhiteRadius, vWhiteShadow);
    }
    // With banner and container found but rv_below_banner absent, id equals R.id.rv_below_banner
    // at the break, and getResourceName turns it into the package:type/name string used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
