/*
 * Gives typed access to the views of the activity_zfb_setting layout: three EditTexts, three
 * TextViews and a LinearLayout named codeLayout, all under a LinearLayout root. Either inflate
 * overload builds the layout and hands its root to bind, which can also be called on a tree
 * inflated elsewhere. bind looks up each child by id in a fixed order and throws on the first one
 * absent, so any instance it returns holds seven non-null views plus the root.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityZfbSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the passed view, so the
   * layout's top element must be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText payAccountEt;

  @NonNull
  public final TextView payBindTv;

  @NonNull
  public final EditText payCodeEt;

  @NonNull
  public final EditText payCollectionEt;

  @NonNull
  public final TextView payPhoneTv;

  @NonNull
  public final TextView sendCode;

  private ActivityZfbSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout codeLayout, @NonNull EditText payAccountEt,
      @NonNull TextView payBindTv, @NonNull EditText payCodeEt, @NonNull EditText payCollectionEt,
      @NonNull TextView payPhoneTv, @NonNull TextView sendCode) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
    this.payAccountEt = payAccountEt;
    this.payBindTv = payBindTv;
    this.payCodeEt = payCodeEt;
    this.payCollectionEt = payCollectionEt;
    this.payPhoneTv = payPhoneTv;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZfbSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZfbSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the inflater give the root layout params
    // from parent without adding it; adding happens below only on request.
    View root = inflater.inflate(R.layout.activity_zfb_setting, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZfbSettingBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to report its id.
    int id;
    // Lookups run top to bottom, so if both pay_code_et and send_code are missing, the message
    // names pay_code_et.
    missingId: {
      id = R.id.code_layout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.pay_account_et;
      EditText payAccountEt = ViewBindings.findChildViewById(rootView, id);
      if (payAccountEt == null) {
        break missingId;
      }

      id = R.id.pay_bind_tv;
      TextView payBindTv = ViewBindings.findChildViewById(rootView, id);
      if (payBindTv == null) {
        break missingId;
      }

      id = R.id.pay_code_et;
      EditText payCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (payCodeEt == null) {
        break missingId;
      }

      id = R.id.pay_collection_et;
      EditText payCollectionEt = ViewBindings.findChildViewById(rootView, id);
      if (payCollectionEt == null) {
        break missingId;
      }

      id = R.id.pay_phone_tv;
      TextView payPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (payPhoneTv == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      return new ActivityZfbSettingBinding((LinearLayout) rootView, codeLayout, payAccountEt,
          payBindTv, payCodeEt, payCollectionEt, payPhoneTv, sendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
