/*
 * Binds the views of activity_substation_detail. Most fields are found below the root by id. The
 * root itself is a SmartRefreshLayout, and it is exposed both as getRoot() and as the
 * refreshLayout field. bind checks six child ids in order and throws on the first one it cannot
 * find. The carousel comes back typed to NewsItemBean. Nothing at runtime checks that generic
 * type.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.R;

/**
 * Holds the views of activity_substation_detail: the collapsible header (carousel, grid of fixed
 * entries, divider), the tab strip and the pager of the other sub-channels.
 */
public final class ActivitySubstationDetailBinding implements ViewBinding {
  /**
   * This is the same object as refreshLayout; see bind.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Only the raw class of the view is checked when it is found. The NewsItemBean type argument
   * rests on how callers use the carousel.
   */
  @NonNull
  public final CommonCarouselView<NewsItemBean> carouselView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is filled from the root view, not by an id lookup, so it can never be reported as
   * missing.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout slidingTab;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySubstationDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CommonCarouselView<NewsItemBean> carouselView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SlidingTabLayout slidingTab, @NonNull View vDivider, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.carouselView = carouselView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.slidingTab = slidingTab;
    this.vDivider = vDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubstationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubstationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_substation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySubstationDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The order of the checks decides which id is named when several views are missing.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.carousel_view;
      CommonCarouselView<NewsItemBean> carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the refresh layout, being the root, is
      // taken by a cast instead. A root of any other type throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.sliding_tab;
      SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as refreshLayout, so both refer to one
      // view.
      return new ActivitySubstationDetailBinding((SmartRefreshLayout) rootView, appBar,
          carouselView, recyclerView, refreshLayout, slidingTab, vDivider, viewPager);
    }
    // The missing id is turned into its resource name for the message, and no partial binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
