/*
 * Wraps the layout layout_media_detail_subscribe so callers get typed access to its FollowButton,
 * two ImageViews and two TextViews. inflate builds the tree from that resource and hands it to
 * bind, which finds each child by ID and builds the instance only when all of them exist. The root
 * LinearLayout is both getRoot and llSubscribeInfo.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowButton;

public final class LayoutMediaDetailSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FollowButton followBtn;

  @NonNull
  public final ImageView ivSubscribeLogo;

  @NonNull
  public final ImageView ivV;

  @NonNull
  public final LinearLayout llSubscribeInfo;

  @NonNull
  public final TextView tvSubscribeName;

  @NonNull
  public final TextView tvSubscribeSign;

  private LayoutMediaDetailSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull FollowButton followBtn, @NonNull ImageView ivSubscribeLogo, @NonNull ImageView ivV,
      @NonNull LinearLayout llSubscribeInfo, @NonNull TextView tvSubscribeName,
      @NonNull TextView tvSubscribeSign) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.ivSubscribeLogo = ivSubscribeLogo;
    this.ivV = ivV;
    this.llSubscribeInfo = llSubscribeInfo;
    this.tvSubscribeName = tvSubscribeName;
    this.tvSubscribeSign = tvSubscribeSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaDetailSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first one that returns null leaves this block. id then
    // holds that view's ID for the error message. If follow_btn and iv_subscribe_logo exist but
    // iv_v does not, the message names iv_v.
    missingId: {
      id = R.id.follow_btn;
      // The generic lookup result is cast to FollowButton at this assignment. A view with this ID
      // but of another class fails with ClassCastException rather than the missing-view exception.
      FollowButton followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.iv_subscribe_logo;
      ImageView ivSubscribeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribeLogo == null) {
        break missingId;
      }

      id = R.id.iv_v;
      ImageView ivV = ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      // The root is cast only after the first three lookups succeed, so a root that is not a
      // LinearLayout is reported only once those three children were found.
      LinearLayout llSubscribeInfo = (LinearLayout) rootView;

      id = R.id.tv_subscribe_name;
      TextView tvSubscribeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeName == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_sign;
      TextView tvSubscribeSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeSign == null) {
        break missingId;
      }

      return new LayoutMediaDetailSubscribeBinding((LinearLayout) rootView, followBtn,
          ivSubscribeLogo, ivV, llSubscribeInfo, tvSubscribeName, tvSubscribeSign);
    }
    // This runs only after a break, when id names the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMediaDetailSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaDetailSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that inflate returns its root. A supplied parent still
    // shapes that root's layout parameters.
    View root = inflater.inflate(R.layout.layout_media_detail_subscribe, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }
}
