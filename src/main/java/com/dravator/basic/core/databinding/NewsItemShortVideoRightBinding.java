/*
 * Binds the right short video item layout to typed fields: a rounded image in a frame and a title
 * under a RelativeLayout root. The inflate overloads create the tree and pass it to bind. bind
 * checks three children in order, reuses the root as rlItemRoot, and throws on the first missing
 * id, so a returned binding has every field set.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemShortVideoRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivNewsPic;

  @NonNull
  public final FrameLayout rlImg;

  /**
   * Refers to the root view itself, so it and getRoot() hold one object.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView tvNewsTitle;

  private NewsItemShortVideoRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivNewsPic, @NonNull FrameLayout rlImg,
      @NonNull RelativeLayout rlItemRoot, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNewsPic = ivNewsPic;
    this.rlImg = rlImg;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemShortVideoRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemShortVideoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of parent; adding happens only when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.news_item_short_video_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemShortVideoRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters for error reporting. With iv_news_pic present but rl_img missing, id ends as
      // R.id.rl_img and tv_news_title is never searched.
      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.rl_img;
      FrameLayout rlImg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      // No search and no id change: this step can only fail by ClassCastException when the root is
      // not a RelativeLayout.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      TextView tvNewsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new NewsItemShortVideoRightBinding((RelativeLayout) rootView, ivNewsPic, rlImg,
          rlItemRoot, tvNewsTitle);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
