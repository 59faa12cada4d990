/*
 * Binds the pzh_bottom_poster_share_small layout, rooted in a FrameLayout, to eleven typed child
 * fields. These are the children of PzhBottomPosterShare3Binding except clContainer and vPosterBg.
 * inflate builds the tree and ends in bind. bind finds each child by id in a fixed order and
 * constructs the binding only when all eleven exist. A missing id aborts with a
 * NullPointerException naming it, so a constructed binding never holds a null view.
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

public final class PzhBottomPosterShareSmallBinding implements ViewBinding {
  /**
   * The view passed to bind, held privately and returned by getRoot, not looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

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

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ImageView viewFullScreen;

  private PzhBottomPosterShareSmallBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPoster, @NonNull ImageView erImg, @NonNull ImageView ivSlogan,
      @NonNull LinearLayout llTime, @NonNull RCImageView posterImg, @NonNull TextView posterTitle,
      @NonNull TextView tvDay, @NonNull TextView tvMonth, @NonNull TextView tvTime,
      @NonNull View viewBackground, @NonNull ImageView viewFullScreen) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.erImg = erImg;
    this.ivSlogan = ivSlogan;
    this.llTime = llTime;
    this.posterImg = posterImg;
    this.posterTitle = posterTitle;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvTime = tvTime;
    this.viewBackground = viewBackground;
    this.viewFullScreen = viewFullScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzhBottomPosterShareSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzhBottomPosterShareSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params without adding it. addView
    // below does the attach only on request, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.pzh_bottom_poster_share_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzhBottomPosterShareSmallBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id first and breaks on null, so the error reports the first absent view in
    // field order. If cl_poster is missing, none of the other ten ids are searched.
    missingId: {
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
      // The layout's poster_img must be an RCImageView. The result is assigned without an explicit
      // check, so another view class throws ClassCastException here instead of being reported as
      // missing.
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

      // The root is cast only after all eleven children are found. A root that is not a
      // FrameLayout throws ClassCastException at this point.
      return new PzhBottomPosterShareSmallBinding((FrameLayout) rootView, clPoster, erImg, ivSlogan,
          llTime, posterImg, posterTitle, tvDay, tvMonth, tvTime, viewBackground, viewFullScreen);
    }
    // Reached only by a break, with id holding the lookup that returned null. Its full resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
