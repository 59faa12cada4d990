/*
 * Wraps a view inflated from the layout_splash_pzh_advert resource, exposing its FrameLayout root,
 * a RecyclerView, a SplashSkipTextView and a ScrollableViewPager. Inflating goes through bind,
 * which resolves the three children in order and builds the binding only when all are present.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.SplashSkipTextView;
import com.dravator.carousel.ScrollableViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSplashPzhAdvertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SplashSkipTextView tvSkip;

  @NonNull
  public final ScrollableViewPager viewPager;

  private LayoutSplashPzhAdvertBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SplashSkipTextView tvSkip,
      @NonNull ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashPzhAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashPzhAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root, which bind
    // expects; attaching, when asked, happens in the next step.
    View root = inflater.inflate(R.layout.layout_splash_pzh_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashPzhAdvertBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      // findChildViewById returns the type the variable asks for, so a view with tv_skip that is
      // not a SplashSkipTextView throws ClassCastException here rather than reaching the
      // missing-view error.
      SplashSkipTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutSplashPzhAdvertBinding((FrameLayout) rootView, recyclerView, tvSkip,
          viewPager);
    }
    // id still holds the first id that was not found, e.g. R.id.view_pager when only that child is
    // absent, and getResourceName resolves it to its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
