/*
 * Binds news_item_banner_qhd, a ConstraintLayout holding a CommonCarouselView, a LinearLayout, two
 * RecyclerViews and a plain View, to public final fields. Callers use either inflate overload,
 * which inflates the layout and forwards the root to bind, or call bind directly on an already
 * inflated view. bind is the only place that constructs instances. It resolves five child ids in a
 * fixed order and throws a NullPointerException naming the first one absent.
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

public final class NewsItemBannerQhdBinding implements ViewBinding {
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
   * Unlike the other children, this view is stored without a cast, so the layout can use any View
   * type for v_white_shadow.
   */
  @NonNull
  public final View vWhiteShadow;

  private NewsItemBannerQhdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonCarouselView banner, @NonNull LinearLayout container,
      @NonNull RecyclerView rvBelowBanner, @NonNull RecyclerView rvOnBanner,
      @NonNull View vWhiteShadow) {
    this.rootView = rootView;
    this.banner = banner;
    this.container = container;
    this.rvBelowBanner = rvBelowBanner;
    this.rvOnBanner = rvOnBanner;
    this.vWhiteShadow = vWhiteShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, which is the view that inflate adds to parent when asked
    // to attach.
    return rootView;
  }

  @NonNull
  public static NewsItemBannerQhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBannerQhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_banner_qhd, parent, false);
    // A true attachToParent requires a non-null parent. The inflater call above used attachToRoot
    // false, so the root is attached only by this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBannerQhdBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.banner;
      CommonCarouselView banner = (CommonCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.container;
      // Lookups run in declaration order. If both container and rv_on_banner are missing, the
      // break happens at container and the later id is never checked or reported.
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

      id = R.id.v_white_shadow;
      View vWhiteShadow = ViewBindings.findChildViewById(rootView, id);
      if (vWhiteShadow == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout happens only after all five lookups succeed, so a
      // wrong root type surfaces as ClassCastException rather than as the missing-view exception.
      return new NewsItemBannerQhdBinding((ConstraintLayout) rootView, banner, container,
          rvBelowBanner, rvOnBanner, vWhiteShadow);
    }
    // Example: if every id up to rv_on_banner resolves but v_white_shadow does not, id is
    // R.id.v_white_shadow and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
