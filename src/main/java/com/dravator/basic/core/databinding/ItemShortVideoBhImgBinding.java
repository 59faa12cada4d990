/*
 * Binds item_short_video_bh_img, whose root is an RCRelativeLayout holding an RCImageView, three
 * text views and two plain View children. The layout is created by inflate, or an existing view is
 * handed straight to bind. bind resolves the six children by id in a fixed order and throws for
 * the first one absent. The public root field and the private rootView are the same object, so
 * root and getRoot return the same view.
 */
package com.dravator.basic.core.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class ItemShortVideoBhImgBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final RCRelativeLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvVisit;

  /**
   * vLeft and vRight are typed as plain View, so only View methods can be used through them
   * without a cast.
   */
  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  private ItemShortVideoBhImgBinding(@NonNull RCRelativeLayout rootView,
      @NonNull RCImageView ivPic, @NonNull RCRelativeLayout root, @NonNull TextView tvContent,
      @NonNull TextView tvPraise, @NonNull TextView tvVisit, @NonNull View vLeft,
      @NonNull View vRight) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.root = root;
    this.tvContent = tvContent;
    this.tvPraise = tvPraise;
    this.tvVisit = tvVisit;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoBhImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoBhImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and addView attaches the root afterwards. That
    // step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_short_video_bh_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoBhImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup. A root that is not an RCRelativeLayout throws
      // ClassCastException here, before any text view is checked.
      RCRelativeLayout root = (RCRelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      // Because the target type is View, any view with this id satisfies the lookup. Only a
      // missing id makes it fail.
      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      return new ItemShortVideoBhImgBinding((RCRelativeLayout) rootView, ivPic, root, tvContent,
          tvPraise, tvVisit, vLeft, vRight);
    }
    // For example, if v_right is absent, the other five lookups have succeeded, and the message
    // names v_right's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
