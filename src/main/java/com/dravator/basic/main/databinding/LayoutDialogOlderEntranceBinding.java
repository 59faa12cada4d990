/*
 * Wraps the layout_dialog_older_entrance layout: a RelativeLayout root with a close ImageView and
 * an RCImageView found by id. Both inflate overloads lead to bind. bind looks up the two children
 * in order and returns a binding holding both, or throws naming whichever one it failed to find
 * first.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutDialogOlderEntranceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RCImageView ivImg;

  private LayoutDialogOlderEntranceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RCImageView ivImg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogOlderEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogOlderEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding the view to it is a separate step taken
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_older_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogOlderEntranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // ivClose is searched first; if it is missing the block exits at once and iv_img is never
      // looked up, so the message names ivClose even when both are absent.
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Runs only once both children are non-null; the root must be a RelativeLayout or the cast
      // fails.
      return new LayoutDialogOlderEntranceBinding((RelativeLayout) rootView, ivClose, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
