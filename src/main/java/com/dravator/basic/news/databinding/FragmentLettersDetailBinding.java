package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView;

/**
 * Exposes the eleven views of fragment_letters_detail as final fields that are set once in the
 * constructor. Each field is non-null after a successful bind.
 */
public final class FragmentLettersDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final ImageView ivAutoPlay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumAll;

  @NonNull
  public final TextView tvTimeMd;

  @NonNull
  public final TextView tvTimeY;

  /**
   * Held as a plain View, so its lookup applies no subclass cast and any view with the id v_line
   * is accepted.
   */
  @NonNull
  public final View vLine;

  private FragmentLettersDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselView carouselView, @NonNull ImageView ivAutoPlay, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivGif, @NonNull ImageView ivMore,
      @NonNull TextView tvNum, @NonNull TextView tvNumAll, @NonNull TextView tvTimeMd,
      @NonNull TextView tvTimeY, @NonNull View vLine) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.ivAutoPlay = ivAutoPlay;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivGif = ivGif;
    this.ivMore = ivMore;
    this.tvNum = tvNum;
    this.tvNumAll = tvNumAll;
    this.tvTimeMd = tvTimeMd;
    this.tvTimeY = tvTimeY;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLettersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLettersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the attach step stays under this method's control. The
    // parent, if given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_letters_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLettersDetailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // Lookups run in the order of the fields. If both iv_bg and tv_num are absent, the loop breaks
    // at iv_bg, tv_num is never searched for, and the error names iv_bg.
    missingId: {
      id = R.id.carousel_view;
      // A matching id whose view is not a CarouselView throws ClassCastException at this
      // assignment, not the missing-view error.
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.iv_auto_play;
      ImageView ivAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoPlay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_all;
      TextView tvNumAll = ViewBindings.findChildViewById(rootView, id);
      if (tvNumAll == null) {
        break missingId;
      }

      id = R.id.tv_time_md;
      TextView tvTimeMd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMd == null) {
        break missingId;
      }

      id = R.id.tv_time_y;
      TextView tvTimeY = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeY == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Here the root is cast only after all eleven children were found. A root that is not a
      // ConstraintLayout therefore shows up as ClassCastException only when no child is missing.
      return new FragmentLettersDetailBinding((ConstraintLayout) rootView, carouselView, ivAutoPlay,
          ivBack, ivBg, ivGif, ivMore, tvNum, tvNumAll, tvTimeMd, tvTimeY, vLine);
    }
    // Reached only through a break, with id set to the failed lookup. getResourceName gives a
    // readable name such as package:id/tv_time_y.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
