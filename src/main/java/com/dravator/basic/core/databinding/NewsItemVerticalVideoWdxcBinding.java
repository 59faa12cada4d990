/*
 * Wraps the layout R.layout.news_item_vertical_video_wdxc, whose binding holds only its
 * FrameLayout root and no child views.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class NewsItemVerticalVideoWdxcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NewsItemVerticalVideoWdxcBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemVerticalVideoWdxcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemVerticalVideoWdxcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_vertical_video_wdxc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemVerticalVideoWdxcBinding bind(@NonNull View rootView) {
    // No lookup touches rootView here, and casting null succeeds, so without this check a null
    // root would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new NewsItemVerticalVideoWdxcBinding((FrameLayout) rootView);
  }
}
