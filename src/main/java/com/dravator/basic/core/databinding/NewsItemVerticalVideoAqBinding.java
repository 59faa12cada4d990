/*
 * Wraps the vertical video news item layout from R.layout.news_item_vertical_video_aq in typed
 * references to its views. inflate builds the tree and passes it to bind. bind finds four children
 * by id and takes recommendLayout directly from the root. It then builds the binding, or throws
 * with the name of the first missing id.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemVerticalVideoAqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final RCImageView ivTextBg;

  /**
   * This is not a child view: bind casts the root into it, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout recommendLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVisit;

  private NewsItemVerticalVideoAqBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivPic, @NonNull RCImageView ivTextBg,
      @NonNull ConstraintLayout recommendLayout, @NonNull TextView tvContent,
      @NonNull TextView tvVisit) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivTextBg = ivTextBg;
    this.recommendLayout = recommendLayout;
    this.tvContent = tvContent;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemVerticalVideoAqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params while inflating. attachToParent adds the view
   * afterwards and needs parent to be non-null.
   */
  @NonNull
  public static NewsItemVerticalVideoAqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_vertical_video_aq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is iv_pic, iv_text_bg, tv_content, then tv_visit. The first one that is absent is
   * the one named in the exception.
   */
  @NonNull
  public static NewsItemVerticalVideoAqBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_text_bg;
      RCImageView ivTextBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTextBg == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups without changing id. A non-ConstraintLayout
      // root fails here with ClassCastException, after iv_pic and iv_text_bg were already found.
      ConstraintLayout recommendLayout = (ConstraintLayout) rootView;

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

      return new NewsItemVerticalVideoAqBinding((ConstraintLayout) rootView, ivPic, ivTextBg,
          recommendLayout, tvContent, tvVisit);
    }
    // Because the cast above does not assign id, id here is always the id of a lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
