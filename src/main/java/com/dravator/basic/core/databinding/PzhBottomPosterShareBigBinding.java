/*
 * Binds the pzh_bottom_poster_share_big layout to a FrameLayout root and thirteen public views.
 * Twelve are found by id and one, itemRoot, is the root itself. inflate builds the tree and passes
 * it to bind. bind checks each id in a fixed order and either constructs the binding with every
 * field non-null or throws a NullPointerException naming the first missing id. bind also accepts a
 * tree inflated elsewhere, provided its root is a FrameLayout.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class PzhBottomPosterShareBigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView appImg;

  @NonNull
  public final ImageView erImg;

  /**
   * Refers to the root view itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final FrameLayout itemRoot;

  @NonNull
  public final ImageView ivBlurredBackground;

  @NonNull
  public final ConstraintLayout layoutBottom;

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

  /**
   * Typed as a FrameLayout here, while PzhBottomPosterShare3Binding types a field of the same name
   * as an ImageView. Code moving between the two bindings cannot treat it the same way.
   */
  @NonNull
  public final FrameLayout vPosterBg;

  @NonNull
  public final View viewBackground;

  private PzhBottomPosterShareBigBinding(@NonNull FrameLayout rootView, @NonNull ImageView appImg,
      @NonNull ImageView erImg, @NonNull FrameLayout itemRoot,
      @NonNull ImageView ivBlurredBackground, @NonNull ConstraintLayout layoutBottom,
      @NonNull RCImageView posterImg, @NonNull TextView posterTitle, @NonNull TextView tvLine,
      @NonNull TextView tvPosterTimeDay, @NonNull TextView tvPosterTimeMonth,
      @NonNull TextView tvPosterTimeYear, @NonNull FrameLayout vPosterBg,
      @NonNull View viewBackground) {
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
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzhBottomPosterShareBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzhBottomPosterShareBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens by hand below. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pzh_bottom_poster_share_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzhBottomPosterShareBigBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first null. If tv_line and view_background are
    // both missing, only tv_line is named, and the later ids are never searched.
    missingId: {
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

      // itemRoot needs no lookup or null check because it is the root cast to FrameLayout. A root
      // of another type throws ClassCastException here, after app_img and er_img have already been
      // found.
      FrameLayout itemRoot = (FrameLayout) rootView;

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

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // rootView and itemRoot receive the same root object, so the private root and the public
      // itemRoot field always refer to one view.
      return new PzhBottomPosterShareBigBinding((FrameLayout) rootView, appImg, erImg, itemRoot,
          ivBlurredBackground, layoutBottom, posterImg, posterTitle, tvLine, tvPosterTimeDay,
          tvPosterTimeMonth, tvPosterTimeYear, vPosterBg, viewBackground);
    }
    // getResourceName turns the int id from the failed step into its full resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
