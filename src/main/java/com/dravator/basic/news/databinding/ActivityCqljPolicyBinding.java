/*
 * View binding for activity_cqlj_policy, whose root FrameLayout is also the flRoot field. bind
 * performs no lookups: it checks for null, casts the root and stores it twice.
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

public final class ActivityCqljPolicyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  private ActivityCqljPolicyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCqljPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCqljPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added to parent only on request, so the binding
    // always wraps the layout root. parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cqlj_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCqljPolicyBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below, since casting null succeeds, and
    // produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout fl_root = (FrameLayout) rootView;

    return new ActivityCqljPolicyBinding((FrameLayout) rootView, fl_root);
  }
}
