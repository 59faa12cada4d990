/*
 * Binds the activity_find_pwd layout: inflate creates the view tree and bind resolves seven
 * required children by id, in field order, into final public fields that callers use directly.
 * Construction happens only after every lookup succeeds, so a partly bound instance never exists.
 * The root is exposed through getRoot as a RelativeLayout.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

public final class ActivityFindPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegist;

  @NonNull
  public final ClearableEditText etUserCode;

  @NonNull
  public final ClearableEditText etUserPhone;

  @NonNull
  public final ClearableEditText etUserPwd;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  private ActivityFindPwdBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRegist,
      @NonNull ClearableEditText etUserCode, @NonNull ClearableEditText etUserPhone,
      @NonNull ClearableEditText etUserPwd, @NonNull LinearLayout llPhone,
      @NonNull TextView tvSendCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRegist = btnRegist;
    this.etUserCode = etUserCode;
    this.etUserPhone = etUserPhone;
    this.etUserPwd = etUserPwd;
    this.llPhone = llPhone;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root captured at bind time; it is the tree that holds every field below.
    return rootView;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_pwd, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_regist;
      // findChildViewById is generic, so the result is cast to Button here; a view with this id of
      // another class throws ClassCastException rather than breaking out.
      Button btnRegist = ViewBindings.findChildViewById(rootView, id);
      if (btnRegist == null) {
        break missingId;
      }

      id = R.id.et_user_code;
      ClearableEditText etUserCode = ViewBindings.findChildViewById(rootView, id);
      if (etUserCode == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      // Example: if et_user_phone is absent, id already holds R.id.et_user_phone when the break
      // runs, so the error names that entry and et_user_pwd and later ids are never searched.
      ClearableEditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.et_user_pwd;
      ClearableEditText etUserPwd = ViewBindings.findChildViewById(rootView, id);
      if (etUserPwd == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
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

      return new ActivityFindPwdBinding((RelativeLayout) rootView, btnRegist, etUserCode,
          etUserPhone, etUserPwd, llPhone, tvSendCode, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, which reads better in the message
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
