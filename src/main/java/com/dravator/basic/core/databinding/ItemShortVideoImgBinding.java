/*
 * Binds the views of the item_short_video_img layout, whose top view is an RCRelativeLayout, so
 * callers can reach the picture, three text views and two side views by field. inflate builds the
 * tree from the layout and hands it to bind. bind checks each required child and builds the object
 * through the private constructor.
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

public final class ItemShortVideoImgBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  /**
   * The same object as rootView, exposed as a public field. bind fills it by casting rather than
   * by lookup.
   */
  @NonNull
  public final RCRelativeLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvVisit;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  private ItemShortVideoImgBinding(@NonNull RCRelativeLayout rootView, @NonNull RCImageView ivPic,
      @NonNull RCRelativeLayout root, @NonNull TextView tvContent, @NonNull TextView tvPraise,
      @NonNull TextView tvVisit, @NonNull View vLeft, @NonNull View vRight) {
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
  public static ItemShortVideoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. It must be non-null when
   * attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ItemShortVideoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_short_video_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoImgBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root is taken straight from rootView because findChildViewById only searches the
      // children of rootView and would not find it. A top view of another type fails here with
      // ClassCastException.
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

      // rootView and root receive the same instance, so getRoot() and the root field always agree.
      return new ItemShortVideoImgBinding((RCRelativeLayout) rootView, ivPic, root, tvContent,
          tvPraise, tvVisit, vLeft, vRight);
    }
    // id still holds the id of the first missing child. For example, it is R.id.tv_praise when
    // only iv_pic and tv_content were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
