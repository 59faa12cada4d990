/*
 * Wraps the news_item_horizontal_video layout under a RelativeLayout root. It exposes an image
 * container, a rounded image, three TextViews, and the root again under a second field name. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up five descendants
 * by ID and throws a NullPointerException naming the first one missing. recommendLayout is not
 * looked up, so it can never cause that exception.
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

public final class NewsItemHorizontalVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContainerImage;

  @NonNull
  public final RCImageView ivPic;

  /**
   * Holds the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout recommendLayout;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private NewsItemHorizontalVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContainerImage, @NonNull RCImageView ivPic,
      @NonNull RelativeLayout recommendLayout, @NonNull TextView tvSource, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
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
  public static NewsItemHorizontalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemHorizontalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done separately below so that the layout
    // root itself is bound.
    View root = inflater.inflate(R.layout.news_item_horizontal_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemHorizontalVideoBinding bind(@NonNull View rootView) {
    int id;
    // A break at any check skips to the throw, where id still holds the ID that failed.
    missingId: {
      id = R.id.cl_container_image;
      ConstraintLayout clContainerImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainerImage == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RCImageView ivPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root layout itself doubles as the recommend layout.
      RelativeLayout recommendLayout = (RelativeLayout) rootView;

      // id is not reassigned for recommendLayout, so a failure from here on reports tv_source or a
      // later ID.
      id = R.id.tv_source;
      TextView tvSource = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Example: if tv_title alone is missing, the four earlier lookups and the root cast have
      // succeeded, and the message names tv_title.
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time for the rootView field, so both fields
      // refer to one view.
      return new NewsItemHorizontalVideoBinding((RelativeLayout) rootView, clContainerImage, ivPic,
          recommendLayout, tvSource, tvTime, tvTitle);
    }
    // Converts the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
