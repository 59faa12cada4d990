/*
 * Wraps the bottom_poster_share_small2 layout, whose root is a FrameLayout holding seventeen
 * required child views as public final fields. inflate produces the tree and bind resolves each
 * child in a fixed order. The private constructor runs only after all seventeen are found, so a
 * built instance never has a null field. The first missing id stops the pass and is reported in a
 * NullPointerException.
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

public final class BottomPosterShareSmall2Binding implements ViewBinding {
  /**
   * Typed FrameLayout, unlike the RelativeLayout roots of the other poster bindings; getRoot
   * returns this narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ImageView erImg;

  @NonNull
  public final ImageView ivPosterLine;

  /**
   * layoutBottom and layoutTop are ConstraintLayouts found anywhere under the root by id, not by
   * position, so moving them in the hierarchy does not affect binding.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ImageView posterAppLogo;

  @NonNull
  public final TextView posterAppName;

  /**
   * The only RCImageView in this binding; the view at poster_img must be that class, or the
   * lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final RCImageView posterImg;

  @NonNull
  public final TextView posterTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvLine;

  /**
   * The day, month and year TextViews are bound separately, so each can be set on its own.
   */
  @NonNull
  public final TextView tvPosterTimeDay;

  @NonNull
  public final TextView tvPosterTimeMonth;

  @NonNull
  public final TextView tvPosterTimeYear;

  @NonNull
  public final TextView tvSlogan;

  /**
   * viewBackground and viewFullScreen are typed as plain View, so any view class at those ids
   * satisfies bind.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewFullScreen;

  /**
   * Arguments are matched by position, and ten of them are TextView or plain View. A reordering
   * that is not mirrored in bind's call still compiles but binds fields to the wrong views.
   */
  private BottomPosterShareSmall2Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPoster, @NonNull ImageView erImg,
      @NonNull ImageView ivPosterLine, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutTop, @NonNull ImageView posterAppLogo,
      @NonNull TextView posterAppName, @NonNull RCImageView posterImg,
      @NonNull TextView posterTitle, @NonNull TextView textView, @NonNull TextView tvLine,
      @NonNull TextView tvPosterTimeDay, @NonNull TextView tvPosterTimeMonth,
      @NonNull TextView tvPosterTimeYear, @NonNull TextView tvSlogan, @NonNull View viewBackground,
      @NonNull View viewFullScreen) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.erImg = erImg;
    this.ivPosterLine = ivPosterLine;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.posterAppLogo = posterAppLogo;
    this.posterAppName = posterAppName;
    this.posterImg = posterImg;
    this.posterTitle = posterTitle;
    this.textView = textView;
    this.tvLine = tvLine;
    this.tvPosterTimeDay = tvPosterTimeDay;
    this.tvPosterTimeMonth = tvPosterTimeMonth;
    this.tvPosterTimeYear = tvPosterTimeYear;
    this.tvSlogan = tvSlogan;
    this.viewBackground = viewBackground;
    this.viewFullScreen = viewFullScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPosterShareSmall2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless inflate: no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareSmall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which bind casts to FrameLayout. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_poster_share_small2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order below decides which id is reported. For example, with both cl_poster and
   * tv_slogan missing, cl_poster is checked first and named.
   */
  @NonNull
  public static BottomPosterShareSmall2Binding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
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

      id = R.id.iv_poster_line;
      ImageView ivPosterLine = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterLine == null) {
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

      id = R.id.poster_app_logo;
      ImageView posterAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (posterAppLogo == null) {
        break missingId;
      }

      id = R.id.poster_app_name;
      TextView posterAppName = ViewBindings.findChildViewById(rootView, id);
      if (posterAppName == null) {
        break missingId;
      }

      // poster_img is the only lookup here assigned to RCImageView, so it is where a wrong view
      // class at that id would surface.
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Final check; once view_full_screen is found, all seventeen children exist and the return
      // runs.
      id = R.id.view_full_screen;
      View viewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewFullScreen == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a FrameLayout.
      return new BottomPosterShareSmall2Binding((FrameLayout) rootView, clPoster, erImg,
          ivPosterLine, layoutBottom, layoutTop, posterAppLogo, posterAppName, posterImg,
          posterTitle, textView, tvLine, tvPosterTimeDay, tvPosterTimeMonth, tvPosterTimeYear,
          tvSlogan, viewBackground, viewFullScreen);
    }
    // Reached only after a break; id still holds the failed lookup, e.g. a name ending in
    // id/view_full_screen if that child alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
