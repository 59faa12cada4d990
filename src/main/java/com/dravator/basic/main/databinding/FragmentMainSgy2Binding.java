/*
 * Binds the views of the fragment_main_sgy2 layout to typed fields, including four included
 * sub-layouts that are wrapped in their own binding objects. The inflate methods build the layout
 * and pass its root to bind, which can also be called directly on an existing root. bind checks
 * each required id in a fixed order and stops at the first absent view, turning it into an
 * exception that names the id. When all views are present, it builds the instance through the
 * private constructor. The root is a RelativeLayout and also serves as the rlContainer field.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.databinding.ItemHdzqStyleBinding;
import com.dravator.basic.core.databinding.ItemJcspStyleBinding;
import com.dravator.basic.core.databinding.ItemMhwyStyleBinding;
import com.dravator.basic.core.databinding.ItemZjbsStyleBinding;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every public field is final and non-null once construction succeeds. Four of them (hdzqStyle,
 * jcspStyle, mhwyStyle, zjbsStyle) hold nested bindings, so the views inside those included
 * layouts are reached through those objects rather than directly here.
 */
public final class FragmentMainSgy2Binding implements ViewBinding {
  /**
   * Shares its object with rlContainer, since bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CommonCarouselView bottomCarousel;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clSearchBar;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FragmentContainerView flContainer;

  /**
   * Holds the binding built over the view found at hdzq_style, not that view itself.
   */
  @NonNull
  public final ItemHdzqStyleBinding hdzqStyle;

  @NonNull
  public final RCImageView headImg;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final ItemJcspStyleBinding jcspStyle;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final ItemMhwyStyleBinding mhwyStyle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlChannelContainer;

