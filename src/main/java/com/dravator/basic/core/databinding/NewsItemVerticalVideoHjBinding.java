/*
 * Wraps the vertical video news item layout from R.layout.news_item_vertical_video_hj in typed
 * references to its root and three child views. inflate builds the tree and passes it to bind.
 * bind finds each child by id, or throws with the name of the first missing one. It then casts the
 * root to ConstraintLayout and builds the immutable binding.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemVerticalVideoHjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvContent;

  /**
   * The constructor is private, so only bind creates instances, after every view has been found.
   */
  private NewsItemVerticalVideoHjBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivPic, @NonNull ImageView ivPlay, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemVerticalVideoHjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives the inflater layout params without attaching. A true attachToParent adds the
   * view afterwards and needs a non-null parent.
   */
  @NonNull
  public static NewsItemVerticalVideoHjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_vertical_video_hj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks is iv_pic, iv_play, then tv_content. If iv_pic is absent, it is reported
   * even when others are also missing.
   */
  @NonNull
  public static NewsItemVerticalVideoHjBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all three
      // lookups succeeded.
      return new NewsItemVerticalVideoHjBinding((ConstraintLayout) rootView, ivPic, ivPlay,
          tvContent);
    }
    // id holds the last value assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
