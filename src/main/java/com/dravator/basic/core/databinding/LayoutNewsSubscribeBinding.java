/*
 * Binds the subscribe layout, whose root is a LinearLayout, to typed fields: a FollowButton, two
 * ImageViews, a TextView and the root itself. Inflation goes through inflate and ends in bind.
 * bind either returns a binding with every field set or throws naming the first missing id.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowButton;

public final class LayoutNewsSubscribeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FollowButton followBtn;

  public final ImageView ivSubscribeLogo;

  public final ImageView ivV;

  /**
   * Refers to the same object as the root, so changes made through it apply to the whole layout.
   */
  public final LinearLayout llSubscribeInfo;

  public final TextView tvSubscribeName;

  private LayoutNewsSubscribeBinding(LinearLayout rootView,
      FollowButton followBtn, ImageView ivSubscribeLogo, ImageView ivV,
      LinearLayout llSubscribeInfo, TextView tvSubscribeName) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.ivSubscribeLogo = ivSubscribeLogo;
    this.ivV = ivV;
    this.llSubscribeInfo = llSubscribeInfo;
    this.tvSubscribeName = tvSubscribeName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutNewsSubscribeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutNewsSubscribeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so the parent still provides layout params;
    // attachToParent true with no parent fails there.
    View root = inflater.inflate(R.layout.layout_news_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNewsSubscribeBinding bind(View rootView) {
    int id;
    // A failed lookup breaks here, with id still holding the searched resource for the message.
    missingId: {
      id = R.id.follow_btn;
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

      // Taken by casting rootView, since findChildViewById only searches descendants and cannot
      // return the root. A root that is not a LinearLayout throws ClassCastException here, after
      // three lookups have already passed.
      LinearLayout llSubscribeInfo = (LinearLayout) rootView;

      id = R.id.tv_subscribe_name;
      TextView tvSubscribeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeName == null) {
        break missingId;
      }

      return new LayoutNewsSubscribeBinding((LinearLayout) rootView, followBtn, ivSubscribeLogo,
          ivV, llSubscribeInfo, tvSubscribeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
