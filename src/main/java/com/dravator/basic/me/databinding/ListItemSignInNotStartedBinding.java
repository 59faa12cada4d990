/*
 * Gives typed access to the image and date views of the list_item_sign_in_not_started layout,
 * whose root is a RelativeLayout. The inflate overloads inflate the layout, optionally attach it,
 * and hand the root to bind. bind looks up iv_img and then tv_date, and throws
 * NullPointerException naming the first one that is absent. It has the same two-view shape as
 * ListItemSignInPastBinding but inflates its own layout.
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

public final class ListItemSignInNotStartedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvDate;

  private ListItemSignInNotStartedBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivImg, @NonNull TextView tvDate) {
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
  public static ListItemSignInNotStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSignInNotStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the item view that bind expects, and the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.list_item_sign_in_not_started, parent, false);
    // This step needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSignInNotStartedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the error below.
    int id;
    // If iv_img is missing, id keeps iv_img's id and tv_date is never searched. The error
    // therefore reports only iv_img.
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

      // The RelativeLayout cast runs only after both children are found, and any other root type
      // throws ClassCastException here.
      return new ListItemSignInNotStartedBinding((RelativeLayout) rootView, ivImg, tvDate);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into a readable
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
