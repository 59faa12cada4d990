/*
 * Holds typed references to the four child views of the item_xa_new_paper_banner layout, whose
 * root is a ConstraintLayout. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor, so every instance has all four references set. bind looks the views up
 * by id one at a time and throws NullPointerException naming the first id it cannot find, before
 * any binding object is built.
 */
package com.dravator.basic.news.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemXaNewPaperBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final View lineBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private ItemXaNewPaperBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivImg, @NonNull View lineBg, @NonNull TextView tvContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.lineBg = lineBg;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXaNewPaperBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXaNewPaperBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent is used only to work out the root's layout params; attaching
    // happens on the next lines. A true flag with a null parent therefore fails at parent.addView.
    View root = inflater.inflate(R.layout.item_xa_new_paper_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXaNewPaperBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in the order written, and each failure leaves this block with id still set to
    // the failing id. For example, if iv_img and line_bg are found but tv_content is not, tv_time
    // is never looked up and the message names tv_content.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.line_bg;
      View lineBg = ViewBindings.findChildViewById(rootView, id);
      if (lineBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top view is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemXaNewPaperBannerBinding((ConstraintLayout) rootView, ivImg, lineBg, tvContent,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
