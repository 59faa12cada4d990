/*
 * Binds the fragment_main_news_huizhou layout, a FrameLayout root with seven required descendants:
 * an AppBarLayout, a CollapsingToolbarLayout, a title bar, an empty-state view, a background
 * image, a CoordinatorLayout and a ScrollableViewPager. inflate turns the layout resource into a
 * view tree and delegates to bind. bind fetches the seven views by id in a fixed order and builds
 * the binding, whose fields are final, or throws naming the first absent id.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.carousel.ScrollableViewPager;

/**
 * Built only through bind, so every public field refers to a view found in the one tree that was
 * bound.
 */
public final class FragmentMainNewsHuizhouBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivHuizhouBgHomeTop;

  @NonNull
  public final CoordinatorLayout viewCoordinatorlayout;

  @NonNull
  public final ScrollableViewPager viewPager;

  /**
   * Plain assignment; bind has already ruled out nulls before calling this.
   */
  private FragmentMainNewsHuizhouBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout ctl,
      @NonNull CustomTitleBar customTitleBar, @NonNull EmptyLayout emptyView,
      @NonNull ImageView ivHuizhouBgHomeTop,
      @NonNull CoordinatorLayout viewCoordinatorlayout, @NonNull ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ctl = ctl;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.ivHuizhouBgHomeTop = ivHuizhouBgHomeTop;
    this.viewCoordinatorlayout = viewCoordinatorlayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, typed as its concrete class.
    return rootView;
  }

  @NonNull
  public static FragmentMainNewsHuizhouBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and the caller
    // attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNewsHuizhouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root itself; the parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_main_news_huizhou, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing id in lookup order is reported: with ctl and view_pager both absent,
   * the message names ctl, and view_pager is never checked.
   */
  @NonNull
  public static FragmentMainNewsHuizhouBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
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

      id = R.id.iv_huizhou_bg_home_top;
      ImageView ivHuizhouBgHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (ivHuizhouBgHomeTop == null) {
        break missingId;
      }

      id = R.id.view_coordinatorlayout;
      CoordinatorLayout viewCoordinatorlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCoordinatorlayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The generic return is cast on assignment, so a view that has this id but is not a
      // ScrollableViewPager throws ClassCastException instead of the missing-view error.
      ScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all seven lookups pass.
      return new FragmentMainNewsHuizhouBinding((FrameLayout) rootView, appBar, ctl, customTitleBar,
          emptyView, ivHuizhouBgHomeTop, viewCoordinatorlayout, viewPager);
    }
    // id holds the last value assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
