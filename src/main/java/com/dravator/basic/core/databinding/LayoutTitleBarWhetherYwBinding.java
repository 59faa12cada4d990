/*
 * Binds a RelativeLayout-rooted title-bar layout to a weather ImageView and two TextViews,
 * tvTemperature and tvTitle. inflate creates the view tree from the layout resource and forwards
 * the root to bind. bind finds each child by id beneath the root in declaration order and stops at
 * the first one that is absent. Otherwise it builds an instance whose fields are all non-null.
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

public final class LayoutTitleBarWhetherYwBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTitle;

  private LayoutTitleBarWhetherYwBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutTitleBarWhetherYwBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which yields a root with no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarWhetherYwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_bar_whether_yw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarWhetherYwBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for error reports: with iv_weather present and both text views missing, only
      // tv_temperature is named.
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

      return new LayoutTitleBarWhetherYwBinding((RelativeLayout) rootView, ivWeather, tvTemperature,
          tvTitle);
    }
    // getResourceName converts the numeric id into a package:type/entry name, for example one
    // ending in id/tv_title when only the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
