/*
 * Wraps the bottom_poster_share_eeds layout, whose RelativeLayout root holds sixteen required
 * child views exposed as public final fields. inflate creates the tree and hands it to bind. bind
 * looks the children up in a fixed order and calls the private constructor only after all sixteen
 * are found. Any absent id stops the pass and throws, so no field of a built instance is ever
 * null.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class BottomPosterShareEedsBinding implements ViewBinding {
  /**
   * Kept private; getRoot narrows the ViewBinding return type to RelativeLayout, so callers get
   * the root without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPosterView;

  @NonNull
  public final ImageView erImg;

  /**
   * Four fields (ivBack, ivLogoBig, ivLogoSmall, posterImg) are declared as RCImageView. The view
   * at each of those ids must be of that class, or the assignment from the generic lookup in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RCImageView ivBack;

  @NonNull
  public final RCImageView ivLogoBig;

  @NonNull
  public final RCImageView ivLogoSmall;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final RCImageView posterImg;

  @NonNull
  public final RecyclerView shareContainerRecycler;

  /**
   * Named after the id textView as it appears in the layout, with no prefix added.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAppNameCenter;

  @NonNull
  public final TextView tvPosterTimeBottom;

  @NonNull
  public final TextView tvPosterTimeTop;

  @NonNull
  public final TextView tvPosterTitle;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class at view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Arguments are matched by position, and eight of them share the TextView type. If the order
   * here and in bind's call drift apart, it still compiles but wires the wrong views to the
   * fields.
   */
  private BottomPosterShareEedsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPosterView, @NonNull ImageView erImg, @NonNull RCImageView ivBack,
      @NonNull RCImageView ivLogoBig, @NonNull RCImageView ivLogoSmall,
      @NonNull ImageButton leftBtn, @NonNull RCImageView posterImg,
      @NonNull RecyclerView shareContainerRecycler, @NonNull TextView textView,
      @NonNull TextView tvAppNameCenter, @NonNull TextView tvPosterTimeBottom,
      @NonNull TextView tvPosterTimeTop, @NonNull TextView tvPosterTitle, @NonNull TextView tvSlogan,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clPosterView = clPosterView;
    this.erImg = erImg;
    this.ivBack = ivBack;
    this.ivLogoBig = ivLogoBig;
    this.ivLogoSmall = ivLogoSmall;
    this.leftBtn = leftBtn;
    this.posterImg = posterImg;
    this.shareContainerRecycler = shareContainerRecycler;
    this.textView = textView;
    this.tvAppNameCenter = tvAppNameCenter;
    this.tvPosterTimeBottom = tvPosterTimeBottom;
    this.tvPosterTimeTop = tvPosterTimeTop;
    this.tvPosterTitle = tvPosterTitle;
    this.tvSlogan = tvSlogan;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPosterShareEedsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent: no parent layout params and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareEedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent, as bind's cast requires.
    // When attachToParent is true, parent must be non-null before addView.
    View root = inflater.inflate(R.layout.bottom_poster_share_eeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, so if several ids are missing the exception names the earliest
   * one. For example, with both tv_slogan and view_line absent, it reports tv_slogan.
   */
  @NonNull
  public static BottomPosterShareEedsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_poster_view;
      ConstraintLayout clPosterView = ViewBindings.findChildViewById(rootView, id);
      if (clPosterView == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = ViewBindings.findChildViewById(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RCImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo_big;
      RCImageView ivLogoBig = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBig == null) {
        break missingId;
      }

      id = R.id.iv_logo_small;
      RCImageView ivLogoSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSmall == null) {
        break missingId;
      }

      // left_btn must be an ImageButton; another view class at that id fails the assignment with
      // ClassCastException rather than returning null.
      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.poster_img;
      RCImageView posterImg = ViewBindings.findChildViewById(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.share_container_recycler;
      RecyclerView shareContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shareContainerRecycler == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_appName_center;
      TextView tvAppNameCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNameCenter == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_bottom;
      TextView tvPosterTimeBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTimeBottom == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_top;
      TextView tvPosterTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTimeTop == null) {
        break missingId;
      }

      id = R.id.tv_poster_title;
      TextView tvPosterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTitle == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last check. Passing it means all sixteen children are present, and control falls through
      // to the return instead of the throw.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new BottomPosterShareEedsBinding((RelativeLayout) rootView, clPosterView, erImg, ivBack,
          ivLogoBig, ivLogoSmall, leftBtn, posterImg, shareContainerRecycler, textView,
          tvAppNameCenter, tvPosterTimeBottom, tvPosterTimeTop, tvPosterTitle, tvSlogan, tvTitle,
          viewLine);
    }
    // Runs only after a break. id holds the failed lookup and is turned into a resource name for
    // the message, e.g. ending in id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
