/*
 * Wraps the screen from R.layout.activity_oher_site_pay, whose single FrameLayout root is both
 * getRoot and payFrameLayout. bind does no child lookup, so it never throws for missing views.
 */
package com.dravator.basic.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravator.basic.news.R;

public final class ActivityOherSitePayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout payFrameLayout;

  private ActivityOherSitePayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout payFrameLayout) {
    this.rootView = rootView;
    this.payFrameLayout = payFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOherSitePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOherSitePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_oher_site_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOherSitePayBinding bind(@NonNull View rootView) {
    // Explicit null check despite the annotation, so a null root fails here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // payFrameLayout is the root itself; a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout payFrameLayout = (FrameLayout) rootView;

    return new ActivityOherSitePayBinding((FrameLayout) rootView, payFrameLayout);
  }
}
