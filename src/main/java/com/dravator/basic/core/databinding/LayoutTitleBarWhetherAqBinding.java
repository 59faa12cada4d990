/*
 * Holds the views of a title-bar layout rooted in a RelativeLayout: a weather ImageView, a
 * LinearLayout container and a temperature TextView. inflate turns the layout resource into views
 * and hands the root to bind. bind resolves the three children in a fixed order and either returns
 * the holder or throws a NullPointerException carrying the resource name of the first child it
 * could not find.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class LayoutTitleBarWhetherAqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTemperature;

  private LayoutTitleBarWhetherAqBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWeather, @NonNull LinearLayout llContainer,
      @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.llContainer = llContainer;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarWhetherAqBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarWhetherAqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_bar_whether_aq, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarWhetherAqBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      return new LayoutTitleBarWhetherAqBinding((RelativeLayout) rootView, ivWeather, llContainer,
          tvTemperature);
    }
    // getResourceName turns the int id into a package:type/entry string; for example, with
    // tv_temperature absent after the first two were found, the message ends in id/tv_temperature.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
