/*
 * Wraps an inflated item_video_activity tree with a MaterialCardView root and four typed children.
 * inflate builds the tree and hands its root to bind, which resolves btn_time, iv_close, iv_image
 * and tv_title in that order and constructs the binding only when all four exist; otherwise it
 * throws NullPointerException naming the first absent id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemVideoActivityBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoActivityBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnTime, @NonNull ImageView ivClose, @NonNull RCImageView ivImage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTime = btnTime;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card itself, not parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_video_activity, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the lookup with its id.
    int id;
    missingId: {
      id = R.id.btn_time;
      MaterialButton btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // Each lookup result is cast to the variable's declared class, so a view with this id but
      // another class throws ClassCastException here instead of reaching the null check.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all four children were found, so a root that is not a
      // MaterialCardView is reported as ClassCastException only in that case.
      return new ItemVideoActivityBinding((MaterialCardView) rootView, btnTime, ivClose, ivImage,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
