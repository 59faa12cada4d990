/*
 * Inflates or wraps the fragment_main_sgy3 layout and exposes its views as typed, non-null final
 * fields. Both inflate overloads build the view tree and hand it to bind, which looks up each
 * required child by resource id in a fixed order. If any lookup fails, bind throws before an
 * instance is built, so a binding object exists only when every field is present. The fields are
 * read-only references to views owned by the inflated tree, and getRoot returns the top of that
 * tree.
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
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Only the static factories create instances, so holding one means every required view lookup
 * succeeded.
 */
public final class FragmentMainSgy3Binding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; it is the same object stored in
   * rlContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clSearchBar;

  @NonNull
  public final FragmentContainerView flContainer;

  @NonNull
  public final RCImageView headImg;

  @NonNull
  public final RCImageView ivAi;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCarouselTitle;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNewsMore;

  @NonNull
  public final ImageView ivNewsPic;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llCarouselService;

  @NonNull
  public final LinearLayout llCommonService;

  @NonNull
  public final LinearLayout llHotNews;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMyService;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not found by id: bind stores the root itself here, so rlContainer == getRoot() always holds.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvCommonService;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final RecyclerView rvTopService;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CommonCarouselView topCarousel;

  @NonNull
  public final ViewFlipper topVf;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final View viewBg;

  private FragmentMainSgy3Binding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clSearchBar,
      @NonNull FragmentContainerView flContainer, @NonNull RCImageView headImg,
      @NonNull RCImageView ivAi, @NonNull ImageView ivArrow, @NonNull ImageView ivCarouselTitle,
      @NonNull ImageView ivLocation, @NonNull ImageView ivMore, @NonNull ImageView ivNewsMore,
      @NonNull ImageView ivNewsPic, @NonNull ImageView ivWeather,
      @NonNull LinearLayout llCarouselService, @NonNull LinearLayout llCommonService,
      @NonNull LinearLayout llHotNews, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llMyService, @NonNull LinearLayout llService,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvCommonService, @NonNull RecyclerView rvService,
      @NonNull RecyclerView rvTopService, @NonNull NestedScrollView scrollView,
      @NonNull CommonCarouselView topCarousel, @NonNull ViewFlipper topVf,
      @NonNull TextView tvLocation, @NonNull TextView tvSearch, @NonNull TextView tvTemperature,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clSearchBar = clSearchBar;
    this.flContainer = flContainer;
    this.headImg = headImg;
    this.ivAi = ivAi;
    this.ivArrow = ivArrow;
    this.ivCarouselTitle = ivCarouselTitle;
    this.ivLocation = ivLocation;
    this.ivMore = ivMore;
    this.ivNewsMore = ivNewsMore;
    this.ivNewsPic = ivNewsPic;
    this.ivWeather = ivWeather;
    this.llCarouselService = llCarouselService;
    this.llCommonService = llCommonService;
    this.llHotNews = llHotNews;
    this.llLocation = llLocation;
    this.llMyService = llMyService;
    this.llService = llService;
    this.refreshLayout = refreshLayout;
    this.rlContainer = rlContainer;
    this.rvCommonService = rvCommonService;
    this.rvService = rvService;
    this.rvTopService = rvTopService;
    this.scrollView = scrollView;
    this.topCarousel = topCarousel;
    this.topVf = topVf;
    this.tvLocation = tvLocation;
    this.tvSearch = tvSearch;
    this.tvTemperature = tvTemperature;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSgy3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSgy3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by the inflater itself; the parent only supplies layout params,
    // and attaching is done by hand below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_main_sgy3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the same lookups run whether or not the root was added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainSgy3Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup that returns null breaks out of this block; falling out of it is the only way to
    // reach the throw, and returning from inside is the only success path.
    missingId: {
      id = R.id.cl_container;
      // findChildViewById searches the descendants of rootView, not rootView itself, which is why
      // the root is handled separately below.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_search_bar;
      ConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBar == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FragmentContainerView flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.head_img;
      RCImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_ai;
      RCImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCarouselTitle;
      ImageView ivCarouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCarouselTitle == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_news_more;
      ImageView ivNewsMore = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsMore == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      ImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_carousel_service;
      LinearLayout llCarouselService = ViewBindings.findChildViewById(rootView, id);
      if (llCarouselService == null) {
        break missingId;
      }

      id = R.id.ll_common_service;
      LinearLayout llCommonService = ViewBindings.findChildViewById(rootView, id);
      if (llCommonService == null) {
        break missingId;
      }

      id = R.id.ll_hot_news;
      LinearLayout llHotNews = ViewBindings.findChildViewById(rootView, id);
      if (llHotNews == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_my_service;
      LinearLayout llMyService = ViewBindings.findChildViewById(rootView, id);
      if (llMyService == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a RelativeLayout fails
      // with ClassCastException, not the missing-id error. The id variable still holds the
      // refreshLayout id, but nothing can break at this step.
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

      id = R.id.rv_top_service;
      RecyclerView rvTopService = ViewBindings.findChildViewById(rootView, id);
      if (rvTopService == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_carousel;
      CommonCarouselView topCarousel = ViewBindings.findChildViewById(rootView, id);
      if (topCarousel == null) {
        break missingId;
      }

      id = R.id.top_vf;
      ViewFlipper topVf = ViewBindings.findChildViewById(rootView, id);
      if (topVf == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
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

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly; several
      // neighbours share a type, so a swap would still compile but bind the wrong views.
      return new FragmentMainSgy3Binding((RelativeLayout) rootView, clContainer, clSearchBar,
          flContainer, headImg, ivAi, ivArrow, ivCarouselTitle, ivLocation, ivMore, ivNewsMore,
          ivNewsPic, ivWeather, llCarouselService, llCommonService, llHotNews, llLocation,
          llMyService, llService, refreshLayout, rlContainer, rvCommonService, rvService,
          rvTopService, scrollView, topCarousel, topVf, tvLocation, tvSearch, tvTemperature,
          viewBg);
    }
    // Reached only when a required child view is missing; id holds the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported: if both head_img and tv_search are
    // absent, id is R.id.head_img when the block is left, so the message names head_img alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
