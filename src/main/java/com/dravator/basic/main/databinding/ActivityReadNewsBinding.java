/*
 * Gives typed access to activity_read_news, whose only bound view is its FrameLayout root. bind
 * needs no child lookup, so it can fail only on a null or non-FrameLayout root.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.main.R;

public final class ActivityReadNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBodySearch;

  private ActivityReadNewsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBodySearch) {
    this.rootView = rootView;
    this.flBodySearch = flBodySearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_read_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadNewsBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this check is the only missing-view error here, and it names the
    // parameter instead of a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flBodySearch is the root itself, so it and getRoot return the same object.
    FrameLayout flBodySearch = (FrameLayout) rootView;

    return new ActivityReadNewsBinding((FrameLayout) rootView, flBodySearch);
  }
}
