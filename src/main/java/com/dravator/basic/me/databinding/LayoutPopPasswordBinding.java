/*
 * Gives typed access to the password popup layout: two ConstraintLayouts, a close ImageView, a
 * PasswordEditText and three TextViews. inflate inflates layout_pop_password and passes the root
 * to bind, which can also wrap an existing tree. bind looks up cl_parent, iv_close, pay_modify_et,
 * tv_count, tv_error and tv_tx_password in that order. It takes clRoot from the root itself, so
 * clRoot and getRoot() return the same object. Any absent child aborts with NullPointerException
 * before the private constructor runs.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.PasswordEditText;

public final class LayoutPopPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  /**
   * The view with pay_modify_et must be a PasswordEditText or subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final PasswordEditText payModifyEt;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTxPassword;

  private LayoutPopPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivClose, @NonNull PasswordEditText payModifyEt, @NonNull TextView tvCount,
      @NonNull TextView tvError, @NonNull TextView tvTxPassword) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.payModifyEt = payModifyEt;
    this.tvCount = tvCount;
    this.tvError = tvError;
    this.tvTxPassword = tvTxPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind.
    View root = inflater.inflate(R.layout.layout_pop_password, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      // The root carries this id, so it is cast rather than searched. A non-ConstraintLayout root
      // throws ClassCastException before iv_close is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pay_modify_et;
      PasswordEditText payModifyEt = ViewBindings.findChildViewById(rootView, id);
      if (payModifyEt == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_tx_password;
      TextView tvTxPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTxPassword == null) {
        break missingId;
      }

      return new LayoutPopPasswordBinding((ConstraintLayout) rootView, clParent, clRoot, ivClose,
          payModifyEt, tvCount, tvError, tvTxPassword);
    }
    // If only tv_error is missing, the first four lookups pass and id is R.id.tv_error when the
    // block exits, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
