/*
 * Wraps the views of the item_mas_radio_program layout in typed final fields. Both inflate
 * overloads build the tree and pass its root to bind, which looks up every child by ID and calls
 * the private constructor only when all three were found, so no instance holds a null view.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemMasRadioProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivBackground;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final TextView tvName;

  private ItemMasRadioProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivBackground, @NonNull RCImageView ivImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasRadioProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasRadioProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below. With
    // attachToParent true, parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_mas_radio_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasRadioProgramBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view. If iv_image
    // is absent, iv_background is found but dropped and the message names iv_image.
    missingId: {
      id = R.id.iv_background;
      RCImageView ivBackground = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RCImageView ivImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMasRadioProgramBinding((ConstraintLayout) rootView, ivBackground, ivImage,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
