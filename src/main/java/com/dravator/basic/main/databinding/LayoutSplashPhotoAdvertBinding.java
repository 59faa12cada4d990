/*
 * Wraps a view inflated from the layout_splash_photo_advert resource, exposing its FrameLayout
 * root and four children: an image, a RecyclerView, a skip text view and a ScrollableViewPager.
 * The inflate overloads inflate the resource and hand the result to bind, which finds all four
 * children by id before calling the private constructor; a missing one ends in a
 * NullPointerException naming its id.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.main.R;
import com.dravator.carousel.ScrollableViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSplashPhotoAdvertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ScrollableViewPager viewPager;

  private LayoutSplashPhotoAdvertBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSkip,
      @NonNull ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.ivImg = ivImg;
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
  public static LayoutSplashPhotoAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashPhotoAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_splash_photo_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashPhotoAdvertBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order; for example if iv_img and recycler_view exist but tv_skip does
      // not, id holds R.id.tv_skip and view_pager is never searched.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout cast runs only once every child is found, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutSplashPhotoAdvertBinding((FrameLayout) rootView, ivImg, recyclerView, tvSkip,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
