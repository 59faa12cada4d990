/*
 * Inflates the news_item_one_photo_big_new_live layout, whose root is a ConstraintLayout, and
 * holds its child views as final public fields. inflate always funnels into bind, which finds
 * twelve children by id in a set order and passes them with the root to the private constructor.
 * The first id that resolves to null aborts the chain, and a NullPointerException is thrown
 * carrying that id's resource name. A returned binding therefore has no null field.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

public final class NewsItemOnePhotoBigNewLiveBinding implements ViewBinding {
  /**
   * The ConstraintLayout root. The same object is also stored in rlItemRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under cvLiveContainer must be a LinearLayout in this layout, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout cvLiveContainer;

  @NonNull
  public final MaterialCardView cvVideoContainer;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final ImageView ivTvLiving;

  @NonNull
  public final ImageView ivTvTitle;

  @NonNull
  public final LinearLayout llTime;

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
  public final XYVideoPlayer videoPlayer;

  /**
   * Only bind calls this, once all twelve looked-up views and the root are known to be non-null.
   */
  private NewsItemOnePhotoBigNewLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cvLiveContainer, @NonNull MaterialCardView cvVideoContainer,
      @NonNull ImageView ivLiveState, @NonNull ImageView ivTvLiving, @NonNull ImageView ivTvTitle,
      @NonNull LinearLayout llTime, @NonNull ConstraintLayout rlItemRoot,
      @NonNull CountdownTextView tvCountdown, @NonNull TextView tvLiving,
      @NonNull TextView tvTimeTip, @NonNull TextView tvTvLiveTime, @NonNull Marquee3TextView tvTvTitle,
      @NonNull XYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.cvLiveContainer = cvLiveContainer;
    this.cvVideoContainer = cvVideoContainer;
    this.ivLiveState = ivLiveState;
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
   * Returns the root exactly as given to bind, after its cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attach, so the root gets no parent-derived
   * layout params.
   */
  @NonNull
  public static NewsItemOnePhotoBigNewLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemOnePhotoBigNewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching happens below, so root is the
    // layout itself and never the parent.
    View root = inflater.inflate(R.layout.news_item_one_photo_big_new_live, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is invoked on it
    // unconditionally in that branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout built from this layout; both casts of it below depend on
   * that.
   */
  @NonNull
  public static NewsItemOnePhotoBigNewLiveBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. With cvLiveContainer and
      // video_player both absent, only cvLiveContainer appears in the message.
      id = R.id.cvLiveContainer;
      LinearLayout cvLiveContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvLiveContainer == null) {
        break missingId;
      }

      id = R.id.cvVideoContainer;
      MaterialCardView cvVideoContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvVideoContainer == null) {
        break missingId;
      }

      id = R.id.iv_live_state;
      ImageView ivLiveState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveState == null) {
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
      LinearLayout llTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so this field is never the cause of the
      // missing-view error.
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
      // A view under video_player that is not an XYVideoPlayer throws ClassCastException here
      // instead of reaching the null check.
      XYVideoPlayer videoPlayer = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Only reached after every lookup in the block succeeded.
      return new NewsItemOnePhotoBigNewLiveBinding((ConstraintLayout) rootView, cvLiveContainer,
          cvVideoContainer, ivLiveState, ivTvLiving, ivTvTitle, llTime, rlItemRoot, tvCountdown,
          tvLiving, tvTimeTip, tvTvLiveTime, tvTvTitle, videoPlayer);
    }
    // Resolves the last id tried into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