  /**
   * Same object as rootView. bind assigns the cast root here instead of looking it up, so changes
   * made through rlContainer and through getRoot() affect one view.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvCommonService;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final RecyclerView rvTopChannel;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final View vTabBg;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ItemZjbsStyleBinding zjbsStyle;

  /**
   * Called only from bind, once every lookup and nested bind has returned. It copies references
   * without checking them.
   */
  private FragmentMainSgy2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CommonCarouselView bottomCarousel,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clSearchBar,
      @NonNull CustomTitleBar customTitleBar, @NonNull EmptyLayout emptyView,
      @NonNull FragmentContainerView flContainer, @NonNull ItemHdzqStyleBinding hdzqStyle,
      @NonNull RCImageView headImg, @NonNull MagicIndicator indicator, @NonNull ImageView ivAdd,
      @NonNull ImageView ivWeather, @NonNull ItemJcspStyleBinding jcspStyle, @NonNull View lineView,
      @NonNull LinearLayout llService, @NonNull ItemMhwyStyleBinding mhwyStyle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlChannelContainer,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvCommonService,
      @NonNull RecyclerView rvService, @NonNull RecyclerView rvTopChannel,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvSearch,
      @NonNull TextView tvTemperature, @NonNull View vTabBg, @NonNull View viewBg,
      @NonNull ViewPager viewPager, @NonNull ItemZjbsStyleBinding zjbsStyle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bottomCarousel = bottomCarousel;
    this.clContainer = clContainer;
    this.clSearchBar = clSearchBar;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.flContainer = flContainer;
    this.hdzqStyle = hdzqStyle;
    this.headImg = headImg;
    this.indicator = indicator;
    this.ivAdd = ivAdd;
    this.ivWeather = ivWeather;
    this.jcspStyle = jcspStyle;
    this.lineView = lineView;
    this.llService = llService;
    this.mhwyStyle = mhwyStyle;
    this.refreshLayout = refreshLayout;
    this.rlChannelContainer = rlChannelContainer;
    this.rlContainer = rlContainer;
    this.rvCommonService = rvCommonService;
    this.rvService = rvService;
    this.rvTopChannel = rvTopChannel;
    this.toolbarLayout = toolbarLayout;
    this.tvSearch = tvSearch;
    this.tvTemperature = tvTemperature;
    this.vTabBg = vTabBg;
    this.viewBg = viewBg;
    this.viewPager = viewPager;
    this.zjbsStyle = zjbsStyle;
  }

  /**
   * Returns the root RelativeLayout, the same instance stored in rlContainer.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMainSgy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSgy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root, not parent. Passing
    // parent still lets the inflater create matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_main_sgy2, parent, false);
    // parent may be null only when attachToParent is false. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  /**
   * Performs 28 id lookups beneath rootView in the order below, plus one direct cast for
   * rlContainer. The order decides which id is reported when several views are missing, since only
   * the first one is named.
   */
  @NonNull
  public static FragmentMainSgy2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Any break leaves id holding the failed lookup's id and skips the return. Finishing the block
    // always returns a binding.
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

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_search_bar;
      ConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBar == null) {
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

      id = R.id.fl_container;
      FragmentContainerView flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.hdzq_style;
      // Included layouts are first found as plain Views, so the null check can report the
      // include's own id before the view is wrapped.
      View hdzqStyle = ViewBindings.findChildViewById(rootView, id);
      if (hdzqStyle == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind with the included view as its root. If that call
      // throws, the lookups after hdzq_style never run and this method's own missing-view message
      // is not produced.
      ItemHdzqStyleBinding binding_hdzqStyle = ItemHdzqStyleBinding.bind(hdzqStyle);

      id = R.id.head_img;
      RCImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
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

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.jcsp_style;
      View jcspStyle = ViewBindings.findChildViewById(rootView, id);
      if (jcspStyle == null) {
        break missingId;
      }
      // Same two-step pattern as hdzqStyle: null check on the included view, then a nested bind
      // that runs before line_view is looked up.
      ItemJcspStyleBinding binding_jcspStyle = ItemJcspStyleBinding.bind(jcspStyle);

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.mhwy_style;
      View mhwyStyle = ViewBindings.findChildViewById(rootView, id);
      if (mhwyStyle == null) {
        break missingId;
      }
      // Nested bind for mhwy_style; it runs before refreshLayout and every later id are checked.
      ItemMhwyStyleBinding binding_mhwyStyle = ItemMhwyStyleBinding.bind(mhwyStyle);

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

      // Taken from the cast root instead of a lookup. The cast runs here, mid-sequence, so a root
      // that is not a RelativeLayout throws ClassCastException before rv_common_service and later
      // ids are checked, even if one of them is missing.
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

      id = R.id.rv_top_channel;
      RecyclerView rvTopChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvTopChannel == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.v_tab_bg;
      View vTabBg = ViewBindings.findChildViewById(rootView, id);
      if (vTabBg == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.zjbs_style;
      View zjbsStyle = ViewBindings.findChildViewById(rootView, id);
      if (zjbsStyle == null) {
        break missingId;
      }
      // zjbs_style is the last lookup, so its nested bind runs only after every plain view was
      // found.
      ItemZjbsStyleBinding binding_zjbsStyle = ItemZjbsStyleBinding.bind(zjbsStyle);

      // The root is cast again for rootView. The earlier cast for rlContainer already succeeded by
      // this point, so this one cannot fail.
      return new FragmentMainSgy2Binding((RelativeLayout) rootView, appbarLayout, bottomCarousel,
          clContainer, clSearchBar, customTitleBar, emptyView, flContainer, binding_hdzqStyle,
          headImg, indicator, ivAdd, ivWeather, binding_jcspStyle, lineView, llService,
          binding_mhwyStyle, refreshLayout, rlChannelContainer, rlContainer, rvCommonService,
          rvService, rvTopChannel, toolbarLayout, tvSearch, tvTemperature, vTabBg, viewBg, viewPager,
          binding_zjbsStyle);
    }
    // Example: with every view present except tv_search, the walk passes toolbar_layout, breaks at
    // tv_search, and id is R.id.tv_search. The name looked up here then ends in id/tv_search, and
    // later views such as view_pager are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, which is the only signal of
    // which required view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
