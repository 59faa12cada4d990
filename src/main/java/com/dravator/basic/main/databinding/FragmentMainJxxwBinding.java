/*
 * Binds the fragment_main_jxxw layout to typed fields that are set once and never null. inflate
 * builds the view tree from the layout resource and hands its root to bind. bind looks up each
 * required descendant by id in a fixed order, then either builds the binding or throws, naming the
 * first id it could not find. Callers reach an app bar with a collapsing toolbar, two carousels, a
 * ViewFlipper, two RecyclerViews, an indicator with a ViewPager and an empty-state view through
 * one object, and getRoot returns the RelativeLayout at the top.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind, because the constructor is private, so a caller holds either a
 * fully populated binding or nothing.
 */
public final class FragmentMainJxxwBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; it is the same object as rlContainer,
   * because bind takes rlContainer from the root instead of searching for it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CommonCarouselView bottomCarousel;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final CommonCarouselView headCarousel;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivNewsPic;

  @NonNull
  public final LinearLayout llTopNews;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlChannelContainer;

  /**
   * Not found by id: bind stores the root itself here, so rlContainer and getRoot() are one view,
   * and changing either one changes both.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvCommonService;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewFlipper topVf;

  @NonNull
  public final View vTabBg;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores its arguments, with no null checks; bind, its only caller, has already rejected
   * every missing view.
   */
  private FragmentMainJxxwBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CommonCarouselView bottomCarousel,
      @NonNull CustomTitleBar customTitleBar, @NonNull EmptyLayout emptyView,
      @NonNull CommonCarouselView headCarousel, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBg, @NonNull ImageView ivNewsPic,
      @NonNull LinearLayout llTopNews, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlChannelContainer, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvCommonService, @NonNull RecyclerView rvService,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ViewFlipper topVf,
      @NonNull View vTabBg, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bottomCarousel = bottomCarousel;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.headCarousel = headCarousel;
    this.indicator = indicator;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivNewsPic = ivNewsPic;
    this.llTopNews = llTopNews;
    this.refreshLayout = refreshLayout;
    this.rlChannelContainer = rlChannelContainer;
    this.rlContainer = rlContainer;
    this.rvCommonService = rvCommonService;
    this.rvService = rvService;
    this.toolbarLayout = toolbarLayout;
    this.topVf = topVf;
    this.vTabBg = vTabBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainJxxwBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to build layout params
    // from, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainJxxwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params, but attachToRoot is
    // false so the inflater returns the root rather than the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_main_jxxw, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException before bind ever runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry every id below. If several are missing, only the
   * earliest in lookup order is reported: with both iv_add and view_pager absent, the message
   * names iv_add.
   */
  @NonNull
  public static FragmentMainJxxwBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches the root's descendants and yields null when there is no match,
      // which every check below relies on.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_carousel;
      CommonCarouselView bottomCarousel = ViewBindings.findChildViewById(rootView, id);
      if (bottomCarousel == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.head_carousel;
      CommonCarouselView headCarousel = ViewBindings.findChildViewById(rootView, id);
      if (headCarousel == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      ImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.ll_top_news;
      LinearLayout llTopNews = ViewBindings.findChildViewById(rootView, id);
      if (llTopNews == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlChannelContainer;
      RelativeLayout rlChannelContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlChannelContainer == null) {
        break missingId;
      }

      // The root is cast here rather than searched, so a root that is not a RelativeLayout throws
      // ClassCastException at this point, before rv_common_service and the later ids are checked.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rv_common_service;
      RecyclerView rvCommonService = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonService == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_vf;
      ViewFlipper topVf = ViewBindings.findChildViewById(rootView, id);
      if (topVf == null) {
        break missingId;
      }

      id = R.id.v_tab_bg;
      View vTabBg = ViewBindings.findChildViewById(rootView, id);
      if (vTabBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the root is cast again here and also
      // passed through as rlContainer.
      return new FragmentMainJxxwBinding((RelativeLayout) rootView, appbarLayout, bottomCarousel,
          customTitleBar, emptyView, headCarousel, indicator, ivAdd, ivBg, ivNewsPic, llTopNews,
          refreshLayout, rlChannelContainer, rlContainer, rvCommonService, rvService,
          toolbarLayout, topVf, vTabBg, viewPager);
    }
    // id still holds the value assigned just before the failed break, so for a missing ViewPager
    // the resource name ends in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what keeps every @NonNull field honest for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
