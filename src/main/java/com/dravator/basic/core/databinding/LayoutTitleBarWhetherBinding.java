/*
 * Binds a title-bar layout whose root is a RelativeLayout to three child views: a weather icon, a
 * temperature label and a title label. The static inflate methods create the views from the layout
 * resource and pass the root to bind. bind finds each child by id beneath the root, and the
 * private constructor only stores what bind found, so every field is non-null once an instance
 * exists.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class LayoutTitleBarWhetherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTitle;

  private LayoutTitleBarWhetherBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWeather, @NonNull TextView tvTemperature, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.tvTemperature = tvTemperature;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarWhetherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarWhetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is a separate step, done
    // once in the branch below.
    View root = inflater.inflate(R.layout.layout_title_bar_whether, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarWhetherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order iv_weather, tv_temperature, tv_title, so if both labels are
      // missing only tv_temperature is reported.
      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new LayoutTitleBarWhetherBinding((RelativeLayout) rootView, ivWeather, tvTemperature,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
