/*
 * Binds the views of the activity_login layout to typed public fields so callers can reach each
 * control without doing their own lookups. A caller gets an instance from one of the inflate
 * methods, which build the layout and pass its root to bind, or calls bind directly on a root it
 * already has. bind resolves every child id under that root and calls the private constructor only
 * after all of them are found, so each public field of any instance is non-null. The root itself
 * is kept privately and returned, typed as a ScrollView, by getRoot.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

/**
 * Every field is final and is assigned once in the constructor, so a binding keeps pointing at the
 * same view objects for its whole life; a different root needs a new binding from bind.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers cannot swap the root under the bound
   * child fields.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ClearableEditText etUserPhone;

  @NonNull
  public final ClearableEditText etUserPhonePwd;

  @NonNull
  public final ClearableEditText etUserPwd;

  @NonNull
  public final TextView findPhonePwd;

  @NonNull
  public final TextView findPwd;

  @NonNull
  public final FrameLayout flSelected;

  @NonNull
  public final ImageView ivLoginAli;

  @NonNull
  public final ImageView ivLoginQq;

  @NonNull
  public final ImageView ivLoginWechat;

  @NonNull
  public final ImageView ivLoginWeibo;

  @NonNull
  public final ImageView ivPassCheck;

  @NonNull
  public final LinearLayout llLoginMode;

  @NonNull
  public final LinearLayout llPassCheck;

  @NonNull
  public final LinearLayout llPhonePwd;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvOneLogin;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vRegisterDivider;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull ClearableEditText etUserPhone, @NonNull ClearableEditText etUserPhonePwd,
      @NonNull ClearableEditText etUserPwd, @NonNull TextView findPhonePwd,
      @NonNull TextView findPwd, @NonNull FrameLayout flSelected, @NonNull ImageView ivLoginAli,
      @NonNull ImageView ivLoginQq, @NonNull ImageView ivLoginWechat,
      @NonNull ImageView ivLoginWeibo, @NonNull ImageView ivPassCheck,
      @NonNull LinearLayout llLoginMode, @NonNull LinearLayout llPassCheck,
      @NonNull LinearLayout llPhonePwd, @NonNull LinearLayout llPwd,
      @NonNull LinearLayout llTerms, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvOneLogin, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvRegister, @NonNull TextView tvSelected, @NonNull TextView tvTitle,
      @NonNull View vRegisterDivider) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etUserPhone = etUserPhone;
    this.etUserPhonePwd = etUserPhonePwd;
    this.etUserPwd = etUserPwd;
    this.findPhonePwd = findPhonePwd;
    this.findPwd = findPwd;
    this.flSelected = flSelected;
    this.ivLoginAli = ivLoginAli;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWechat = ivLoginWechat;
    this.ivLoginWeibo = ivLoginWeibo;
    this.ivPassCheck = ivPassCheck;
    this.llLoginMode = llLoginMode;
    this.llPassCheck = llPassCheck;
    this.llPhonePwd = llPhonePwd;
    this.llPwd = llPwd;
    this.llTerms = llTerms;
    this.rlContainer = rlContainer;
    this.tvOneLogin = tvOneLogin;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRegister = tvRegister;
    this.tvSelected = tvSelected;
    this.tvTitle = tvTitle;
    this.vRegisterDivider = vRegisterDivider;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView, so callers can use
   * ScrollView methods without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A non-null parent still lets the inflater build
    // matching layout params, and false makes inflate return the layout's own root rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent is dereferenced here, so callers must supply a non-null
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // The labeled block lets any failed lookup break straight past the return below; at that point
    // id still holds the id that was tried last, which is the one that was not found.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById is generic, so the cast to Button happens at this assignment; if the
      // layout puts some other view type under btn_login, a ClassCastException is thrown here
      // instead of the missing-view exception.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // Lookups run in field-name order, and only the first miss is reported: if both
      // et_user_phone and tv_title are absent, the break happens here with id set to
      // et_user_phone, and tv_title is never checked.
      id = R.id.et_user_phone;
      ClearableEditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.et_user_phonePwd;
      ClearableEditText etUserPhonePwd = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhonePwd == null) {
        break missingId;
      }

      id = R.id.et_user_pwd;
      ClearableEditText etUserPwd = ViewBindings.findChildViewById(rootView, id);
      if (etUserPwd == null) {
        break missingId;
      }

      id = R.id.find_phonePwd;
      TextView findPhonePwd = ViewBindings.findChildViewById(rootView, id);
      if (findPhonePwd == null) {
        break missingId;
      }

      id = R.id.find_pwd;
      TextView findPwd = ViewBindings.findChildViewById(rootView, id);
      if (findPwd == null) {
        break missingId;
      }

      id = R.id.fl_selected;
      FrameLayout flSelected = ViewBindings.findChildViewById(rootView, id);
      if (flSelected == null) {
        break missingId;
      }

      id = R.id.iv_login_ali;
      ImageView ivLoginAli = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginAli == null) {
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

      id = R.id.iv_pass_check;
      ImageView ivPassCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPassCheck == null) {
        break missingId;
      }

      id = R.id.ll_login_mode;
      LinearLayout llLoginMode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginMode == null) {
        break missingId;
      }

      id = R.id.ll_pass_check;
      LinearLayout llPassCheck = ViewBindings.findChildViewById(rootView, id);
      if (llPassCheck == null) {
        break missingId;
      }

      id = R.id.ll_phonePwd;
      LinearLayout llPhonePwd = ViewBindings.findChildViewById(rootView, id);
      if (llPhonePwd == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_terms;
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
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

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_register_divider;
      // Declared as a plain View, so any view type carrying this id passes the lookup; only its
      // presence is checked.
      View vRegisterDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRegisterDivider == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A layout whose root is not a
      // ScrollView therefore fails with a ClassCastException, not with the missing-view message.
      return new ActivityLoginBinding((ScrollView) rootView, btnLogin, etUserPhone, etUserPhonePwd,
          etUserPwd, findPhonePwd, findPwd, flSelected, ivLoginAli, ivLoginQq, ivLoginWechat,
          ivLoginWeibo, ivPassCheck, llLoginMode, llPassCheck, llPhonePwd, llPwd, llTerms,
          rlContainer, tvOneLogin, tvPrivacyAgreement, tvRegister, tvSelected, tvTitle,
          vRegisterDivider);
    }
    // Turns the numeric id into its resource name in the package:type/entry form; a missing
    // et_user_phone, for example, yields a name ending in id/et_user_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
