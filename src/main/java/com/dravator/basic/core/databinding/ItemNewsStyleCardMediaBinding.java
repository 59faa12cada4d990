/*
 * Binds the item_news_style_card_media layout to typed fields under a RelativeLayout root. The
 * fields are a FollowButton, an RCImageView, an ImageView and two TextViews, plus rlContainer,
 * which is the root itself. Both inflate overloads go through bind. bind searches for follow_btn,
 * img_icon, iv_v, tv_desc and tv_name in that order and throws on the first one missing. Because
 * the root is cast partway through, a wrong root type fails before tv_desc and tv_name are
 * checked.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemNewsStyleCardMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FollowButton, so bind accepts only that class under the follow_btn id.
   */
  @NonNull
  public final FollowButton followBtn;

  @NonNull
  public final RCImageView imgIcon;

  @NonNull
  public final ImageView ivV;

  /**
   * Not looked up by id: bind assigns the cast root, so this and getRoot are one object.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances exist only after bind has found every child view.
   */
  private ItemNewsStyleCardMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull FollowButton followBtn, @NonNull RCImageView imgIcon, @NonNull ImageView ivV,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.imgIcon = imgIcon;
    this.ivV = ivV;
    this.rlContainer = rlContainer;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsStyleCardMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params and never attaches. addView attaches
   * afterwards and throws if the parent is null while attachToParent is true.
   */
  @NonNull
  public static ItemNewsStyleCardMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_style_card_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsStyleCardMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set. For example, if follow_btn and img_icon are
    // found but iv_v is missing, the message names iv_v, and tv_desc and tv_name are not searched.
    missingId: {
      id = R.id.follow_btn;
      FollowButton followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.img_icon;
      RCImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.iv_v;
      ImageView ivV = ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      // The cast runs after three lookups. If the root is not a RelativeLayout, a
      // ClassCastException is thrown here and no missing-view check runs for tv_desc or tv_name.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemNewsStyleCardMediaBinding((RelativeLayout) rootView, followBtn, imgIcon, ivV,
          rlContainer, tvDesc, tvName);
    }
    // Turns the failing id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
