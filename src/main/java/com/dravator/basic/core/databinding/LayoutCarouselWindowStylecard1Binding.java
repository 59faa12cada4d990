/*
 * Binds a carousel window layout whose FrameLayout root holds one BannerRecycler. bind resolves
 * that single child and returns the binding, or throws naming rv_banner if it is absent.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.banner.window.BannerRecycler;

public final class LayoutCarouselWindowStylecard1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerRecycler rvBanner;

  private LayoutCarouselWindowStylecard1Binding(@NonNull FrameLayout rootView,
      @NonNull BannerRecycler rvBanner) {
    this.rootView = rootView;
    this.rvBanner = rvBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselWindowStylecard1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the frame detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselWindowStylecard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand through addView, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_carousel_window_stylecard1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselWindowStylecard1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rv_banner;
      BannerRecycler rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; the banner is a descendant of it,
      // found by id rather than assumed to be the root.
      return new LayoutCarouselWindowStylecard1Binding((FrameLayout) rootView, rvBanner);
    }
    // Only rv_banner can fail, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
