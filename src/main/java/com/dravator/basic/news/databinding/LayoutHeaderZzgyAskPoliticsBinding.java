/*
 * Binds the layout_header_zzgy_ask_politics layout: a LinearLayout root holding a CarouselView2,
 * carousel, and a RecyclerView, rv_mid_nav. Both inflate overloads inflate detached, optionally
 * attach to a parent, and finish in bind. bind looks up carousel and then rv_mid_nav, throwing
 * NullPointerException naming the first one absent, so a binding always holds both views.
 */
package com.dravator.basic.news.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView2;

public final class LayoutHeaderZzgyAskPoliticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CarouselView2 carousel;

  @NonNull
  public final RecyclerView rvMidNav;

  private LayoutHeaderZzgyAskPoliticsBinding(@NonNull LinearLayout rootView,
      @NonNull CarouselView2 carousel, @NonNull RecyclerView rvMidNav) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.rvMidNav = rvMidNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderZzgyAskPoliticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderZzgyAskPoliticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_header_zzgy_ask_politics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderZzgyAskPoliticsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // If carousel is missing, rv_mid_nav is not checked, and the message names carousel. If only
    // rv_mid_nav is missing, it is named instead.
    missingId: {
      id = R.id.carousel;
      // A view with id carousel that is not a CarouselView2 throws ClassCastException here rather
      // than reaching the null check.
      CarouselView2 carousel = (CarouselView2) ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.rv_mid_nav;
      RecyclerView rvMidNav = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMidNav == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutHeaderZzgyAskPoliticsBinding((LinearLayout) rootView, carousel, rvMidNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
