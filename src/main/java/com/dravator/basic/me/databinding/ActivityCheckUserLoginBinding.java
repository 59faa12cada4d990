/*
 * Binds the activity_check_user_login layout to seven typed child views, two of them custom
 * widgets from other modules. inflate builds the tree and passes its root to bind. bind finds each
 * child by ID, fails on the first one missing, and otherwise builds the binding through the
 * private constructor with the root cast to LinearLayout.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ActivityCheckUserLoginBinding implements ViewBinding {
  /**
   * Returned as is by getRoot. It is the very view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ClearableEditText etUserPwd;

  @NonNull
  public final TextView findPwd;

  @NonNull
  public final RCImageView ivUserHead;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only with non-null views. Every public field can therefore be used
   * without null checks.
   */
  private ActivityCheckUserLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull ClearableEditText etUserPwd, @NonNull TextView findPwd,
      @NonNull RCImageView ivUserHead, @NonNull LinearLayout llPwd, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etUserPwd = etUserPwd;
    this.findPwd = findPwd;
    this.ivUserHead = ivUserHead;
    this.llPwd = llPwd;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not applied to any container.
   */
  @NonNull
  public static ActivityCheckUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityCheckUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the LinearLayout root itself is returned and then added by
    // hand if asked.
    View root = inflater.inflate(R.layout.activity_check_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. A view found under an expected ID but of a different class, such
   * as a plain EditText where ClearableEditText is declared, fails with ClassCastException rather
   * than the NullPointerException below.
   */
  @NonNull
  public static ActivityCheckUserLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break leaves id set to the lookup that failed. For instance, if ll_pwd is absent, the
    // first four views are found, id becomes R.id.ll_pwd, and the loop of checks stops there.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_user_pwd;
      ClearableEditText etUserPwd = ViewBindings.findChildViewById(rootView, id);
      if (etUserPwd == null) {
        break missingId;
      }

      id = R.id.find_pwd;
      TextView findPwd = ViewBindings.findChildViewById(rootView, id);
      if (findPwd == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      RCImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all seven children are found.
      return new ActivityCheckUserLoginBinding((LinearLayout) rootView, btnLogin, etUserPwd,
          findPwd, ivUserHead, llPwd, tvPhone, tvTitle);
    }
    // Turns the failed integer ID into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
