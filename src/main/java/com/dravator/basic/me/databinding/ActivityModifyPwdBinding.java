/*
 * Binds the views of the activity_modify_pwd layout, under a LinearLayout root, to typed public
 * fields: the three ClearableEditText inputs, their three ImageView controls, a button, two text
 * views and a divider. inflate builds the layout and passes its root to bind, and bind can also
 * take an existing root. bind constructs the binding only after every child id has been found, so
 * each public field of an instance is non-null.
 */
package com.dravator.basic.me.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

/**
 * Every field is final and set once in the constructor, so a binding is tied to one layout root.
 */
public final class ActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegist;

  @NonNull
  public final ClearableEditText confirmNewPwd;

  @NonNull
  public final ClearableEditText etUserPwd;

  @NonNull
  public final ImageView ivOldPassControl;

  @NonNull
  public final ImageView ivPassControl;

  @NonNull
  public final ImageView ivPassControlAgain;

  @NonNull
  public final ClearableEditText newPwd;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Private so that only bind can create instances, and only after its null checks.
   */
  private ActivityModifyPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegist,
      @NonNull ClearableEditText confirmNewPwd, @NonNull ClearableEditText etUserPwd,
      @NonNull ImageView ivOldPassControl, @NonNull ImageView ivPassControl,
      @NonNull ImageView ivPassControlAgain, @NonNull ClearableEditText newPwd,
      @NonNull TextView tvSendCode, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnRegist = btnRegist;
    this.confirmNewPwd = confirmNewPwd;
    this.etUserPwd = etUserPwd;
    this.ivOldPassControl = ivOldPassControl;
    this.ivPassControl = ivPassControl;
    this.ivPassControlAgain = ivPassControlAgain;
    this.newPwd = newPwd;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root, not the parent, reaches bind; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the lookup that
    // failed.
    missingId: {
      id = R.id.btn_regist;
      Button btnRegist = ViewBindings.findChildViewById(rootView, id);
      if (btnRegist == null) {
        break missingId;
      }

      id = R.id.confirm_new_pwd;
      ClearableEditText confirmNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPwd == null) {
        break missingId;
      }

      // The ids et_user_pwd and tv_title also appear in the login binding; lookups search only
      // under the given root, so each binding finds its own views.
      id = R.id.et_user_pwd;
      ClearableEditText etUserPwd = ViewBindings.findChildViewById(rootView, id);
      if (etUserPwd == null) {
        break missingId;
      }

      id = R.id.iv_old_pass_control;
      ImageView ivOldPassControl = ViewBindings.findChildViewById(rootView, id);
      if (ivOldPassControl == null) {
        break missingId;
      }

      id = R.id.iv_pass_control;
      ImageView ivPassControl = ViewBindings.findChildViewById(rootView, id);
      if (ivPassControl == null) {
        break missingId;
      }

      id = R.id.iv_pass_control_again;
      ImageView ivPassControlAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivPassControlAgain == null) {
        break missingId;
      }

      id = R.id.new_pwd;
      ClearableEditText newPwd = ViewBindings.findChildViewById(rootView, id);
      if (newPwd == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vDivider is typed as a plain View, so any view with this id passes; only its presence is
      // checked.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Lookups run in field-name order: with both new_pwd and v_divider absent, the break happens
      // at new_pwd and that id is the one reported.
      return new ActivityModifyPwdBinding((LinearLayout) rootView, btnRegist, confirmNewPwd,
          etUserPwd, ivOldPassControl, ivPassControl, ivPassControlAgain, newPwd, tvSendCode,
          tvTitle, vDivider);
    }
    // getResourceName turns the failing id into a package:type/entry name, which ends up in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
