/*
 * Holds the views of the activity_draw_success layout, whose root is a ConstraintLayout. It keeps
 * one final reference for each required child, and the toolbar is held as a nested
 * ToolbarCommonBinding. Both inflate methods create the root without attaching it and then call
 * bind. bind looks up every child by id and either returns a complete binding or throws, naming
 * the first view it could not find.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.databinding.ToolbarCommonBinding;
import com.dravator.basic.me.R;

public final class ActivityDrawSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * This holds a binding for the included toolbar layout, not the raw view; that binding is built
   * from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvPayAccount;

  @NonNull
  public final TextView tvPayCash;

  @NonNull
  public final TextView tvPayCount;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTxCount;

  @NonNull
  public final View vLine;

  /**
   * The constructor is private, so every instance comes from bind, and each argument has been
   * found under the same rootView.
   */
  private ActivityDrawSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull ToolbarCommonBinding toolbar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvPayAccount,
      @NonNull TextView tvPayCash, @NonNull TextView tvPayCount, @NonNull TextView tvPayType,
      @NonNull TextView tvTxCount, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvPayAccount = tvPayAccount;
    this.tvPayCash = tvPayCash;
    this.tvPayCount = tvPayCount;
    this.tvPayType = tvPayType;
    this.tvTxCount = tvTxCount;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root itself rather than parent, and
    // that root is what reaches bind.
    View root = inflater.inflate(R.layout.activity_draw_success, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Eleven lookups run in a fixed order and stop at the first null. Only when every lookup
    // succeeds does control reach the constructor, so a partly filled binding is never returned.
    missingId: {
      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found, so any exception from
      // ToolbarCommonBinding.bind surfaces before tv_1 and the later views are looked up.
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_pay_account;
      TextView tvPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAccount == null) {
        break missingId;
      }

      id = R.id.tv_pay_cash;
      TextView tvPayCash = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCash == null) {
        break missingId;
      }

      id = R.id.tv_pay_count;
      TextView tvPayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCount == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_tx_count;
      TextView tvTxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTxCount == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type throws
      // ClassCastException here even after every child was found.
      return new ActivityDrawSuccessBinding((ConstraintLayout) rootView, ivSuccess,
          binding_toolbar, tv1, tv2, tv3, tvPayAccount, tvPayCash, tvPayCount, tvPayType, tvTxCount,
          vLine);
    }
    // For example, if iv_success, toolbar and tv_1 are found but tv_2 is not, id still holds
    // R.id.tv_2, so the message gives tv_2's full resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
