/*
 * Binds the activity_draw_type layout, a LinearLayout root holding two LinearLayout rows and two
 * TextViews, to one object with a final field per view. Both inflate methods create the root
 * detached and then defer to bind, which finds each child by id and throws at the first missing
 * one.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.me.R;

public final class ActivityDrawTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDrawAlipay;

  @NonNull
  public final LinearLayout llDrawWechat;

  @NonNull
  public final TextView tvCountAlipay;

  @NonNull
  public final TextView tvCountWechat;

  private ActivityDrawTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDrawAlipay, @NonNull LinearLayout llDrawWechat,
      @NonNull TextView tvCountAlipay, @NonNull TextView tvCountWechat) {
    this.rootView = rootView;
    this.llDrawAlipay = llDrawAlipay;
    this.llDrawWechat = llDrawWechat;
    this.tvCountAlipay = tvCountAlipay;
    this.tvCountWechat = tvCountWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the new root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_draw_type, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The checks run in the order ll_draw_alipay, ll_draw_wechat, tv_count_alipay,
    // tv_count_wechat. If only tv_count_wechat is absent, three lookups succeed and the message
    // names tv_count_wechat.
    missingId: {
      id = R.id.ll_draw_alipay;
      LinearLayout llDrawAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llDrawAlipay == null) {
        break missingId;
      }

      id = R.id.ll_draw_wechat;
      LinearLayout llDrawWechat = ViewBindings.findChildViewById(rootView, id);
      if (llDrawWechat == null) {
        break missingId;
      }

      id = R.id.tv_count_alipay;
      TextView tvCountAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAlipay == null) {
        break missingId;
      }

      id = R.id.tv_count_wechat;
      TextView tvCountWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvCountWechat == null) {
        break missingId;
      }

      // The cast to LinearLayout means a root of another type throws ClassCastException, even
      // after all four lookups pass.
      return new ActivityDrawTypeBinding((LinearLayout) rootView, llDrawAlipay, llDrawWechat,
          tvCountAlipay, tvCountWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
