/*
 * Binds the pzh_bottom_poster_share_3 layout, whose root is a FrameLayout, to thirteen typed child
 * fields. inflate creates the tree and delegates to bind. bind resolves each child by id in a
 * fixed order and builds the binding only when all thirteen are present. An absent id stops the
 * search and raises a NullPointerException naming that id, so users of this class can read every
 * field without null checks.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class PzhBottomPosterShare3Binding implements ViewBinding {
  /**
   * This is the view given to bind, not a looked-up child, and it is exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ImageView erImg;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RCImageView posterImg;

  @NonNull
  public final TextView posterTitle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as an ImageView here, unlike the FrameLayout field of the same name in
   * PzhBottomPosterShareBigBinding, so the layouts differ in what this id refers to.
   */
  @NonNull
  public final ImageView vPosterBg;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ImageView viewFullScreen;

  private PzhBottomPosterShare3Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clPoster,
      @NonNull ImageView erImg, @NonNull ImageView ivSlogan, @NonNull LinearLayout llTime,
      @NonNull RCImageView posterImg, @NonNull TextView posterTitle, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvTime, @NonNull ImageView vPosterBg,
      @NonNull View viewBackground, @NonNull ImageView viewFullScreen) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clPoster = clPoster;
    this.erImg = erImg;
    this.ivSlogan = ivSlogan;
    this.llTime = llTime;
    this.posterImg = posterImg;
    this.posterTitle = posterTitle;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvTime = tvTime;
    this.vPosterBg = vPosterBg;
    this.viewBackground = viewBackground;
    this.viewFullScreen = viewFullScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzhBottomPosterShare3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzhBottomPosterShare3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from that
    // parent. The explicit addView below attaches it only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pzh_bottom_poster_share_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzhBottomPosterShare3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Thirteen lookups run in field order, each followed by a null check that leaves the block.
    // For example, if tv_day and view_full_screen are both absent, only tv_day is reported, and
    // the views after it are not searched.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_poster;
      ConstraintLayout clPoster = ViewBindings.findChildViewById(rootView, id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = ViewBindings.findChildViewById(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      id = R.id.iv_slogan;
      ImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.poster_img;
      // The declared type must match the class used for poster_img in the layout.
      // findChildViewById's result is assigned without an explicit check, so a different view
      // class fails with ClassCastException here.
      RCImageView posterImg = ViewBindings.findChildViewById(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.poster_title;
      TextView posterTitle = ViewBindings.findChildViewById(rootView, id);
      if (posterTitle == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_poster_bg;
      ImageView vPosterBg = ViewBindings.findChildViewById(rootView, id);
      if (vPosterBg == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_full_screen;
      ImageView viewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewFullScreen == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all children are found. A root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new PzhBottomPosterShare3Binding((FrameLayout) rootView, clContainer, clPoster, erImg,
          ivSlogan, llTime, posterImg, posterTitle, tvDay, tvMonth, tvTime, vPosterBg,
          viewBackground, viewFullScreen);
    }
    // This point is reached only through a break, so id always names the lookup that just returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
