/*
 * Wraps a LinearLayout item that holds an RCImageView and a title TextView. The inflate overloads
 * build the layout and pass its root to bind. bind looks up both children in order and throws with
 * the name of the first one it cannot find.
 */
package com.dravator.politics.gy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.politics.gy.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binds the views of R.layout.priralor_item_sub_column, an image and a title under a LinearLayout
 * root.
 */
public final class PriralorItemSubColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  private PriralorItemSubColumnBinding(@NonNull LinearLayout rootView, @NonNull RCImageView ivImg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorItemSubColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorItemSubColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without attaching root. The addView call
    // below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.priralor_item_sub_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorItemSubColumnBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing one can be named.
    int id;
    // A break leaves id set to the failing lookup. If iv_img is found but tv_title is not, id is
    // still R.id.tv_title when the message is built.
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

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new PriralorItemSubColumnBinding((LinearLayout) rootView, ivImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
