/*
 * Binds the item_news_style_card_media_type_one layout to typed fields under a RelativeLayout
 * root. The fields are a FollowButton, an RCImageView, an ImageView and two TextViews, with
 * rlContainer holding the root itself. Either inflate overload inflates the layout and calls bind.
 * bind checks follow_btn, img_icon, iv_v, tv_desc and tv_name in order and throws a
 * NullPointerException naming the first that is absent. The root is cast partway through the
 * lookups, so a root of the wrong type fails with ClassCastException before the last two are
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

public final class ItemNewsStyleCardMediaTypeOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FollowButton followBtn;

  @NonNull
  public final RCImageView imgIcon;

  @NonNull
  public final ImageView ivV;

  /**
   * Set by bind to the root cast to RelativeLayout, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so a binding is only ever built by bind with every child view present.
   */
  private ItemNewsStyleCardMediaTypeOneBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Inflates with no parent, so the root gets no container layout params.
   */
  @NonNull
  public static ItemNewsStyleCardMediaTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed at false, so the parent only provides layout params. A null parent
   * combined with attachToParent true makes addView throw NullPointerException.
   */
  @NonNull
  public static ItemNewsStyleCardMediaTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_style_card_media_type_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsStyleCardMediaTypeOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // id is updated before each search, so a break reports the view that failed. If tv_desc is the
    // first missing one, the message names tv_desc even when tv_name is also absent.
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

      // No lookup here: the root itself is taken as rlContainer. A root that is not a
      // RelativeLayout throws ClassCastException at this point.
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

      return new ItemNewsStyleCardMediaTypeOneBinding((RelativeLayout) rootView, followBtn, imgIcon,
          ivV, rlContainer, tvDesc, tvName);
    }
    // Resolves the recorded id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
