/*
 * Binds the layout_header_district layout: a LinearLayout root with an ImageView, ic_weather, and
 * a TextView, tv_select. Both inflate overloads inflate detached, attach only when asked, and
 * finish in bind. bind returns a binding only when both ids resolve; otherwise it throws
 * NullPointerException naming the missing one.
 */
package com.dravator.basic.news.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.news.R;

public final class LayoutHeaderDistrictBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icWeather;

  @NonNull
  public final TextView tvSelect;

  private LayoutHeaderDistrictBinding(@NonNull LinearLayout rootView, @NonNull ImageView icWeather,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.icWeather = icWeather;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only informs layout params; passing true with a null parent fails at addView on
    // the next line.
    View root = inflater.inflate(R.layout.layout_header_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderDistrictBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // ic_weather is checked first. If both views are missing, the message names ic_weather, and
    // tv_select is never looked up.
    missingId: {
      id = R.id.ic_weather;
      ImageView icWeather = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icWeather == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root cast to LinearLayout and the view casts above throw ClassCastException if the
      // layout's types differ from these.
      return new LayoutHeaderDistrictBinding((LinearLayout) rootView, icWeather, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
