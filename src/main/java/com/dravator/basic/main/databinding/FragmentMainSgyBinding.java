/*
 * Inflates or wraps the fragment_main_sgy layout and exposes its views as typed, non-null fields.
 * bind looks up each required child by resource id in a fixed order and throws if one is absent.
 * Four of the children are included sub-layouts: each is found as a plain View and wrapped in its
 * own binding class, so the field holds that nested binding, not the view. getRoot returns the top
 * of the tree, which is also stored in rlContainer.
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
import com.dravator.basic.core.databinding.ItemPoliticalStyleBinding;
import com.dravator.basic.core.databinding.ItemSixShuangStyleBinding;
import com.dravator.basic.core.databinding.ItemXwmStyleBinding;
import com.dravator.basic.core.databinding.NewsItemFlashStyle2Binding;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Instances come only from bind, after every lookup and every nested bind has succeeded.
 */
public final class FragmentMainSgyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonCarouselView bottomCarousel;

  @NonNull
  public final ConstraintLayout clSearchBar;

  @NonNull
  public final FragmentContainerView fcvServiceCard;

  /**
   * A nested binding for an included layout; reach its child views through this object rather than
   * through the outer root.
   */
  @NonNull
  public final NewsItemFlashStyle2Binding flashContainer;

  @NonNull
  public final CommonCarouselView headCarousel;

  @NonNull
  public final RCImageView ivLifeCircle;

  @NonNull
  public final ImageView ivNewsMore;

  @NonNull
  public final ImageView ivNewsPic;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTopNews;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ItemPoliticalStyleBinding politicContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the root itself, cast rather than looked up, so it is always the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvCommonService;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final ItemSixShuangStyleBinding shuangContainer;

  @NonNull
  public final ViewFlipper topVf;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ItemXwmStyleBinding xwmContainer;

  /**
   * Private so that bind is the only caller, and it calls only after all lookups return non-null
   * values.
   */
  private FragmentMainSgyBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonCarouselView bottomCarousel, @NonNull ConstraintLayout clSearchBar,
      @NonNull FragmentContainerView fcvServiceCard,
      @NonNull NewsItemFlashStyle2Binding flashContainer, @NonNull CommonCarouselView headCarousel,
      @NonNull RCImageView ivLifeCircle, @NonNull ImageView ivNewsMore,
      @NonNull ImageView ivNewsPic, @NonNull ImageView ivSearch, @NonNull ImageView ivWeather,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llTopNews,
      @NonNull LinearLayout llWeather, @NonNull NestedScrollView nestedScrollView,
      @NonNull ItemPoliticalStyleBinding politicContainer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvCommonService,
      @NonNull RecyclerView rvService, @NonNull ItemSixShuangStyleBinding shuangContainer,
      @NonNull ViewFlipper topVf, @NonNull TextView tvSearch, @NonNull TextView tvTemperature,
      @NonNull View viewBg, @NonNull ItemXwmStyleBinding xwmContainer) {
    this.rootView = rootView;
    this.bottomCarousel = bottomCarousel;
    this.clSearchBar = clSearchBar;
    this.fcvServiceCard = fcvServiceCard;
    this.flashContainer = flashContainer;
    this.headCarousel = headCarousel;
    this.ivLifeCircle = ivLifeCircle;
    this.ivNewsMore = ivNewsMore;
    this.ivNewsPic = ivNewsPic;
    this.ivSearch = ivSearch;
    this.ivWeather = ivWeather;
    this.llContainer = llContainer;
    this.llTopNews = llTopNews;
    this.llWeather = llWeather;
    this.nestedScrollView = nestedScrollView;
    this.politicContainer = politicContainer;
    this.refreshLayout = refreshLayout;
    this.rlContainer = rlContainer;
    this.rvCommonService = rvCommonService;
    this.rvService = rvService;
    this.shuangContainer = shuangContainer;
    this.topVf = topVf;
    this.tvSearch = tvSearch;
    this.tvTemperature = tvTemperature;
    this.viewBg = viewBg;
    this.xwmContainer = xwmContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSgyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSgyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. attachToParent set to true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_sgy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSgyBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that the id of the failing lookup survives the break and
    // can be named in the exception.
    int id;
    // Every null lookup breaks here; the return at the end of the block is the only success exit.
    missingId: {
      id = R.id.bottom_carousel;
      CommonCarouselView bottomCarousel = ViewBindings.findChildViewById(rootView, id);
      if (bottomCarousel == null) {
        break missingId;
      }

      id = R.id.cl_search_bar;
      ConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBar == null) {
        break missingId;
      }

      id = R.id.fcvServiceCard;
      FragmentContainerView fcvServiceCard = ViewBindings.findChildViewById(rootView, id);
      if (fcvServiceCard == null) {
        break missingId;
      }

      id = R.id.flash_container;
      // Typed as View because it is an included layout; the matching binding class turns it into
      // typed child fields.
      View flashContainer = ViewBindings.findChildViewById(rootView, id);
      if (flashContainer == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any failure inside
      // it comes from that class, not from this method.
      NewsItemFlashStyle2Binding binding_flashContainer = NewsItemFlashStyle2Binding.bind(flashContainer);

      id = R.id.head_carousel;
      CommonCarouselView headCarousel = ViewBindings.findChildViewById(rootView, id);
      if (headCarousel == null) {
        break missingId;
      }

      id = R.id.iv_life_circle;
      RCImageView ivLifeCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivLifeCircle == null) {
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

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_top_news;
      LinearLayout llTopNews = ViewBindings.findChildViewById(rootView, id);
      if (llTopNews == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.politic_container;
      View politicContainer = ViewBindings.findChildViewById(rootView, id);
      if (politicContainer == null) {
        break missingId;
      }
      // Same pattern as the flash container: the located include root is passed to its own binding
      // class, and the result is stored in place of the raw view.
      ItemPoliticalStyleBinding binding_politicContainer = ItemPoliticalStyleBinding.bind(politicContainer);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Cast without lookup; a root of any other type throws ClassCastException, and id still
      // holds the refreshLayout id at this point.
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

      id = R.id.shuang_container;
      View shuangContainer = ViewBindings.findChildViewById(rootView, id);
      if (shuangContainer == null) {
        break missingId;
      }
      // The nested binding, not shuangContainer, is what reaches the constructor.
      ItemSixShuangStyleBinding binding_shuangContainer = ItemSixShuangStyleBinding.bind(shuangContainer);

      id = R.id.top_vf;
      ViewFlipper topVf = ViewBindings.findChildViewById(rootView, id);
      if (topVf == null) {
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

      id = R.id.xwm_container;
      View xwmContainer = ViewBindings.findChildViewById(rootView, id);
      if (xwmContainer == null) {
        break missingId;
      }
      // Last nested bind; only after it succeeds is the outer binding constructed.
      ItemXwmStyleBinding binding_xwmContainer = ItemXwmStyleBinding.bind(xwmContainer);

      // The argument order must track the constructor parameters; the four nested bindings go in
      // the slots where the raw views would otherwise be.
      return new FragmentMainSgyBinding((RelativeLayout) rootView, bottomCarousel, clSearchBar,
          fcvServiceCard, binding_flashContainer, headCarousel, ivLifeCircle, ivNewsMore, ivNewsPic,
          ivSearch, ivWeather, llContainer, llTopNews, llWeather, nestedScrollView,
          binding_politicContainer, refreshLayout, rlContainer, rvCommonService, rvService,
          binding_shuangContainer, topVf, tvSearch, tvTemperature, viewBg, binding_xwmContainer);
    }
    // Reached only when a required child view is missing; id holds the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first failure in lookup order is reported: if bottom_carousel and xwm_container are
    // both missing, id still equals R.id.bottom_carousel, so only that name appears in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
