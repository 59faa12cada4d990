/*
 * Gives typed access to the views of a RelativeLayout item that holds three ImageViews, so callers
 * need no repeated lookups. Both inflate overloads build the item from its layout resource and end
 * in bind. bind can also be called directly with a view that is already inflated. bind resolves
 * each child once and throws if any is absent, so a constructed instance never holds a null view.
 */
package com.dravator.rmcb.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravator.rmcb.R;

public final class RmcbItemAttache2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final RelativeLayout rlBg;

  private RmcbItemAttache2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPic, @NonNull ImageView ivPlayer, @NonNull RelativeLayout rlBg) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.ivPlayer = ivPlayer;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbItemAttache2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbItemAttache2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, while attach stays false so the
    // returned view is the item root rather than the parent, which is what bind needs; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.rmcb_item_attache2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbItemAttache2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so on a break id names the first view not found;
    // e.g. a missing iv_pic skips the iv_player check and the message names iv_pic.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_player;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      // rlBg is the root itself, cast rather than searched, so rlBg and getRoot() return the same
      // object; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      return new RmcbItemAttache2Binding((RelativeLayout) rootView, ivDelete, ivPic, ivPlayer,
          rlBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
