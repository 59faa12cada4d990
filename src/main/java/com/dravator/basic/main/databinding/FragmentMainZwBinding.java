/*
 * Gives typed, final access to the views of the fragment_main_zw layout, the largest binding here.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up seventeen
 * child views by id in a fixed order and casts the root once as mainFragmentRoot. It then passes
 * the root and all eighteen views to a private constructor. If any lookup returns null, bind stops
 * at that point and throws an exception that names the id. Every field is final and non-null once
 * the object exists.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainZwBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * This shares its type with headCarousel and differs only by the id bottom_carousel. If the two
   * ids were swapped in bind, the fields would swap with no error.
   */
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
  public final ImageView ivFlashNews;

  @NonNull
  public final LinearLayout llFlashNews;

  /**
   * This is the same object as rootView, taken by casting the root in bind rather than by a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout mainFragmentRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlChannelContainer;

  /**
   * This and rvMidService are both RecyclerViews, told apart only by the ids rv_function and
   * rv_mid_service.
   */
  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvMidService;

  @NonNull
  public final View vTabBg;

  @NonNull
  public final ViewFlipper vfFlashNews;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters are positional. Several share a type: three ImageViews, two
   * CommonCarouselViews, two RecyclerViews and two RelativeLayouts besides the root. A reordered
   * argument in bind would still compile and would put a view in the wrong field.
   */
  private FragmentMainZwBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CommonCarouselView bottomCarousel,
      @NonNull CustomTitleBar customTitleBar, @NonNull EmptyLayout emptyView,
      @NonNull CommonCarouselView headCarousel, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBg, @NonNull ImageView ivFlashNews,
      @NonNull LinearLayout llFlashNews, @NonNull RelativeLayout mainFragmentRoot,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlChannelContainer,
      @NonNull RecyclerView rvFunction, @NonNull RecyclerView rvMidService, @NonNull View vTabBg,
      @NonNull ViewFlipper vfFlashNews, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bottomCarousel = bottomCarousel;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.headCarousel = headCarousel;
    this.indicator = indicator;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivFlashNews = ivFlashNews;
    this.llFlashNews = llFlashNews;
    this.mainFragmentRoot = mainFragmentRoot;
    this.refreshLayout = refreshLayout;
    this.rlChannelContainer = rlChannelContainer;
    this.rvFunction = rvFunction;
    this.rvMidService = rvMidService;
    this.vTabBg = vTabBg;
    this.vfFlashNews = vfFlashNews;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainZwBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and not attached. The caller adds getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainZwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the inflater returns the layout root that bind needs. The parent
    // only helps build layout params.
    View root = inflater.inflate(R.layout.fragment_main_zw, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainZwBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves this block with id still set to the lookup that failed, skipping
    // construction.
    missingId: {
      id = R.id.appbar_layout;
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

      id = R.id.iv_flashNews;
      ImageView ivFlashNews = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashNews == null) {
        break missingId;
      }

      id = R.id.ll_flashNews;
      LinearLayout llFlashNews = ViewBindings.findChildViewById(rootView, id);
      if (llFlashNews == null) {
        break missingId;
      }

      // The root is cast after ten lookups have passed. A root of another type throws a
      // ClassCastException here, before refreshLayout and the later ids are checked.
      RelativeLayout mainFragmentRoot = (RelativeLayout) rootView;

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

      id = R.id.rv_function;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.rv_mid_service;
      RecyclerView rvMidService = ViewBindings.findChildViewById(rootView, id);
      if (rvMidService == null) {
        break missingId;
      }

      id = R.id.v_tab_bg;
      View vTabBg = ViewBindings.findChildViewById(rootView, id);
      if (vTabBg == null) {
        break missingId;
      }

      // This, ll_flashNews and iv_flashNews are three separate ids. Each is required, and each is
      // checked in the order shown.
      id = R.id.vf_flashNews;
      ViewFlipper vfFlashNews = ViewBindings.findChildViewById(rootView, id);
      if (vfFlashNews == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameter order exactly. The root appears
      // twice, once as rootView and once as mainFragmentRoot.
      return new FragmentMainZwBinding((RelativeLayout) rootView, appbarLayout, bottomCarousel,
          customTitleBar, emptyView, headCarousel, indicator, ivAdd, ivBg, ivFlashNews,
          llFlashNews, mainFragmentRoot, refreshLayout, rlChannelContainer, rvFunction,
          rvMidService, vTabBg, vfFlashNews, viewPager);
    }
    // Example: if rv_mid_service and view_pager are both absent, rv_mid_service is found missing
    // first, so the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
