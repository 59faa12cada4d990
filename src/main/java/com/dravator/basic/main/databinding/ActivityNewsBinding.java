/*
 * Gives typed access to activity_news: a LinearLayout root, an EmptyLayout and a FrameLayout. The
 * inflate overloads feed bind, which takes the root itself as container. It then finds empty_view
 * and fl_content in that order and throws for the first absent one.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flContent;

  private ActivityNewsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull EmptyLayout emptyView, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.container = container;
    this.emptyView = emptyView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root cast, not a looked-up child, so it and rootView are the same object,
      // and a non-LinearLayout root throws ClassCastException before any lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.empty_view;
      // If empty_view is missing, fl_content is never searched and the message names empty_view.
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      return new ActivityNewsBinding((LinearLayout) rootView, container, emptyView, flContent);
    }
    // Reports the failed ID by its package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
