/*
 * Binds item_short_video2_img, a layout with a CardView root that holds an RCImageView, a
 * RelativeLayout and five text views. inflate creates the view tree and passes its root to bind,
 * or bind can be called directly on a view from this layout. bind checks the seven children by id
 * in a fixed order and throws on the first absence, so every field of a returned binding is set.
 * rootView and the public root field hold the same CardView, so getRoot and root give the same
 * view.
 */
package com.dravator.basic.core.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemShortVideo2ImgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final RelativeLayout rlPic;

  /**
   * This is the same object as rootView. bind fills both fields from the one root view, cast to
   * CardView.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvVisit;

  private ItemShortVideo2ImgBinding(@NonNull CardView rootView, @NonNull RCImageView ivPic,
      @NonNull RelativeLayout rlPic, @NonNull CardView root, @NonNull TextView tvContent,
      @NonNull TextView tvDuration, @NonNull TextView tvPraise, @NonNull TextView tvSourceName,
      @NonNull TextView tvVisit) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlPic = rlPic;
    this.root = root;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvPraise = tvPraise;
    this.tvSourceName = tvSourceName;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideo2ImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideo2ImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView rather than the inflater, so the parent here only provides
    // layout params. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_short_video2_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideo2ImgBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. When a lookup fails, the break leaves id pointing at the
    // missing view, which the code after the block reports.
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      // No lookup is done for root. The passed view is cast directly, so it cannot be missing. If
      // it is not a CardView, this throws ClassCastException before tv_content is checked.
      CardView root = (CardView) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceName == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      return new ItemShortVideo2ImgBinding((CardView) rootView, ivPic, rlPic, root, tvContent,
          tvDuration, tvPraise, tvSourceName, tvVisit);
    }
    // For example, a missing tv_praise is reported only after iv_pic, rl_pic, tv_content and
    // tv_duration have all been found; the message then names tv_praise's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
