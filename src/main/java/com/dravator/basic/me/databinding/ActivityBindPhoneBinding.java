/*
 * Binds the phone-binding form. inflate builds R.layout.activity_bind_phone under a RelativeLayout
 * root, and bind collects ten views, including three ClearableEditText fields and a Button, in one
 * pass over their ids. A lookup that returns null ends the pass with a NullPointerException naming
 * that id. A complete pass yields an instance whose final public fields keep the same views for
 * its lifetime.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ClearableEditText etPassword;

  @NonNull
  public final ClearableEditText etUserCode;

  @NonNull
  public final ClearableEditText etUserPhone;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPassport;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three ClearableEditText parameters and four TextView parameters sit side by side. Only the
   * argument order at the call in bind keeps each field tied to its own id; the compiler cannot
   * catch a swap.
   */
  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRegister, @NonNull ClearableEditText etPassword,
      @NonNull ClearableEditText etUserCode, @NonNull ClearableEditText etUserPhone,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llPhone,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvPassport,
      @NonNull TextView tvSendCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etPassword = etPassword;
    this.etUserCode = etUserCode;
    this.etUserPhone = etUserPhone;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPassport = tvPassport;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root stored at construction, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes get no container to build params from,
    // and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root, but inflate is told not to attach. attaching, when
    // asked for, goes through addView, which throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if both et_user_code and tv_title are missing, only et_user_code is reported,
    // because the block exits there before tv_title is looked up.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_password;
      ClearableEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_user_code;
      ClearableEditText etUserCode = ViewBindings.findChildViewById(rootView, id);
      if (etUserCode == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      ClearableEditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_passport;
      TextView tvPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvPassport == null) {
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

      return new ActivityBindPhoneBinding((RelativeLayout) rootView, btnRegister, etPassword,
          etUserCode, etUserPhone, llPassword, llPhone, tvForgotPassword, tvPassport, tvSendCode,
          tvTitle);
    }
    // getResourceName turns the numeric id back into its resource name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
