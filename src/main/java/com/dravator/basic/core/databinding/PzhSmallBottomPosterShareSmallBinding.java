/*
 * Binds the pzh_small_bottom_poster_share_small layout, whose root is a ConstraintLayout, to typed
 * fields for its poster container, images, title and day, month and time text views. inflate
 * builds the view tree and passes its root to bind. bind checks eleven child IDs in order; it
 * returns a binding only when all are found, and otherwise throws naming the first missing one.
 * itemRoot is the root view itself rather than a child.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class PzhSmallBottomPosterShareSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ImageView erImg;

  /**
   * Set from rootView by a cast in bind, not by an ID lookup, so it is always present.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final LinearLayout llTime;

  /**
   * The view at poster_img must be an RCImageView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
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
   * Typed as plain View, so any view class is accepted at view_background.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final ImageView viewFullScreen;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private PzhSmallBottomPosterShareSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPoster, @NonNull ImageView erImg,
      @NonNull ConstraintLayout itemRoot, @NonNull ImageView ivSlogan, @NonNull LinearLayout llTime,
      @NonNull RCImageView posterImg, @NonNull TextView posterTitle, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvTime, @NonNull View viewBackground,
      @NonNull ImageView viewFullScreen) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.erImg = erImg;
    this.itemRoot = itemRoot;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzhSmallBottomPosterShareSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller adds getRoot() to a container and the root's XML layout
    // params apply only then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzhSmallBottomPosterShareSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind; parent still
    // supplies layout params when given.
    View root = inflater.inflate(R.layout.pzh_small_bottom_poster_share_small, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; the IDs below are checked in order and checking
   * stops at the first one not found.
   */
  @NonNull
  public static PzhSmallBottomPosterShareSmallBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that was
      // missing.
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

      // Cast with no lookup; a root that is not a ConstraintLayout throws ClassCastException here,
      // before the later lookups run.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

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

      // Reached only after all eleven lookups succeed; rootView is the same object as itemRoot.
      return new PzhSmallBottomPosterShareSmallBinding((ConstraintLayout) rootView, clPoster,
          erImg, itemRoot, ivSlogan, llTime, posterImg, posterTitle, tvDay, tvMonth, tvTime,
          viewBackground, viewFullScreen);
    }
    // For example, if only tv_month is absent, id still holds R.id.tv_month, and its resolved
    // package:id/tv_month name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
