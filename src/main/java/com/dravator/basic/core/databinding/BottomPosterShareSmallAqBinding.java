/*
 * Holds typed references to the views of the bottom_poster_share_small_aq layout, so callers reach
 * them through fields instead of repeated id lookups. Both inflate overloads build the view tree
 * from that layout and pass its root to bind. bind finds each required child by id, stops at the
 * first one that is absent, and otherwise passes all of them to the private constructor. bind can
 * also be called directly on a tree inflated elsewhere, provided the root is a FrameLayout with
 * every listed id beneath it. All fields are final and set once in the constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class BottomPosterShareSmallAqBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind casts the view it receives to
   * FrameLayout, so a root of any other type fails there with ClassCastException.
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

  /**
   * The lookup result is cast to RCImageView without a type check. The layout's poster_img must
   * therefore be that class or a subclass, or bind throws ClassCastException.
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
  public final TextView tvPosterTextOne;

  @NonNull
  public final TextView tvPosterTextTwo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ImageView viewFullScreen;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private BottomPosterShareSmallAqBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPoster, @NonNull ImageView erImg, @NonNull ImageView ivSlogan,
      @NonNull LinearLayout llTime, @NonNull RCImageView posterImg, @NonNull TextView posterTitle,
      @NonNull TextView tvDay, @NonNull TextView tvMonth, @NonNull TextView tvPosterTextOne,
      @NonNull TextView tvPosterTextTwo, @NonNull TextView tvTime, @NonNull View viewBackground,
      @NonNull ImageView viewFullScreen) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.erImg = erImg;
    this.ivSlogan = ivSlogan;
    this.llTime = llTime;
    this.posterImg = posterImg;
    this.posterTitle = posterTitle;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvPosterTextOne = tvPosterTextOne;
    this.tvPosterTextTwo = tvPosterTextTwo;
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
  public static BottomPosterShareSmallAqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareSmallAqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build the root's layout
    // params from the parent without adding the root to it. The add happens next, and only on
    // request.
    View root = inflater.inflate(R.layout.bottom_poster_share_small_aq, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so if a child is missing the exception is thrown after
    // root has already been placed in parent.
    return bind(root);
  }

  @NonNull
  public static BottomPosterShareSmallAqBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, starting with cl_poster. When several ids are absent, only the
      // first one in this sequence is reported.
      id = R.id.cl_poster;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to ConstraintLayout here, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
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

      id = R.id.tv_poster_text_one;
      TextView tvPosterTextOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTextOne == null) {
        break missingId;
      }

      id = R.id.tv_poster_text_two;
      TextView tvPosterTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTextTwo == null) {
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

      // Reached only when all thirteen lookups succeed. The cast assumes the layout root is a
      // FrameLayout.
      return new BottomPosterShareSmallAqBinding((FrameLayout) rootView, clPoster, erImg, ivSlogan,
          llTime, posterImg, posterTitle, tvDay, tvMonth, tvPosterTextOne, tvPosterTextTwo, tvTime,
          viewBackground, viewFullScreen);
    }
    // id still holds the value set before the failing lookup. For example, if cl_poster through
    // poster_title were all found, id is R.id.tv_day. getResourceName expands it to its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding in which any field is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
