/*
 * Wraps the bottom_poster_share_small3 layout: a FrameLayout root with sixteen required child
 * views held as public final fields. inflate builds the tree and passes it to bind, which looks up
 * each child in a fixed order. Only when every lookup succeeds does it call the private
 * constructor, so no field of an instance is null. A missing child ends the pass with a
 * NullPointerException naming its id.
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
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class BottomPosterShareSmall3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * clPoster is an RCRelativeLayout here. The view at cl_poster must be that class, or the
   * lookup's assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RCRelativeLayout clPoster;

  @NonNull
  public final ImageView erImg;

  @NonNull
  public final ImageView ivPosterLine;

  /**
   * ivSlogan is an ImageView, so the view at iv_slogan must be an ImageView.
   */
  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTop;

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
   * vBottom, vPosterBg and viewBackground are plain View, so any view class at their ids passes.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vPosterBg;

  @NonNull
  public final View viewBackground;

  /**
   * viewFullScreen is typed as ImageView, so a non-ImageView at view_full_screen fails its
   * assignment.
   */
  @NonNull
  public final ImageView viewFullScreen;

  /**
   * Arguments are matched by position, and many share the TextView, ImageView or View types. Keep
   * this order and bind's call in step, or views get bound to the wrong fields without a compile
   * error.
   */
  private BottomPosterShareSmall3Binding(@NonNull FrameLayout rootView,
      @NonNull RCRelativeLayout clPoster, @NonNull ImageView erImg, @NonNull ImageView ivPosterLine,
      @NonNull ImageView ivSlogan, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutTop, @NonNull RCImageView posterImg,
      @NonNull TextView posterTitle, @NonNull TextView tvLine, @NonNull TextView tvPosterTimeDay,
      @NonNull TextView tvPosterTimeMonth, @NonNull TextView tvPosterTimeYear,
      @NonNull View vBottom, @NonNull View vPosterBg, @NonNull View viewBackground,
      @NonNull ImageView viewFullScreen) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.erImg = erImg;
    this.ivPosterLine = ivPosterLine;
    this.ivSlogan = ivSlogan;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.posterImg = posterImg;
    this.posterTitle = posterTitle;
    this.tvLine = tvLine;
    this.tvPosterTimeDay = tvPosterTimeDay;
    this.tvPosterTimeMonth = tvPosterTimeMonth;
    this.tvPosterTimeYear = tvPosterTimeYear;
    this.vBottom = vBottom;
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
  public static BottomPosterShareSmall3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-made layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareSmall3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind casts to FrameLayout, instead of
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_poster_share_small3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing id in the order below is the one reported. For example, with both iv_slogan
   * and v_bottom absent, iv_slogan is named.
   */
  @NonNull
  public static BottomPosterShareSmall3Binding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Checked first, so an inflated view of the wrong layout usually fails here and reports
      // cl_poster.
      id = R.id.cl_poster;
      RCRelativeLayout clPoster = ViewBindings.findChildViewById(rootView, id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = ViewBindings.findChildViewById(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      id = R.id.iv_poster_line;
      ImageView ivPosterLine = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterLine == null) {
        break missingId;
      }

      id = R.id.iv_slogan;
      ImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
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

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_poster_bg;
      View vPosterBg = ViewBindings.findChildViewById(rootView, id);
      if (vPosterBg == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Last lookup; after it succeeds all sixteen children are present and control reaches the
      // return.
      id = R.id.view_full_screen;
      ImageView viewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewFullScreen == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new BottomPosterShareSmall3Binding((FrameLayout) rootView, clPoster, erImg,
          ivPosterLine, ivSlogan, layoutBottom, layoutTop, posterImg, posterTitle, tvLine,
          tvPosterTimeDay, tvPosterTimeMonth, tvPosterTimeYear, vBottom, vPosterBg, viewBackground,
          viewFullScreen);
    }
    // Runs only after a break, turning the id of the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
