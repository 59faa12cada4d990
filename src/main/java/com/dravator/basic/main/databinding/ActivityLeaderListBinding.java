/*
 * Wraps the activity_leader_list layout, whose only bound view is its FrameLayout root. inflate
 * builds the tree and bind wraps it. There are no child ids to check, so bind cannot fail because
 * a view is missing.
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

public final class ActivityLeaderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, exposed under the layout's own name.
   */
  @NonNull
  public final FrameLayout flRoot;

  private ActivityLeaderListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_leader_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderListBinding bind(@NonNull View rootView) {
    // Without this check, the casts below would accept null and produce a binding whose fields are
    // null. Here a null root throws an exception that names it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout flRoot = (FrameLayout) rootView;

    return new ActivityLeaderListBinding((FrameLayout) rootView, flRoot);
  }
}
