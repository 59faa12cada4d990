/*
 * View binding for activity_ad_detail, whose root is a FrameLayout that also serves as
 * flContainer. inflate builds the view tree and passes it to bind, which only casts the root and
 * wraps it, so both fields hold the same view.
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

public final class ActivityAdDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityAdDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added afterwards, so bind gets the layout's own
    // root rather than parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ad_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the container id belongs to the root itself. A root that is
    // not a FrameLayout fails this cast.
    FrameLayout fl_container = (FrameLayout) rootView;

    return new ActivityAdDetailBinding((FrameLayout) rootView, fl_container);
  }
}
