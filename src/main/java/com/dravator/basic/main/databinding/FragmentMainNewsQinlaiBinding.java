/*
 * Binds the fragment_main_news_qinlai layout, a FrameLayout root with five required descendants: a
 * LinearLayout container, a title bar, an empty-state view, a background image and a
 * ScrollableViewPager. Callers either go through inflate, which builds the tree, or call bind on a
 * tree they already have. Both paths end in bind's ordered id lookups, which produce the binding
 * or throw naming the first missing id.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.carousel.ScrollableViewPager;

public final class FragmentMainNewsQinlaiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivHuizhouBgHomeTop;

  @NonNull
  public final ScrollableViewPager viewPager;

  /**
   * Stores its arguments unchecked; bind is the only path here and has already verified each one.
   */
  private FragmentMainNewsQinlaiBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull CustomTitleBar customTitleBar,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivHuizhouBgHomeTop,
      @NonNull ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.ivHuizhouBgHomeTop = ivHuizhouBgHomeTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNewsQinlaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and binding are two steps, so a tree inflated elsewhere can be passed to bind
   * directly.
   */
  @NonNull
  public static FragmentMainNewsQinlaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; the root, not the parent, is what
    // comes back.
    View root = inflater.inflate(R.layout.fragment_main_news_qinlai, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order container, custom_title_bar, empty_view, iv_huizhou_bg_home_top,
   * view_pager, and the exception names the first of these that is missing.
   */
  @NonNull
  public static FragmentMainNewsQinlaiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      // Each typed local takes an unchecked generic result, so a view with the right id but
      // another class throws ClassCastException here rather than the missing-view exception.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.view_pager;
      ScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only once all five children are found, so a wrong root
      // type shows up after any missing id.
      return new FragmentMainNewsQinlaiBinding((FrameLayout) rootView, container, customTitleBar,
          emptyView, ivHuizhouBgHomeTop, viewPager);
    }
    // The resource name comes from the id set just before the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
