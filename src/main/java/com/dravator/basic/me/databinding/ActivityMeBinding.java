/*
 * Wraps the activity_me layout, whose RelativeLayout root must contain one child, fl_body_search,
 * exposed as flBodySearch; both inflate methods build the layout and hand its root to bind, which
 * checks for that child before constructing the binding.
 */
package com.dravator.basic.me.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dravator.basic.me.R;

public final class ActivityMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBodySearch;

  /**
   * Private, so bind's null check always runs first and flBodySearch is never null.
   */
  private ActivityMeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flBodySearch) {
    this.rootView = rootView;
    this.flBodySearch = flBodySearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeBinding bind(@NonNull View rootView) {
    // A missing required child ends in the exception below.
    int id;
    missingId: {
      id = R.id.fl_body_search;
      FrameLayout flBodySearch = ViewBindings.findChildViewById(rootView, id);
      if (flBodySearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityMeBinding((RelativeLayout) rootView, flBodySearch);
    }
    // id still holds fl_body_search here, so its resource name is what the exception message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
