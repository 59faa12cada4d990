/*
 * Binds the view_error_layout layout: inflate builds it, and bind gathers a Loading view, an error
 * ImageView and an error TextView from under the LinearLayout root. The root itself is exposed a
 * second time as layoutError. Lookups run animProgress, image, then text, and the first missing
 * one throws a NullPointerException that names its resource.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.load.Loading;

public final class ViewErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Loading animProgress;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final TextView tvErrorLayout;

  private ViewErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull Loading animProgress,
      @NonNull ImageView imgErrorLayout, @NonNull LinearLayout layoutError,
      @NonNull TextView tvErrorLayout) {
    this.rootView = rootView;
    this.animProgress = animProgress;
    this.imgErrorLayout = imgErrorLayout;
    this.layoutError = layoutError;
    this.tvErrorLayout = tvErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the returned view the inflated root
    // rather than parent, which bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.view_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.animProgress;
    // If the view under this ID is not a Loading, the cast fails with ClassCastException rather
    // than the missing-view message.
    Loading animProgress = (Loading) ViewBindings.findChildViewById(rootView, id);
    if (animProgress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.img_error_layout;
    ImageView imgErrorLayout = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (imgErrorLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // layoutError is the root, not a child, so it is cast rather than looked up. Placing it
    // between lookups changes nothing, since it cannot fail on a missing ID.
    LinearLayout layoutError = (LinearLayout) rootView;

    id = R.id.tv_error_layout;
    TextView tvErrorLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvErrorLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewErrorLayoutBinding((LinearLayout) rootView, animProgress, imgErrorLayout,
        layoutError, tvErrorLayout);
  }
}
