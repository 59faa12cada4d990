/*
 * Wraps layout_middle_nav_activity_countdown, a FrameLayout root around one OnScreenCarouselView,
 * and exposes both through final fields. inflate creates the tree and hands it to bind. bind finds
 * the carousel by ID and stores the root as rlItemRoot, so rlItemRoot and getRoot are the same
 * view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.OnScreenCarouselView;

public final class LayoutMiddleNavActivityCountdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OnScreenCarouselView cvCountdownActivity;

  @NonNull
  public final FrameLayout rlItemRoot;

  private LayoutMiddleNavActivityCountdownBinding(@NonNull FrameLayout rootView,
      @NonNull OnScreenCarouselView cvCountdownActivity, @NonNull FrameLayout rlItemRoot) {
    this.rootView = rootView;
    this.cvCountdownActivity = cvCountdownActivity;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleNavActivityCountdownBinding bind(@NonNull View rootView) {
    int id;
    // cv_countdown_activity is the only lookup, so the missing-view exception can only name that
    // ID.
    missingId: {
      id = R.id.cv_countdown_activity;
      // The lookup result is cast to OnScreenCarouselView at this assignment. A different view
      // class under this ID throws ClassCastException instead of the missing-view exception.
      OnScreenCarouselView cvCountdownActivity = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdownActivity == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails here after the
      // carousel was found.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      return new LayoutMiddleNavActivityCountdownBinding((FrameLayout) rootView,
          cvCountdownActivity, rlItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMiddleNavActivityCountdownBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNavActivityCountdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that its own root is returned, and a non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_middle_nav_activity_countdown, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }
}
