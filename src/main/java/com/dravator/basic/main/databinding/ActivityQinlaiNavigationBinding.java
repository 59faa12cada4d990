/*
 * Gives typed access to activity_qinlai_navigation: a FrameLayout named container and a
 * CountdownRing under a RelativeLayout root. The inflate overloads hand the new tree to bind,
 * which finds container and then countdown by ID. It throws for the first absent one and otherwise
 * builds the binding.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CountdownRing;

public final class ActivityQinlaiNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CountdownRing countdown;

  private ActivityQinlaiNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull CountdownRing countdown) {
    this.rootView = rootView;
    this.container = container;
    this.countdown = countdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQinlaiNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQinlaiNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only by the addView below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_qinlai_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQinlaiNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike ActivityNewsBinding, container here is a child looked up by ID, not the root.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.countdown;
      CountdownRing countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityQinlaiNavigationBinding((RelativeLayout) rootView, container, countdown);
    }
    // id still holds whichever lookup failed, shown as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
