/*
 * Binds the views of the activity_modify_info layout to typed public fields whose ids start with
 * btn_, iv_arrow, rl_, tv_ and others, all under a LinearLayout root. inflate builds the layout
 * and passes its root to bind, and bind can also be called on an existing root. bind looks up each
 * child id in turn and constructs the binding only when every one is present, so each public field
 * of an instance is non-null. The root is exposed through getRoot and every field is fixed at
 * construction.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.me.R;

/**
 * Immutable after construction: each field is final and set once, so a new root needs a new
 * binding from bind.
 */
public final class ActivityModifyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  @NonNull
  public final LinearLayout llBindingStreet;

  @NonNull
  public final ImageView myHead;

  @NonNull
  public final RelativeLayout rlBind;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlModifyPwd;

  @NonNull
  public final RelativeLayout rlNick;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvBindingStreet;

  @NonNull
  public final TextView tvModifyPwd;

  @NonNull
  public final TextView tvModifyPwdTitle;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private so that instances only come from bind, after all of its null checks have passed.
   */
  private ActivityModifyInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3,
      @NonNull ImageView ivArrow4, @NonNull ImageView ivArrow5,
      @NonNull LinearLayout llBindingStreet, @NonNull ImageView myHead,
      @NonNull RelativeLayout rlBind, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlModifyPwd, @NonNull RelativeLayout rlNick,
      @NonNull RelativeLayout rlSex, @NonNull TextView tvBind,
      @NonNull TextView tvBindingStreet, @NonNull TextView tvModifyPwd,
      @NonNull TextView tvModifyPwdTitle, @NonNull TextView tvNick, @NonNull TextView tvSex,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.llBindingStreet = llBindingStreet;
    this.myHead = myHead;
    this.rlBind = rlBind;
    this.rlHead = rlHead;
    this.rlModifyPwd = rlModifyPwd;
    this.rlNick = rlNick;
    this.rlSex = rlSex;
    this.tvBind = tvBind;
    this.tvBindingStreet = tvBindingStreet;
    this.tvModifyPwd = tvModifyPwd;
    this.tvModifyPwdTitle = tvModifyPwdTitle;
    this.tvNick = tvNick;
    this.tvSex = tvSex;
    this.tvWarning = tvWarning;
  }

  /**
   * Returns the root typed as LinearLayout, which narrows the View return type of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back for bind; a non-null parent
    // still supplies layout params, and with attachToParent true parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_modify_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A break from any check below skips the return, and id then names the lookup that failed.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // The five arrow images are looked up in numeric order, so with iv_arrow2 and iv_arrow4 both
      // absent the exception reports iv_arrow2.
      id = R.id.iv_arrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow4;
      ImageView ivArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_arrow5;
      ImageView ivArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow5 == null) {
        break missingId;
      }

      // This id is written in camelCase in the layout, unlike its snake_case neighbours, so
      // R.id.llBindingStreet matches the field name exactly; renaming it in the layout requires
      // changing this line.
      id = R.id.llBindingStreet;
      LinearLayout llBindingStreet = ViewBindings.findChildViewById(rootView, id);
      if (llBindingStreet == null) {
        break missingId;
      }

      // The id is my_head while the field is myHead; the type must be ImageView, or the assignment
      // throws ClassCastException.
      id = R.id.my_head;
      ImageView myHead = ViewBindings.findChildViewById(rootView, id);
      if (myHead == null) {
        break missingId;
      }

      id = R.id.rl_bind;
      RelativeLayout rlBind = ViewBindings.findChildViewById(rootView, id);
      if (rlBind == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_modify_pwd;
      RelativeLayout rlModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPwd == null) {
        break missingId;
      }

      id = R.id.rl_nick;
      RelativeLayout rlNick = ViewBindings.findChildViewById(rootView, id);
      if (rlNick == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      // Like llBindingStreet, this id is camelCase in the layout itself and must be kept in step
      // with the layout.
      id = R.id.tvBindingStreet;
      TextView tvBindingStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingStreet == null) {
        break missingId;
      }

      id = R.id.tv_modify_pwd;
      TextView tvModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPwd == null) {
        break missingId;
      }

      id = R.id.tv_modify_pwd_title;
      TextView tvModifyPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // tv_warning is the last lookup, so a binding is built only when this and every earlier
      // child was found.
      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass, so a root of another type
      // fails with ClassCastException rather than the missing-view message.
      return new ActivityModifyInfoBinding((LinearLayout) rootView, btnLogout, ivArrow1, ivArrow2,
          ivArrow3, ivArrow4, ivArrow5, llBindingStreet, myHead, rlBind, rlHead, rlModifyPwd,
          rlNick, rlSex, tvBind, tvBindingStreet, tvModifyPwd, tvModifyPwdTitle, tvNick, tvSex,
          tvWarning);
    }
    // Resolves the failing id into its package:type/entry name for the message; a missing rl_sex
    // gives a name ending in id/rl_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
