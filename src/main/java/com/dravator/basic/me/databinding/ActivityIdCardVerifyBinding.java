/*
 * Binds the activity_id_card_verify layout: inflate turns it into views and bind looks up five
 * children by id, in the order the fields are declared, before calling the private constructor.
 * Callers get the RelativeLayout root from getRoot and the children through final fields that
 * never change after construction.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.IdCardLastFourView;

public final class ActivityIdCardVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * A custom view type from this module's widget package; bind requires the view under
   * lastFourView to be of this class.
   */
  @NonNull
  public final IdCardLastFourView lastFourView;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVerify;

  private ActivityIdCardVerifyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull IdCardLastFourView lastFourView, @NonNull TextView tvInputTip,
      @NonNull TextView tvTip, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.lastFourView = lastFourView;
    this.tvInputTip = tvInputTip;
    this.tvTip = tvTip;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdCardVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root rather than parent;
    // attachment is then done explicitly.
    View root = inflater.inflate(R.layout.activity_id_card_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCardVerifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lastFourView;
      IdCardLastFourView lastFourView = ViewBindings.findChildViewById(rootView, id);
      if (lastFourView == null) {
        break missingId;
      }

      // Example: with iv_logo and lastFourView found but tv_input_tip missing, the break leaves id
      // at R.id.tv_input_tip and tv_tip and tv_verify are never searched.
      id = R.id.tv_input_tip;
      TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      return new ActivityIdCardVerifyBinding((RelativeLayout) rootView, ivLogo, lastFourView,
          tvInputTip, tvTip, tvVerify);
    }
    // Resolves the integer id to its package:id/name string; this only runs on failure, so the
    // successful path does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
