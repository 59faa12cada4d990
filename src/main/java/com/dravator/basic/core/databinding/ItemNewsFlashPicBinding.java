/*
 * Binds the item_news_flash_pic layout, whose ConstraintLayout root holds an RCImageView and a
 * TextView, to typed fields. Both inflate overloads inflate the layout and delegate to bind. bind
 * checks iv_img before tv_title and builds the binding only when both are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemNewsFlashPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RCImageView, so a view with this id of an unrelated class would fail at the
   * assignment in bind.
   */
  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  private ItemNewsFlashPicBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivImg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsFlashPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, the same as passing null and false.
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the parent only supplies layout params. With attachToParent
   * true, parent must be non-null or addView throws.
   */
  @NonNull
  public static ItemNewsFlashPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_flash_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsFlashPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root only after both lookups succeed; a different root type throws
      // ClassCastException.
      return new ItemNewsFlashPicBinding((ConstraintLayout) rootView, ivImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
