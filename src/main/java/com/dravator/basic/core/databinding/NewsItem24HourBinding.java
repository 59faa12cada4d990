/*
 * Binds the news_item_24_hour layout, a ConstraintLayout holding an RCImageView, ivRing, the
 * llContent LinearLayout, three text views and the vLineVertical View. inflate inflates detached,
 * attaches only when asked, and passes the root to bind. bind looks up the seven ids in a fixed
 * order. It either returns a holder with every field set or throws a NullPointerException naming
 * the first id not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItem24HourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View vLineVertical;

  /**
   * Only bind calls this, after checking that each view is non-null.
   */
  private NewsItem24HourBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivImg,
      @NonNull ImageView ivRing, @NonNull LinearLayout llContent, @NonNull TextView tvDescription,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vLineVertical) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivRing = ivRing;
    this.llContent = llContent;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLineVertical = vLineVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItem24HourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItem24HourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; the branch below does the attach and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.news_item_24_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItem24HourBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a break leaves the block, id identifies the view
    // that was missing.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_ring;
      ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line_vertical;
      View vLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (vLineVertical == null) {
        break missingId;
      }

      // All seven children were found; the root is cast, so a layout whose top view is not a
      // ConstraintLayout throws ClassCastException here.
      return new NewsItem24HourBinding((ConstraintLayout) rootView, ivImg, ivRing, llContent,
          tvDescription, tvTime, tvTitle, vLineVertical);
    }
    // E.g. if tv_time is missing, the first five lookups succeed and the message ends with the
    // name of tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
