/*
 * Holds typed references to the views of the news_item_horizontal_video_cqlj layout: a picture,
 * its container, and three text views. Both inflate overloads inflate the layout and hand the root
 * to bind. bind looks up each child once and builds the instance only when every lookup succeeds,
 * so the fields never need to be looked up again.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemHorizontalVideoCqljBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object as recommendLayout, so both fields name one
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContainerImage;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final RelativeLayout recommendLayout;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private NewsItemHorizontalVideoCqljBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContainerImage, @NonNull RCImageView ivPic,
      @NonNull RelativeLayout recommendLayout, @NonNull TextView tvSource,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainerImage = clContainerImage;
    this.ivPic = ivPic;
    this.recommendLayout = recommendLayout;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemHorizontalVideoCqljBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's XML layout attributes into
    // LayoutParams; the caller supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemHorizontalVideoCqljBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it; false
    // keeps inflate returning the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.news_item_horizontal_video_cqlj, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemHorizontalVideoCqljBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_container_image;
      // findChildViewById returns null when no descendant has this id; the result is cast to the
      // declared type, so a view of another class here throws ClassCastException instead of taking
      // the missing-id path.
      ConstraintLayout clContainerImage = ViewBindings.findChildViewById(rootView, id);
      if (clContainerImage == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root itself serves as this field, by cast rather than lookup; a root that is not a
      // RelativeLayout throws ClassCastException here, and id is left unchanged.
      RelativeLayout recommendLayout = (RelativeLayout) rootView;

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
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

      return new NewsItemHorizontalVideoCqljBinding((RelativeLayout) rootView, clContainerImage,
          ivPic, recommendLayout, tvSource, tvTime, tvTitle);
    }
    // id still holds the lookup that failed, so the message names the first absent view in lookup
    // order; if tv_source is missing, the message ends with the resource name for id/tv_source.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
