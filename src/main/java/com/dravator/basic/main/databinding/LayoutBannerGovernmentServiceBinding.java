/*
 * Wraps the layout_banner_government_service layout: a ConstraintLayout root with three
 * RCImageView and three TextView children found by id. inflate builds the tree from the layout
 * resource, adds it to a parent if asked, then hands it to bind. bind resolves the six children
 * one at a time in a fixed order and returns a binding only when all are present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent view.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutBannerGovernmentServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for a child,
   * so both refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RCImageView ivImgLeft;

  @NonNull
  public final RCImageView ivImgRightBottom;

  @NonNull
  public final RCImageView ivImgRightTop;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRightBottom;

  @NonNull
  public final TextView tvRightTop;

  private LayoutBannerGovernmentServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RCImageView ivImgLeft,
      @NonNull RCImageView ivImgRightBottom, @NonNull RCImageView ivImgRightTop,
      @NonNull TextView tvLeft, @NonNull TextView tvRightBottom, @NonNull TextView tvRightTop) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivImgLeft = ivImgLeft;
    this.ivImgRightBottom = ivImgRightBottom;
    this.ivImgRightTop = ivImgRightTop;
    this.tvLeft = tvLeft;
    this.tvRightBottom = tvRightBottom;
    this.tvRightTop = tvRightTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerGovernmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerGovernmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which bind needs;
    // attaching to the parent is done separately when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_banner_government_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerGovernmentServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // No lookup happens here, so this step never leaves the block; a root of another type fails
      // with ClassCastException instead of the missing-view message.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Lookups run left image, right-bottom image, right-top image, then the three texts. When
      // several are absent only the first in this order is reported: if iv_img_left exists but
      // both right images are missing, the message names iv_img_right_bottom.
      id = R.id.iv_img_left;
      RCImageView ivImgLeft = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImgLeft == null) {
        break missingId;
      }

      id = R.id.iv_img_right_bottom;
      RCImageView ivImgRightBottom = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImgRightBottom == null) {
        break missingId;
      }

      id = R.id.iv_img_right_top;
      RCImageView ivImgRightTop = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImgRightTop == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right_bottom;
      TextView tvRightBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightBottom == null) {
        break missingId;
      }

      id = R.id.tv_right_top;
      TextView tvRightTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightTop == null) {
        break missingId;
      }

      return new LayoutBannerGovernmentServiceBinding((ConstraintLayout) rootView, clContainer,
          ivImgLeft, ivImgRightBottom, ivImgRightTop, tvLeft, tvRightBottom, tvRightTop);
    }
    // Turns the stored integer id into its full resource name, so the message names the view
    // rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
