/*
 * Binds the dialog_user_authorization layout: a LinearLayout root with six TextViews and two plain
 * Views, all found by id. inflate builds the tree and passes its root to bind, which searches the
 * eight ids one after another and constructs the holder only when all are present, so every public
 * field is non-null for the holder's lifetime. A layout edit that removes or renames any of these
 * ids makes every bind call throw.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class DialogUserAuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreeAndAuthorize;

  @NonNull
  public final TextView tvGetPhoneNum;

  @NonNull
  public final TextView tvGetRealName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotAuthorizedTemporarily;

  @NonNull
  public final TextView tvUserBasicsInfo;

  @NonNull
  public final View vGetPhoneNum;

  @NonNull
  public final View vUserBasicsInfo;

  /**
   * The private constructor only stores references; bind is the only caller, so no holder can be
   * built with missing views.
   */
  private DialogUserAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgreeAndAuthorize, @NonNull TextView tvGetPhoneNum,
      @NonNull TextView tvGetRealName, @NonNull TextView tvName,
      @NonNull TextView tvNotAuthorizedTemporarily, @NonNull TextView tvUserBasicsInfo,
      @NonNull View vGetPhoneNum, @NonNull View vUserBasicsInfo) {
    this.rootView = rootView;
    this.tvAgreeAndAuthorize = tvAgreeAndAuthorize;
    this.tvGetPhoneNum = tvGetPhoneNum;
    this.tvGetRealName = tvGetRealName;
    this.tvName = tvName;
    this.tvNotAuthorizedTemporarily = tvNotAuthorizedTemporarily;
    this.tvUserBasicsInfo = tvUserBasicsInfo;
    this.vGetPhoneNum = vGetPhoneNum;
    this.vUserBasicsInfo = vUserBasicsInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root below keeps layout params from parent while
    // deferring attachment; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAuthorizationBinding bind(@NonNull View rootView) {
    int id;
    // The eight ids are tried in the order they are assigned below; e.g. if tv_name and
    // v_get_phone_num are both missing, the break happens at tv_name, the fourth check, and the
    // message names tv_name.
    missingId: {
      id = R.id.tv_agree_and_authorize;
      TextView tvAgreeAndAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeAndAuthorize == null) {
        break missingId;
      }

      id = R.id.tv_get_phone_num;
      TextView tvGetPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_get_real_name;
      TextView tvGetRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvGetRealName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_not_authorized_temporarily;
      TextView tvNotAuthorizedTemporarily = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAuthorizedTemporarily == null) {
        break missingId;
      }

      id = R.id.tv_user_basics_info;
      TextView tvUserBasicsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBasicsInfo == null) {
        break missingId;
      }

      id = R.id.v_get_phone_num;
      // vGetPhoneNum and vUserBasicsInfo are typed as View, so any view class in the layout under
      // those ids is accepted.
      View vGetPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (vGetPhoneNum == null) {
        break missingId;
      }

      id = R.id.v_user_basics_info;
      View vUserBasicsInfo = ViewBindings.findChildViewById(rootView, id);
      if (vUserBasicsInfo == null) {
        break missingId;
      }

      // Casting to LinearLayout makes a root of any other type throw ClassCastException after all
      // eight lookups succeeded.
      return new DialogUserAuthorizationBinding((LinearLayout) rootView, tvAgreeAndAuthorize,
          tvGetPhoneNum, tvGetRealName, tvName, tvNotAuthorizedTemporarily, tvUserBasicsInfo,
          vGetPhoneNum, vUserBasicsInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
