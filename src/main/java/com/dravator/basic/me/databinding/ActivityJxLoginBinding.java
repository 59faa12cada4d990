/*
 * Binds the activity_jx_login layout, whose root is a ScrollView, to fourteen typed view
 * references in a single immutable holder. The inflate overloads create the tree from the layout
 * and pass its root to bind. bind looks up each required descendant by id in a fixed order and
 * builds the holder only if all are present. The two ClearableEditText fields come from the shared
 * common widget package, so the layout must declare that exact class for those ids, or the typed
 * lookup will not match.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

public final class ActivityJxLoginBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as ScrollView.
   */
  private final ScrollView rootView;

  public final Button btnLogin;

  public final ClearableEditText etUserPhone;

  public final ClearableEditText etUserPwd;

  public final TextView findPwd;

  public final ImageView ivLoginQq;

  public final ImageView ivLoginWechat;

  public final ImageView ivLoginWeibo;

  public final LinearLayout llLoginMode;

  public final LinearLayout llPwd;

  public final RelativeLayout rlContainer;

  public final TextView tvOneLogin;

  public final TextView tvRegister;

  public final TextView tvTitle;

  /**
   * Declared as plain View, so callers get only base View methods such as visibility or layout
   * params without casting.
   */
  public final View vRegisterDivider;

  /**
   * Reachable only through bind, so every argument has already passed its null check.
   */
  private ActivityJxLoginBinding(ScrollView rootView, Button btnLogin,
      ClearableEditText etUserPhone, ClearableEditText etUserPwd,
      TextView findPwd, ImageView ivLoginQq, ImageView ivLoginWechat,
      ImageView ivLoginWeibo, LinearLayout llLoginMode,
      LinearLayout llPwd, RelativeLayout rlContainer,
      TextView tvOneLogin, TextView tvRegister, TextView tvTitle,
      View vRegisterDivider) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etUserPhone = etUserPhone;
    this.etUserPwd = etUserPwd;
    this.findPwd = findPwd;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWechat = ivLoginWechat;
    this.ivLoginWeibo = ivLoginWeibo;
    this.llLoginMode = llLoginMode;
    this.llPwd = llPwd;
    this.rlContainer = rlContainer;
    this.tvOneLogin = tvOneLogin;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.vRegisterDivider = vRegisterDivider;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityJxLoginBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params, so the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  public static ActivityJxLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below, so the result is the layout's ScrollView
    // root rather than parent; a supplied parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_jx_login, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityJxLoginBinding bind(View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Each null lookup leaves this block through a break, so the constructor call at its end is
    // reached only when all fourteen views were found.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      ClearableEditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.et_user_pwd;
      ClearableEditText etUserPwd = ViewBindings.findChildViewById(rootView, id);
      if (etUserPwd == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are missing: the first
      // absent one in this sequence wins.
      id = R.id.find_pwd;
      TextView findPwd = ViewBindings.findChildViewById(rootView, id);
      if (findPwd == null) {
        break missingId;
      }

      id = R.id.iv_login_qq;
      ImageView ivLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_login_wechat;
      ImageView ivLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      id = R.id.iv_login_weibo;
      ImageView ivLoginWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWeibo == null) {
        break missingId;
      }

      id = R.id.ll_login_mode;
      LinearLayout llLoginMode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginMode == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_one_login;
      TextView tvOneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_register_divider;
      View vRegisterDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRegisterDivider == null) {
        break missingId;
      }

      // Casting to ScrollView throws a ClassCastException if bind is handed a view that is not
      // this layout's root.
      return new ActivityJxLoginBinding((ScrollView) rootView, btnLogin, etUserPhone, etUserPwd,
          findPwd, ivLoginQq, ivLoginWechat, ivLoginWeibo, llLoginMode, llPwd, rlContainer,
          tvOneLogin, tvRegister, tvTitle, vRegisterDivider);
    }
    // Example: if tv_register is absent, id was last set to R.id.tv_register, so getResourceName
    // turns it into its package:type/entry name for the message, and tv_title and
    // v_register_divider are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
