/*
 * Gives typed access to the image and date views of the list_item_sign_in_past layout, whose root
 * is a RelativeLayout. Both inflate overloads end in bind. bind resolves iv_img and then tv_date
 * by id and builds the binding only when both are present. If either is absent, it throws
 * NullPointerException with the resource name of the first one missing.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ListItemSignInPastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvDate;

  private ListItemSignInPastBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivImg,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSignInPastBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot resolve the root tag's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSignInPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so root is the item view and not the parent. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_sign_in_past, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSignInPastBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the error below.
    int id;
    // The views are checked in order: iv_img first, then tv_date. The first lookup that returns
    // null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // A root other than a RelativeLayout throws ClassCastException here, after both lookups
      // succeed.
      return new ListItemSignInPastBinding((RelativeLayout) rootView, ivImg, tvDate);
    }
    // getResourceName turns the failed id into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
