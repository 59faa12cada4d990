/*
 * Binds the xuancheng_activity_modify_pwd layout: a LinearLayout holding four ClearableEditText
 * fields, three image views, an inner LinearLayout, two text views and a button. inflate builds
 * the tree from XML and always ends in bind. bind resolves the eleven child ids in order and
 * returns a binding holding every one, or throws a NullPointerException naming the first that is
 * missing. The binding keeps only view references, so text and state are read from the fields at
 * the time of use.
 */
package com.dravator.basic.me.databinding;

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

public final class XuanchengActivityModifyPwdBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnRegist;

  public final ClearableEditText confirmNewPwd;

  public final ClearableEditText etCode;

  public final ClearableEditText etUserPwd;

  public final ImageView ivOldPassControl;

  public final ImageView ivPassControl;

  public final ImageView ivPassControlAgain;

  public final LinearLayout llCode;

  public final ClearableEditText newPwd;

  public final TextView tvSendCode;

  public final TextView tvTitle;

  /**
   * Argument order in bind must match this list exactly. The four ClearableEditText and three
   * ImageView parameters share types, so a swap would compile but bind the fields to the wrong
   * views.
   */
  private XuanchengActivityModifyPwdBinding(LinearLayout rootView, Button btnRegist,
      ClearableEditText confirmNewPwd, ClearableEditText etCode, ClearableEditText etUserPwd,
      ImageView ivOldPassControl, ImageView ivPassControl, ImageView ivPassControlAgain,
      LinearLayout llCode, ClearableEditText newPwd, TextView tvSendCode, TextView tvTitle) {
    this.rootView = rootView;
    this.btnRegist = btnRegist;
    this.confirmNewPwd = confirmNewPwd;
    this.etCode = etCode;
    this.etUserPwd = etUserPwd;
    this.ivOldPassControl = ivOldPassControl;
    this.ivPassControl = ivPassControl;
    this.ivPassControlAgain = ivPassControlAgain;
    this.llCode = llCode;
    this.newPwd = newPwd;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XuanchengActivityModifyPwdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root to parent after inflation and requires a non-null parent.
   * The returned binding's root is always this layout, never the parent.
   */
  public static XuanchengActivityModifyPwdBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.xuancheng_activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XuanchengActivityModifyPwdBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // First lookup: if btn_regist and tv_title were both missing, btn_regist is the name
      // reported.
      id = R.id.btn_regist;
      Button btnRegist = ViewBindings.findChildViewById(rootView, id);
      if (btnRegist == null) {
        break missingId;
      }

      id = R.id.confirm_new_pwd;
      // The generic lookup result is cast at this assignment. A view under confirm_new_pwd that is
      // not a ClearableEditText therefore throws ClassCastException here, rather than being
      // reported as a missing view.
      ClearableEditText confirmNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPwd == null) {
        break missingId;
      }

      id = R.id.et_code;
      ClearableEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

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

      id = R.id.ll_code;
      // Another LinearLayout, distinct from the root. The lookup only searches below rootView, so
      // it never returns the root.
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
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

      // Reached only when all eleven lookups succeed. The LinearLayout cast here throws
      // ClassCastException if the root is another type.
      return new XuanchengActivityModifyPwdBinding((LinearLayout) rootView, btnRegist, confirmNewPwd,
          etCode, etUserPwd, ivOldPassControl, ivPassControl, ivPassControlAgain, llCode, newPwd,
          tvSendCode, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
