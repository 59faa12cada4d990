/*
 * Holds the item_search_dg_media layout, a LinearLayout root with a FollowButton, an RCImageView,
 * an ImageView and a TextView. inflate creates the tree, and bind finds the four children by ID in
 * a fixed order. bind either throws with the first missing ID's name or constructs the holder.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemSearchDgMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FollowButton followBtn;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivLogoV;

  @NonNull
  public final TextView tvName;

  private ItemSearchDgMediaBinding(@NonNull LinearLayout rootView,
      @NonNull FollowButton followBtn, @NonNull RCImageView ivImg, @NonNull ImageView ivLogoV,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.ivImg = ivImg;
    this.ivLogoV = ivLogoV;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDgMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDgMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView adds the view at the end of parent's children.
    View root = inflater.inflate(R.layout.item_search_dg_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDgMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.follow_btn;
      // The generic return type is inferred from the declared variable, so a view of the wrong
      // type under follow_btn throws ClassCastException here rather than returning null.
      FollowButton followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_logo_v;
      ImageView ivLogoV = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoV == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new ItemSearchDgMediaBinding((LinearLayout) rootView, followBtn, ivImg, ivLogoV,
          tvName);
    }
    // The ID recorded before the failing lookup becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
