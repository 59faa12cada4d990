/*
 * Wraps the bottom_poster_share_small layout in an object whose final fields point at its required
 * child views. The inflate overloads load the layout, optionally add it to a parent, and then
 * delegate to bind. bind looks up thirteen children by id in a fixed sequence and either
 * constructs the binding or throws, naming the first id it could not find. A tree can also be
 * bound directly, without inflating, if its root is a FrameLayout and every id is present beneath
 * it.
 */
package com.dravator.basic.core.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class BottomPosterShareSmallBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type comes from the FrameLayout cast in bind, so the layout's
   * outermost element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ImageView erImg;

  @NonNull
  public final ImageView posterAppLogo;

  @NonNull
  public final TextView posterAppName;

  @NonNull
  public final RCImageView posterImg;

  @NonNull
  public final TextView posterTitle;

  /**
   * Mirrors the id textView, which, unlike the other ids here, is written in camel case rather
   * than with underscores. The field name follows the id as written.
   */
  @NonNull
  public final TextView textView;

  /**
   * Although named like a line, tv_line is looked up and cast as a TextView. Any view under that
   * id that is not a TextView makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPosterTimeDay;

  @NonNull
  public final TextView tvPosterTimeMonth;

  @NonNull
  public final TextView tvPosterTimeYear;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final View viewBackground;

  /**
   * Only bind calls this constructor, after all thirteen lookups have returned non-null views.
   */
  private BottomPosterShareSmallBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPoster, @NonNull ImageView erImg, @NonNull ImageView posterAppLogo,
      @NonNull TextView posterAppName, @NonNull RCImageView posterImg, @NonNull TextView posterTitle,
      @NonNull TextView textView, @NonNull TextView tvLine, @NonNull TextView tvPosterTimeDay,
      @NonNull TextView tvPosterTimeMonth, @NonNull TextView tvPosterTimeYear,
      @NonNull TextView tvSlogan, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.erImg = erImg;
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
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPosterShareSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params until someone adds
    // it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater derive the root's layout params from it, while false
    // keeps the inflater from attaching. The explicit addView below controls attachment instead.
    View root = inflater.inflate(R.layout.bottom_poster_share_small, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException, so callers must supply a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after an attach, the half-bound root stays inside parent.
    return bind(root);
  }

  @NonNull
  public static BottomPosterShareSmallBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: with both poster_title and
      // tv_slogan absent, the message names poster_title.
      id = R.id.cl_poster;
      // The search covers descendants of rootView only. A match on rootView's own id is not
      // counted, and a view of the wrong class under this id fails with ClassCastException rather
      // than breaking out.
      ConstraintLayout clPoster = ViewBindings.findChildViewById(rootView, id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = ViewBindings.findChildViewById(rootView, id);
      if (erImg == null) {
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

      // The id constant is R.id.textView exactly, so renaming the id in the layout requires
      // changing this line and the field together.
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

      // All thirteen views are present at this point. The remaining risk is the FrameLayout cast
      // on rootView.
      return new BottomPosterShareSmallBinding((FrameLayout) rootView, clPoster, erImg, posterAppLogo,
          posterAppName, posterImg, posterTitle, textView, tvLine, tvPosterTimeDay, tvPosterTimeMonth,
          tvPosterTimeYear, tvSlogan, viewBackground);
    }
    // getResourceName converts the numeric id saved before the failing lookup into a readable name
    // such as the package-qualified tv_poster_time_year.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no dereference failed. Callers
    // catching a specific type must catch that one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
