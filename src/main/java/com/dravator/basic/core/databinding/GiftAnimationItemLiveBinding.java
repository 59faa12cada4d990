/*
 * Binds gift_animation_item_live: a LinearLayout root holding two ImageViews, a LinearLayout, a
 * RelativeLayout and four TextViews. inflate builds the tree detached and hands it to bind. bind
 * resolves eight children by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. The root itself is exposed twice, through getRoot and as
 * prlGiftAnimationItem, so both refer to the same view.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class GiftAnimationItemLiveBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiftImg;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llUserName;

  /**
   * Not a child view: bind assigns the root itself here, so any change made through this field
   * also affects what getRoot() returns.
   */
  @NonNull
  public final LinearLayout prlGiftAnimationItem;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvGiftAmount;

  @NonNull
  public final TextView tvGiftGroupNum;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only caller; it passes the root twice, once as rootView and once as
   * prlGiftAnimationItem.
   */
  private GiftAnimationItemLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGiftImg,
      @NonNull ImageView ivUserHead, @NonNull LinearLayout llUserName,
      @NonNull LinearLayout prlGiftAnimationItem, @NonNull RelativeLayout rlBg,
      @NonNull TextView tvGiftAmount, @NonNull TextView tvGiftGroupNum, @NonNull TextView tvGiftName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivGiftImg = ivGiftImg;
    this.ivUserHead = ivUserHead;
    this.llUserName = llUserName;
    this.prlGiftAnimationItem = prlGiftAnimationItem;
    this.rlBg = rlBg;
    this.tvGiftAmount = tvGiftAmount;
    this.tvGiftGroupNum = tvGiftGroupNum;
    this.tvGiftName = tvGiftName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftAnimationItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftAnimationItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the step below, so the parent, when non-null, only supplies layout
    // params and the returned view is the row itself.
    View root = inflater.inflate(R.layout.gift_animation_item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftAnimationItemLiveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, naming the last looked-up id.
    int id;
    missingId: {
      id = R.id.iv_gift_img;
      ImageView ivGiftImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImg == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      // This cast sits between lookups but never assigns id. If it throws ClassCastException, the
      // three earlier lookups have already succeeded, and a view missing later still reports its
      // own id.
      LinearLayout prlGiftAnimationItem = (LinearLayout) rootView;

      id = R.id.rl_bg;
      RelativeLayout rlBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_gift_amount;
      TextView tvGiftAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_gift_group_num;
      TextView tvGiftGroupNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftGroupNum == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all eight ids, from iv_gift_img
      // through tv_user_name, were found.
      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new GiftAnimationItemLiveBinding((LinearLayout) rootView, ivGiftImg, ivUserHead,
          llUserName, prlGiftAnimationItem, rlBg, tvGiftAmount, tvGiftGroupNum, tvGiftName,
          tvUserName);
    }
    // Example: with tv_gift_name absent, the first six lookups succeed and id holds
    // R.id.tv_gift_name at the break, so the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
