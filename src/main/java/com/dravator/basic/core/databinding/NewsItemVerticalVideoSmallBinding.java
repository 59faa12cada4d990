/*
 * Wraps the small vertical video news item layout from R.layout.news_item_vertical_video_small in
 * typed references to its root and four child views. inflate builds the tree and passes it to
 * bind. bind finds each child by id, or throws naming the first missing id. It then casts the root
 * to ConstraintLayout and builds the immutable binding.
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

public final class NewsItemVerticalVideoSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RCImageView ivTextBg;

  @NonNull
  public final TextView tvContent;

  /**
   * The constructor is private, so the only path to an instance is bind, after all four views were
   * found.
   */
  private NewsItemVerticalVideoSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivPic, @NonNull ImageView ivPlay, @NonNull RCImageView ivTextBg,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.ivTextBg = ivTextBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemVerticalVideoSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. When attachToParent is true, the view is added
   * afterwards, which fails on a null parent.
   */
  @NonNull
  public static NewsItemVerticalVideoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_vertical_video_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in the order iv_pic, iv_play, iv_text_bg, then tv_content. The first miss stops
   * the search and is the one reported.
   */
  @NonNull
  public static NewsItemVerticalVideoSmallBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_text_bg;
      RCImageView ivTextBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTextBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type shows up as ClassCastException only after
      // every child was found.
      return new NewsItemVerticalVideoSmallBinding((ConstraintLayout) rootView, ivPic, ivPlay,
          ivTextBg, tvContent);
    }
    // id is the id whose lookup just returned null, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
