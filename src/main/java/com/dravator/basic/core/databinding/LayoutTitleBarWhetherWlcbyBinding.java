/*
 * Holds the single child view of a RelativeLayout-rooted title-bar layout: an ImageView found by
 * the id iv_weather. Both inflate overloads produce the root from the layout resource and call
 * bind. bind looks up that one id and either builds the holder or throws a NullPointerException
 * naming it.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class LayoutTitleBarWhetherWlcbyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  private LayoutTitleBarWhetherWlcbyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWeather) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as a RelativeLayout rather than a plain View, so callers get its type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarWhetherWlcbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarWhetherWlcbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.layout_title_bar_whether_wlcby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarWhetherWlcbyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // With only one required view, the only possible failure message names iv_weather.
      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      return new LayoutTitleBarWhetherWlcbyBinding((RelativeLayout) rootView, ivWeather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
