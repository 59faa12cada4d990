/*
 * Binds the pzh_small_bottom_poster_share_3 layout, whose root is a ConstraintLayout, to typed
 * fields for its containers, images, poster title and day, month and time text views. inflate
 * builds the view tree and passes its root to bind. bind checks thirteen child IDs in a fixed
 * order and returns a binding only if every one is found; otherwise it throws with the resolved
 * name of the first missing ID. itemRoot is the root itself, so it needs no lookup.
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

public final class PzhSmallBottomPosterShare3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ImageView erImg;

  /**
   * The root view under a second name; bind casts rootView rather than searching for an ID, so
   * this field cannot be missing.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final LinearLayout llTime;

  /**
   * The view at poster_img must be an RCImageView or a subclass; any other class fails the
   * assignment in bind with ClassCastException.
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
   * Typed as ImageView in this binding, so the view at v_poster_bg in this layout must be an
   * ImageView.
   */
  @NonNull
  public final ImageView vPosterBg;

  /**
   * Typed as plain View, so the view at view_background may be of any class.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final ImageView viewFullScreen;

  /**
   * Private, so every instance comes from bind after all of its lookups have succeeded.
   */
  private PzhSmallBottomPosterShare3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clPoster,
      @NonNull ImageView erImg, @NonNull ConstraintLayout itemRoot, @NonNull ImageView ivSlogan,
      @NonNull LinearLayout llTime, @NonNull RCImageView posterImg, @NonNull TextView posterTitle,
      @NonNull TextView tvDay, @NonNull TextView tvMonth, @NonNull TextView tvTime,
      @NonNull ImageView vPosterBg, @NonNull View viewBackground, @NonNull ImageView viewFullScreen) {
    this.rootView = rootView;
    this.clContainer = clContainer;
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
    this.vPosterBg = vPosterBg;
    this.viewBackground = viewBackground;
    this.viewFullScreen = viewFullScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzhSmallBottomPosterShare3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzhSmallBottomPosterShare3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root instead of the parent; parent, when
    // given, still provides layout params.
    View root = inflater.inflate(R.layout.pzh_small_bottom_poster_share_3, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; lookups run in the order below and stop at the first
   * ID not found.
   */
  @NonNull
  public static PzhSmallBottomPosterShare3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing ID in id once the block is left.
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

      // Cast without a lookup; a root that is not a ConstraintLayout throws ClassCastException
      // here, after the first three lookups have passed.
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

      // Reached only after all thirteen lookups succeed.
      return new PzhSmallBottomPosterShare3Binding((ConstraintLayout) rootView, clContainer,
          clPoster, erImg, itemRoot, ivSlogan, llTime, posterImg, posterTitle, tvDay, tvMonth,
          tvTime, vPosterBg, viewBackground, viewFullScreen);
    }
    // For example, if view_full_screen is the only absent ID, id still holds R.id.view_full_screen
    // and the message ends with its package:id/view_full_screen name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
