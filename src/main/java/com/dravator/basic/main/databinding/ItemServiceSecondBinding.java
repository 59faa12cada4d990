/*
 * Binds the item_service_second layout: a ConstraintLayout root with an ImageView, an RCImageView
 * and a TextView. itemLive is the root itself, cast in bind rather than found by id, so it is the
 * same object getRoot() returns. The three children are looked up in order, and the first absent
 * one is named in the thrown NullPointerException.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemServiceSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is never null because it comes from the cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout itemLive;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvName;

  private ItemServiceSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLive, @NonNull ImageView ivAddImg, @NonNull RCImageView ivImg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemLive = itemLive;
    this.ivAddImg = ivAddImg;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so with attachToParent true the parent must be
    // non-null. The view also stays added even if bind then throws.
    View root = inflater.inflate(R.layout.item_service_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout itemLive = (ConstraintLayout) rootView;

      id = R.id.iv_add_img;
      ImageView ivAddImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddImg == null) {
        break missingId;
      }

      // iv_img must be an RCImageView. A tree with iv_add_img but no iv_img breaks here with id
      // set to R.id.iv_img.
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemServiceSecondBinding((ConstraintLayout) rootView, itemLive, ivAddImg, ivImg,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
