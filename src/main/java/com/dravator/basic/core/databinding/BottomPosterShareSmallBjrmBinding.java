/*
 * Binds the bottom_poster_share_small_bjrm layout to eight final view fields. Inflation goes
 * through inflate, which may add the root to a parent and then always calls bind. bind checks each
 * id in turn and constructs the object only when all eight are found; otherwise it throws with the
 * name of the first missing id. The root must be a FrameLayout for the final cast to succeed.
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

public final class BottomPosterShareSmallBjrmBinding implements ViewBinding {
  /**
   * Backs getRoot. The FrameLayout type is enforced only by the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPoster;

  /**
   * A second ConstraintLayout alongside clPoster. Both are required, and bind rejects the layout
   * if cl_poster_content is missing.
   */
  @NonNull
  public final ConstraintLayout clPosterContent;

  @NonNull
  public final ImageView erImg;

  @NonNull
  public final ImageView posterAppLogo;

  @NonNull
  public final RCImageView posterImg;

  @NonNull
  public final TextView posterTitle;

  @NonNull
  public final TextView tvPosterTime;

  @NonNull
  public final View viewBackground;

  /**
   * Reached only from bind, so none of these arguments can be null.
   */
  private BottomPosterShareSmallBjrmBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPoster, @NonNull ConstraintLayout clPosterContent,
      @NonNull ImageView erImg, @NonNull ImageView posterAppLogo, @NonNull RCImageView posterImg,
      @NonNull TextView posterTitle, @NonNull TextView tvPosterTime, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.clPosterContent = clPosterContent;
    this.erImg = erImg;
    this.posterAppLogo = posterAppLogo;
    this.posterImg = posterImg;
    this.posterTitle = posterTitle;
    this.tvPosterTime = tvPosterTime;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPosterShareSmallBjrmBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareSmallBjrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent is used only to compute the root's layout params; the
    // attach, if wanted, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.bottom_poster_share_small_bjrm, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after attaching, so a missing id throws while root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static BottomPosterShareSmallBjrmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Eight lookups in total, checked in this order. Only the first absent id reaches the error
      // message.
      id = R.id.cl_poster;
      // The search covers rootView's descendants, not rootView itself. A child of the wrong class
      // under this id throws ClassCastException at this assignment.
      ConstraintLayout clPoster = ViewBindings.findChildViewById(rootView, id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.cl_poster_content;
      ConstraintLayout clPosterContent = ViewBindings.findChildViewById(rootView, id);
      if (clPosterContent == null) {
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

      id = R.id.tv_poster_time;
      TextView tvPosterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTime == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The cast requires the layout root to be a FrameLayout.
      return new BottomPosterShareSmallBjrmBinding((FrameLayout) rootView, clPoster, clPosterContent,
          erImg, posterAppLogo, posterImg, posterTitle, tvPosterTime, viewBackground);
    }
    // For example, if the first six lookups succeed but tv_poster_time is absent, id is
    // R.id.tv_poster_time and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
