/*
 * Binds the pzh_samll_bottom_poster_share_big layout, whose root is a ConstraintLayout, to typed
 * fields for its images, poster title, three date text views and containers. inflate creates the
 * view tree and passes its root to bind. bind looks up eleven child IDs in order and builds the
 * binding only if all are found; otherwise it throws, naming the first missing ID. The itemRoot
 * field is the root view itself rather than a looked-up child, and the object holds nothing beyond
 * these final references.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class PzhSamllBottomPosterShareBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appImg;

  @NonNull
  public final ImageView erImg;

  /**
   * Same object as rootView, so itemRoot and getRoot() give the same view; it is never looked up
   * and so never triggers the missing-ID error.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView ivBlurredBackground;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Typed as RCImageView, so the view at poster_img must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RCImageView posterImg;

  @NonNull
  public final TextView posterTitle;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPosterTimeDay;

  @NonNull
  public final TextView tvPosterTimeMonth;

  @NonNull
  public final TextView tvPosterTimeYear;

  @NonNull
  public final FrameLayout vPosterBg;

  /**
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private PzhSamllBottomPosterShareBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appImg, @NonNull ImageView erImg, @NonNull ConstraintLayout itemRoot,
      @NonNull ImageView ivBlurredBackground, @NonNull ConstraintLayout layoutBottom,
      @NonNull RCImageView posterImg, @NonNull TextView posterTitle, @NonNull TextView tvLine,
      @NonNull TextView tvPosterTimeDay, @NonNull TextView tvPosterTimeMonth,
      @NonNull TextView tvPosterTimeYear, @NonNull FrameLayout vPosterBg) {
    this.rootView = rootView;
    this.appImg = appImg;
    this.erImg = erImg;
    this.itemRoot = itemRoot;
    this.ivBlurredBackground = ivBlurredBackground;
    this.layoutBottom = layoutBottom;
    this.posterImg = posterImg;
    this.posterTitle = posterTitle;
    this.tvLine = tvLine;
    this.tvPosterTimeDay = tvPosterTimeDay;
    this.tvPosterTimeMonth = tvPosterTimeMonth;
    this.tvPosterTimeYear = tvPosterTimeYear;
    this.vPosterBg = vPosterBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzhSamllBottomPosterShareBigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzhSamllBottomPosterShareBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs; parent, if present, still supplies layout params.
    View root = inflater.inflate(R.layout.pzh_samll_bottom_poster_share_big, parent, false);
    // A true flag requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout; bind checks IDs in the order below and stops at the first one
   * it cannot find.
   */
  @NonNull
  public static PzhSamllBottomPosterShareBigBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so a break leaves id holding the ID that was
      // not found.
      id = R.id.app_img;
      ImageView appImg = ViewBindings.findChildViewById(rootView, id);
      if (appImg == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = ViewBindings.findChildViewById(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      // Taken from rootView directly, with no missing-ID check; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the later lookups run.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_blurred_background;
      ImageView ivBlurredBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurredBackground == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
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

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_day;
      TextView tvPosterTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_month;
      TextView tvPosterTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTimeMonth == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_year;
      TextView tvPosterTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTimeYear == null) {
        break missingId;
      }

      id = R.id.v_poster_bg;
      FrameLayout vPosterBg = ViewBindings.findChildViewById(rootView, id);
      if (vPosterBg == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; rootView is cast again, giving the same
      // object already held in itemRoot.
      return new PzhSamllBottomPosterShareBigBinding((ConstraintLayout) rootView, appImg, erImg,
          itemRoot, ivBlurredBackground, layoutBottom, posterImg, posterTitle, tvLine,
          tvPosterTimeDay, tvPosterTimeMonth, tvPosterTimeYear, vPosterBg);
    }
    // For example, if tv_line is absent, id still holds R.id.tv_line, getResourceName resolves it
    // to its package:id/tv_line form, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
