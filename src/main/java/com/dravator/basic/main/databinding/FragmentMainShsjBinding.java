/*
 * Gives typed, final access to the views of the fragment_main_shsj layout, so callers do not have
 * to look views up again. Both inflate overloads end in bind. Callers can also pass an already
 * inflated root straight to bind. bind looks for twelve child views by id in a fixed order and
 * takes the root itself as rlContainer. It builds the binding only when every lookup succeeds, and
 * otherwise throws with the first id it could not find. Once built, the object holds no changing
 * state.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

public final class FragmentMainShsjBinding implements ViewBinding {
  /**
   * Kept with its RelativeLayout type because bind casts the root before it constructs the
   * binding. getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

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
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlChannelContainer;

  /**
   * This is the same object as rootView. bind takes it by casting the root, not by a child lookup,
   * so it cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvBelowCarousel;

  @NonNull
  public final View vTabBg;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind, which has already rejected any null view before it
   * calls this.
   */
  private FragmentMainShsjBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CustomTitleBar customTitleBar,
      @NonNull EmptyLayout emptyView, @NonNull CommonCarouselView headCarousel,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivAdd, @NonNull ImageView ivBg,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlChannelContainer,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvBelowCarousel,
      @NonNull View vTabBg, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.headCarousel = headCarousel;
    this.indicator = indicator;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.refreshLayout = refreshLayout;
    this.rlChannelContainer = rlChannelContainer;
    this.rlContainer = rlContainer;
    this.rvBelowCarousel = rvBelowCarousel;
    this.vTabBg = vTabBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainShsjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The inflater then has no parent from which to build layout params
    // for the layout's root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainShsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, and attach is
    // always false. Attaching is done below by hand, so bind still receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_main_shsj, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainShsjBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // Each break in this labeled block skips the return and lands on the throw below. At that
    // point id still holds the lookup that failed.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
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

      // The root is cast here rather than searched for among children. If it is not a
      // RelativeLayout, a ClassCastException is thrown at this step, after the first nine lookups
      // have passed.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rv_below_carousel;
      RecyclerView rvBelowCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvBelowCarousel == null) {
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

      // Reached only if all twelve lookups returned non-null, which backs every @NonNull field.
      return new FragmentMainShsjBinding((RelativeLayout) rootView, appbarLayout, customTitleBar,
          emptyView, headCarousel, indicator, ivAdd, ivBg, refreshLayout, rlChannelContainer,
          rlContainer, rvBelowCarousel, vTabBg, viewPager);
    }
    // Example: if iv_add is absent, id equals R.id.iv_add, and getResourceName gives its full name
    // in the form package:id/iv_add. The message then reads "Missing required view with ID: "
    // followed by that name. This String does not clash with the block label of the same name,
    // because Java keeps labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
