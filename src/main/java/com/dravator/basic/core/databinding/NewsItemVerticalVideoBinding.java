/*
 * Wraps the vertical video news item layout from R.layout.news_item_vertical_video in typed
 * references to its root and child views. inflate builds the tree and passes it to bind. bind
 * takes clContainer from the root, finds five children by id, and builds an immutable binding. If
 * a child is missing, it throws with the name of the first missing id.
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

public final class NewsItemVerticalVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, cast by bind, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RCImageView ivTextBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVisit;

  private NewsItemVerticalVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RCImageView ivPic, @NonNull ImageView ivPlay,
      @NonNull RCImageView ivTextBg, @NonNull TextView tvContent, @NonNull TextView tvVisit) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.ivTextBg = ivTextBg;
    this.tvContent = tvContent;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes parent only for layout params. When attachToParent is true, the view is added
   * afterwards, so parent must be non-null then.
   */
  @NonNull
  public static NewsItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_vertical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iv_pic, iv_play, iv_text_bg, tv_content, then tv_visit. The earliest
   * missing one decides the message.
   */
  @NonNull
  public static NewsItemVerticalVideoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails right
      // away with ClassCastException, before any child is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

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

      id = R.id.tv_visit;
      TextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and clContainer point
      // to the same view.
      return new NewsItemVerticalVideoBinding((ConstraintLayout) rootView, clContainer, ivPic,
          ivPlay, ivTextBg, tvContent, tvVisit);
    }
    // Only a break can reach this line, and each break follows an assignment to id, so id names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
