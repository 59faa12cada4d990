/*
 * Binds the views of the fragment_qinlai_navigation layout to typed fields so callers avoid
 * repeated id lookups. Either inflate overload inflates the layout and hands its root to bind.
 * bind finds each required child by id and stops at the first one that is absent, throwing with
 * that id's resource name. bind can also be called directly on a view inflated elsewhere. A
 * binding is built only when every child is found, so each public field is non-null once
 * construction returns.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class FragmentQinlaiNavigationBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind passes the same object in as container, so both fields refer
   * to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RCImageView ivBottom;

  @NonNull
  public final RCImageView ivBottomBg;

  @NonNull
  public final RCImageView ivHeadBg;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTempTxt;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded.
   */
  private FragmentQinlaiNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull RCImageView ivBottom,
      @NonNull RCImageView ivBottomBg, @NonNull RCImageView ivHeadBg,
      @NonNull ImageView ivTopRight, @NonNull ImageView ivWeather,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvTempTxt) {
    this.rootView = rootView;
    this.container = container;
    this.ivBottom = ivBottom;
    this.ivBottomBg = ivBottomBg;
    this.ivHeadBg = ivHeadBg;
    this.ivTopRight = ivTopRight;
    this.ivWeather = ivWeather;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.tvTempTxt = tvTempTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentQinlaiNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQinlaiNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards lets the parent supply
    // layout params while the returned root stays the layout's own top view; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qinlai_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQinlaiNavigationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so that a missing one can be reported
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view message.
      RelativeLayout container = (RelativeLayout) rootView;
      id = R.id.iv_bottom;
      RCImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }
      id = R.id.iv_bottom_bg;
      RCImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }
      id = R.id.iv_head_bg;
      RCImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }
      id = R.id.iv_top_right;
      ImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }
      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }
      id = R.id.tv_temp_txt;
      TextView tvTempTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTempTxt == null) {
        break missingId;
      }
      return new FragmentQinlaiNavigationBinding((RelativeLayout) rootView, container, ivBottom,
          ivBottomBg, ivHeadBg, ivTopRight, ivWeather, recyclerView, rlContent, tvTempTxt);
    }
    // Reached only through a break. For example, if iv_weather is absent after the first four
    // lookups succeed, id still holds R.id.iv_weather and the message ends with that id's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
