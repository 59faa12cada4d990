/*
 * Binds the view_loading_layout layout: inflate builds it, and bind gathers an ImageView, a
 * LinearLayout text group and two TextViews from below the RelativeLayout root. The root is also
 * kept as flRoot, so flRoot and getRoot refer to one view. Lookups run image, text group, refresh
 * text, then refresh time, and the first missing ID aborts binding with a NullPointerException
 * naming it.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.R;

public final class ViewLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flRoot;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRefreshTime;

  private ViewLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flRoot, @NonNull ImageView ivImage, @NonNull LinearLayout llText,
      @NonNull TextView tvRefresh, @NonNull TextView tvRefreshTime) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivImage = ivImage;
    this.llText = llText;
    this.tvRefresh = tvRefresh;
    this.tvRefreshTime = tvRefreshTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent's layout params but keeps the return
    // value the new root. The one-argument inflate passes null, so nothing is attached.
    View root = inflater.inflate(R.layout.view_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout fails here with
    // ClassCastException even if all children exist.
    RelativeLayout flRoot = (RelativeLayout) rootView;

    int id = R.id.iv_image;
    ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.ll_text;
    // llText is bound as a group, but the two TextViews below are still searched from rootView,
    // not from llText, so they are found wherever they sit under the root.
    LinearLayout llText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (llText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_refresh;
    TextView tvRefresh = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvRefresh == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_refresh_time;
    TextView tvRefreshTime = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvRefreshTime == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewLoadingLayoutBinding((RelativeLayout) rootView, flRoot, ivImage, llText,
        tvRefresh, tvRefreshTime);
  }
}
