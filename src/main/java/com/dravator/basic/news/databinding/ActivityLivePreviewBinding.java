/*
 * Binds the activity_live_preview layout, whose root is itself the fragment container. bind
 * performs no child lookup: it casts the root to FrameLayout and stores that same object as both
 * rootView and fragmentContainer.
 */
package com.dravator.basic.news.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.news.R;

public final class ActivityLivePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityLivePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePreviewBinding bind(@NonNull View rootView) {
    // Explicit check because no child lookup runs that would fail on a null root; without it, a
    // null would pass the cast and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a FrameLayout throws ClassCastException here.
    FrameLayout rootView1 = (FrameLayout) rootView;
    // Aliases the root: getRoot() and fragmentContainer are the same view, so adding children to
    // one adds them to the other.
    FrameLayout fragmentContainer = rootView1;

    return new ActivityLivePreviewBinding((FrameLayout) rootView, fragmentContainer);
  }
}
