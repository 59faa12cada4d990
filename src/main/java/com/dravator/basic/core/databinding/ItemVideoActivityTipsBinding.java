/*
 * Wraps an inflated item_video_activity_tips tree with a ConstraintLayout root and two typed
 * children. inflate builds the tree and passes its root to bind, which returns a binding only when
 * both btn_time and iv_image are found, and otherwise throws NullPointerException naming the
 * missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravator.basic.core.R;

public final class ItemVideoActivityTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTime;

  @NonNull
  public final ImageView ivImage;

  private ItemVideoActivityTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTime, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.btnTime = btnTime;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoActivityTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoActivityTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_video_activity_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoActivityTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the lookup with its id.
    int id;
    missingId: {
      id = R.id.btn_time;
      MaterialButton btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // ivImage is declared as ImageView, so any ImageView subclass under iv_image is accepted;
      // the root must be a ConstraintLayout or the cast throws.
      return new ItemVideoActivityTipsBinding((ConstraintLayout) rootView, btnTime, ivImage);
    }
    // Example: if btn_time is present but iv_image is not, id holds R.id.iv_image and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
