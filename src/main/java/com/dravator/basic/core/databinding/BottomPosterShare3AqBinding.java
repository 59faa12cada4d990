/*
 * Binds the poster share layout with a FrameLayout root: two ConstraintLayout containers, image
 * views including an RCImageView for the poster picture, a LinearLayout time block, text views for
 * title, day, month, time and two poster lines, and two views kept as plain View. inflate produces
 * the tree and bind resolves all fifteen children by id before building the binding, throwing on
 * the first one absent, so each public field is non-null in any instance.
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

public final class BottomPosterShare3AqBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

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
  public final TextView tvPosterTextOne;

  @NonNull
  public final TextView tvPosterTextTwo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vPosterBg;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ImageView viewFullScreen;

  private BottomPosterShare3AqBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clPoster,
      @NonNull ImageView erImg, @NonNull ImageView ivSlogan, @NonNull LinearLayout llTime,
      @NonNull RCImageView posterImg, @NonNull TextView posterTitle, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvPosterTextOne,
      @NonNull TextView tvPosterTextTwo, @NonNull TextView tvTime, @NonNull View vPosterBg,
      @NonNull View viewBackground, @NonNull ImageView viewFullScreen) {
    this.rootView = rootView;
    this.clContainer = clContainer;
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
  public static BottomPosterShare3AqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShare3AqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the poster's own FrameLayout for bind; parent only
    // supplies layout params, and addView needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_poster_share_3_aq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPosterShare3AqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups run in the order the fields are declared, and id always holds the last id
    // tried, so after a break it names the missing view: a layout lacking both tv_month and
    // tv_time reports tv_month.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_poster;
      ConstraintLayout clPoster = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      id = R.id.iv_slogan;
      ImageView ivSlogan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.poster_img;
      // The cast needs poster_img to be an RCImageView; an ordinary ImageView under this id throws
      // ClassCastException rather than the missing-id error.
      RCImageView posterImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.poster_title;
      TextView posterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (posterTitle == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_poster_text_one;
      TextView tvPosterTextOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTextOne == null) {
        break missingId;
      }

      id = R.id.tv_poster_text_two;
      TextView tvPosterTextTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTextTwo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_poster_bg;
      // vPosterBg and viewBackground are taken without a cast, so a view of any type is accepted
      // for these two ids.
      View vPosterBg = ViewBindings.findChildViewById(rootView, id);
      if (vPosterBg == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_full_screen;
      // viewFullScreen is cast to ImageView, unlike the two background views before it.
      ImageView viewFullScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewFullScreen == null) {
        break missingId;
      }

      // Arguments are passed by position in the constructor's order: the root and then fifteen
      // children, all checked non-null above.
      return new BottomPosterShare3AqBinding((FrameLayout) rootView, clContainer, clPoster, erImg,
          ivSlogan, llTime, posterImg, posterTitle, tvDay, tvMonth, tvPosterTextOne, tvPosterTextTwo,
          tvTime, vPosterBg, viewBackground, viewFullScreen);
    }
    // Reached only through a break: the id of the failed lookup becomes its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
