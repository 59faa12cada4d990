/*
 * Wraps the 3:4 vertical video news item layout in typed references to its root and four child
 * views. inflate builds the tree from R.layout.news_item_vertical_video_3_4 and passes it to bind.
 * bind finds each child by id, or throws with the name of the first id it could not find. It then
 * casts the root to ConstraintLayout and builds the immutable binding.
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

public final class NewsItemVerticalVideo34Binding implements ViewBinding {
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
   * The constructor is private, so every instance passes through bind's null checks first.
   */
  private NewsItemVerticalVideo34Binding(@NonNull ConstraintLayout rootView,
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
  public static NewsItemVerticalVideo34Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching happens separately, and
   * only when asked, which requires a non-null parent.
   */
  @NonNull
  public static NewsItemVerticalVideo34Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_vertical_video_3_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is iv_pic, iv_play, iv_text_bg, then tv_content. If several are missing, the
   * earliest in that order is reported.
   */
  @NonNull
  public static NewsItemVerticalVideo34Binding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.iv_pic;
      // A view with this id but of another class throws ClassCastException here instead of
      // returning null.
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

      // The cast happens only after all four lookups succeed. A root of the wrong type therefore
      // surfaces only once every child has been found.
      return new NewsItemVerticalVideo34Binding((ConstraintLayout) rootView, ivPic, ivPlay,
          ivTextBg, tvContent);
    }
    // id holds the last id assigned before the break, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
