/*
 * Binds the cover item layout, layout_item_rtf_cover, to a RelativeLayout root and three typed
 * children: an RCImageView, an ImageView and an RCRelativeLayout. The inflate overloads share one
 * path into bind, which checks the three ids in field order. It builds the binding only when all
 * three are present and otherwise throws with the name of the first absent id.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutItemRtfCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RCRelativeLayout videoPlayerContainer;

  private LayoutItemRtfCoverBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivImg,
      @NonNull ImageView ivShare, @NonNull RCRelativeLayout videoPlayerContainer) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivShare = ivShare;
    this.videoPlayerContainer = videoPlayerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRtfCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRtfCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root take layout params from parent
    // without being added to it; the addView below does the adding when asked.
    View root = inflater.inflate(R.layout.layout_item_rtf_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRtfCoverBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_img;
      // The local's declared type matters: findChildViewById is generic, so a view of another
      // class under iv_img fails with ClassCastException here instead of returning null.
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.video_player_container;
      RCRelativeLayout videoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      return new LayoutItemRtfCoverBinding((RelativeLayout) rootView, ivImg, ivShare,
          videoPlayerContainer);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
