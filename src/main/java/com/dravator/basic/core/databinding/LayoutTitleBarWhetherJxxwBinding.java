/*
 * Gives typed access to a RelativeLayout-rooted title-bar layout containing a weather ImageView
 * and two TextViews, tvTempTxt and tvTemperature. Callers either inflate the layout through one of
 * the inflate overloads or call bind on a root they already have. Both paths end in bind's id
 * lookups, which either produce the holder or throw a NullPointerException naming the missing id.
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

public final class LayoutTitleBarWhetherJxxwBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvTempTxt;

  @NonNull
  public final TextView tvTemperature;

  private LayoutTitleBarWhetherJxxwBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWeather, @NonNull TextView tvTempTxt,
      @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.tvTempTxt = tvTempTxt;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarWhetherJxxwBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root stays detached
    // until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarWhetherJxxwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_bar_whether_jxxw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarWhetherJxxwBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      // tv_temp_txt is checked between the icon and tv_temperature; if it and tv_temperature are
      // both absent, the exception names tv_temp_txt.
      id = R.id.tv_temp_txt;
      TextView tvTempTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTempTxt == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      return new LayoutTitleBarWhetherJxxwBinding((RelativeLayout) rootView, ivWeather, tvTempTxt,
          tvTemperature);
    }
    // The int id is turned into its readable resource name only on this failure path, so a
    // successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
