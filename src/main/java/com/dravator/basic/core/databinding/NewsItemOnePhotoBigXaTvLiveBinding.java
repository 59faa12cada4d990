/*
 * Inflates the news_item_one_photo_big_xa_tv_live layout with a ConstraintLayout root and keeps
 * its children in final public fields. Both inflate methods hand the inflated root to bind, which
 * resolves twelve ids one after another and builds the instance through the private constructor.
 * If any id is missing, bind leaves the lookup chain at that id and throws a NullPointerException
 * naming it. Because of this, a binding that is returned never contains null.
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

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.basic.core.widget.media.CoverVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemOnePhotoBigXaTvLiveBinding implements ViewBinding {
  /**
   * Root of the inflated item. rlItemRoot refers to the same ConstraintLayout instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here cvLiveContainer must be a MaterialCardView. A different class under that id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final MaterialCardView cvLiveContainer;

  @NonNull
  public final MaterialCardView cvVideoContainer;

  @NonNull
  public final RCImageView ivBg;

  @NonNull
  public final ImageView ivTvLiving;

  @NonNull
  public final ImageView ivTvTitle;

  /**
   * The view under ll_time is expected to be a FrameLayout in this layout, despite the field's
   * prefix.
   */
  @NonNull
  public final FrameLayout llTime;

  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final CountdownTextView tvCountdown;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final TextView tvTvLiveTime;

  @NonNull
  public final Marquee3TextView tvTvTitle;

  @NonNull
  public final CoverVideoPlayer videoPlayer;

  /**
   * Reachable only through bind, which guarantees every argument is non-null before construction.
   */
  private NewsItemOnePhotoBigXaTvLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvLiveContainer, @NonNull MaterialCardView cvVideoContainer,
      @NonNull RCImageView ivBg, @NonNull ImageView ivTvLiving, @NonNull ImageView ivTvTitle,
      @NonNull FrameLayout llTime, @NonNull ConstraintLayout rlItemRoot,
      @NonNull CountdownTextView tvCountdown, @NonNull TextView tvLiving,
      @NonNull TextView tvTimeTip, @NonNull TextView tvTvLiveTime, @NonNull Marquee3TextView tvTvTitle,
      @NonNull CoverVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.cvLiveContainer = cvLiveContainer;
    this.cvVideoContainer = cvVideoContainer;
    this.ivBg = ivBg;
    this.ivTvLiving = ivTvLiving;
    this.ivTvTitle = ivTvTitle;
    this.llTime = llTime;
    this.rlItemRoot = rlItemRoot;
    this.tvCountdown = tvCountdown;
    this.tvLiving = tvLiving;
    this.tvTimeTip = tvTimeTip;
    this.tvTvLiveTime = tvTvLiveTime;
    this.tvTvTitle = tvTvTitle;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Hands back the root that bind cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so no layout params come from a container.
   */
  @NonNull
  public static NewsItemOnePhotoBigXaTvLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemOnePhotoBigXaTvLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the layout's own root. The branch below adds it
    // to the parent when asked.
    View root = inflater.inflate(R.layout.news_item_one_photo_big_xa_tv_live, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the ConstraintLayout root of this layout. Each child is found by id
   * beneath it, and the casts assume the declared classes.
   */
  @NonNull
  public static NewsItemOnePhotoBigXaTvLiveBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // The first null in this sequence decides the error. If iv_bg and tv_living are both absent,
      // the message names iv_bg.
      id = R.id.cvLiveContainer;
      MaterialCardView cvLiveContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvLiveContainer == null) {
        break missingId;
      }

      id = R.id.cvVideoContainer;
      MaterialCardView cvVideoContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvVideoContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RCImageView ivBg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_tv_living;
      ImageView ivTvLiving = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTvLiving == null) {
        break missingId;
      }

      id = R.id.iv_tv_title;
      ImageView ivTvTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTvTitle == null) {
        break missingId;
      }

      id = R.id.ll_time;
      FrameLayout llTime = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // The root doubles as the item container, so it is cast, not looked up, and never ends up in
      // the error path.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_countdown;
      CountdownTextView tvCountdown = (CountdownTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_living;
      TextView tvLiving = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      TextView tvTimeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_tv_live_time;
      TextView tvTvLiveTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_tv_title;
      Marquee3TextView tvTvTitle = (Marquee3TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTvTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      // Must be a CoverVideoPlayer. Any other class under video_player fails with
      // ClassCastException before the null check.
      CoverVideoPlayer videoPlayer = (CoverVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Executes only when none of the twelve lookups broke out of the block.
      return new NewsItemOnePhotoBigXaTvLiveBinding((ConstraintLayout) rootView, cvLiveContainer,
          cvVideoContainer, ivBg, ivTvLiving, ivTvTitle, llTime, rlItemRoot, tvCountdown, tvLiving,
          tvTimeTip, tvTvLiveTime, tvTvTitle, videoPlayer);
    }
    // Converts the failing id into its full resource name so the exception names the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
