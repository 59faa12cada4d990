/*
 * Binds the xhmm_empty_layout layout, a RelativeLayout root holding a Loading widget, two
 * ImageViews, two nested RelativeLayouts and three TextViews, to typed fields. inflate builds the
 * tree and passes the root to bind, which runs eight id lookups in field order and throws on the
 * first one that fails. layoutError takes no lookup, so it and getRoot return the same object.
 * Callers get either a binding with all nine view fields set or an exception naming the missing
 * id.
 */
package com.dravator.xinhuasdk.databinding;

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

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.load.Loading;

public final class XhmmEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Loading animProgress;

  @NonNull
  public final ImageView ivErrorMsg;

  @NonNull
  public final ImageView ivFristAnim;

  /**
   * Holds the root RelativeLayout itself, so it is the same object getRoot returns and is not
   * found by id.
   */
  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final RelativeLayout rlNormalLoading;

  @NonNull
  public final RelativeLayout rlResultView;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvTryAgain;

  private XhmmEmptyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Loading animProgress,
      @NonNull ImageView ivErrorMsg, @NonNull ImageView ivFristAnim,
      @NonNull RelativeLayout layoutError, @NonNull RelativeLayout rlNormalLoading,
      @NonNull RelativeLayout rlResultView, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvLoading, @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.animProgress = animProgress;
    this.ivErrorMsg = ivErrorMsg;
    this.ivFristAnim = ivFristAnim;
    this.layoutError = layoutError;
    this.rlNormalLoading = rlNormalLoading;
    this.rlResultView = rlResultView;
    this.tvErrorMsg = tvErrorMsg;
    this.tvLoading = tvLoading;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XhmmEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XhmmEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; the parent only shapes the root's LayoutParams and attaching
    // is done by addView below, which throws NullPointerException if attachToParent is true with a
    // null parent.
    View root = inflater.inflate(R.layout.xhmm_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XhmmEmptyLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged by the layoutError assignment, so after a
    // break it names the missing view; for example, if rlNormalLoading is absent the message names
    // rlNormalLoading, not the root.
    int id;
    missingId: {
      // Lookup order is animProgress, ivErrorMsg, ivFristAnim, rlNormalLoading, rlResultView,
      // tvErrorMsg, tvLoading, tvTryAgain; when several views are absent, only the first in this
      // order is reported.
      id = R.id.animProgress;
      Loading animProgress = ViewBindings.findChildViewById(rootView, id);
      if (animProgress == null) {
        break missingId;
      }

      id = R.id.ivErrorMsg;
      ImageView ivErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorMsg == null) {
        break missingId;
      }

      id = R.id.ivFristAnim;
      ImageView ivFristAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivFristAnim == null) {
        break missingId;
      }

      // The error layout is the root view itself.
      RelativeLayout layoutError = (RelativeLayout) rootView;

      id = R.id.rlNormalLoading;
      RelativeLayout rlNormalLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlNormalLoading == null) {
        break missingId;
      }

      id = R.id.rlResultView;
      RelativeLayout rlResultView = ViewBindings.findChildViewById(rootView, id);
      if (rlResultView == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvTryAgain;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutError, so changes made
      // through either field affect the same view.
      return new XhmmEmptyLayoutBinding((RelativeLayout) rootView, animProgress, ivErrorMsg,
          ivFristAnim, layoutError, rlNormalLoading, rlResultView, tvErrorMsg, tvLoading,
          tvTryAgain);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
