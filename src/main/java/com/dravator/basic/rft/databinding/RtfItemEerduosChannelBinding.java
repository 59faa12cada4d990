/*
 * Holds the views of the rtf_item_eerduos_channel layout. inflate builds the layout and passes its
 * root to bind. bind looks up the two image views by ID and stores them, with the root, in final
 * fields. Any missing required child makes bind throw instead of returning a partly filled
 * binding.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class RtfItemEerduosChannelBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RCImageView ivImg;

  public final RCImageView ivImgCover;

  public final RelativeLayout rlRtfRoot;

  private RtfItemEerduosChannelBinding(RelativeLayout rootView, RCImageView ivImg,
      RCImageView ivImgCover, RelativeLayout rlRtfRoot) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivImgCover = ivImgCover;
    this.rlRtfRoot = rlRtfRoot;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static RtfItemEerduosChannelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RtfItemEerduosChannelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it, so that parent only supplies layout params. It is
    // added by hand when attachToParent is true, and in that case parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.rtf_item_eerduos_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RtfItemEerduosChannelBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor, with id still holding
    // the ID that was not found. Lookups run in order, so if both images are missing the error
    // names iv_img.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_cover;
      RCImageView ivImgCover = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImgCover == null) {
        break missingId;
      }

      // rlRtfRoot is the root itself, cast rather than looked up, so it needs no null check. A
      // root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlRtfRoot = (RelativeLayout) rootView;

      return new RtfItemEerduosChannelBinding((RelativeLayout) rootView, ivImg, ivImgCover,
          rlRtfRoot);
    }
    // This is reached only through break. getResourceName turns the numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
