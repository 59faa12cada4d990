/*
 * Binds the eleven views of the activity_rft_broadcast_detail layout to final fields. Both inflate
 * overloads inflate the layout without attaching it, attach manually if asked, and pass the root
 * to bind. bind looks up each child by ID in declaration order and builds an instance only when
 * all eleven are found, so no field of a returned instance is null. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.widget.marquee.MarqueeTextView;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.widget.BroadcastDetailPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ActivityRftBroadcastDetailBinding implements ViewBinding {
  /**
   * The layout root, which bind requires to be a RelativeLayout and getRoot returns unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivVideoShare;

  @NonNull
  public final BroadcastDetailPlayer player;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final ProgressBar volumeProgressbar;

  @NonNull
  public final LinearLayout volumeView;

  /**
   * Reachable only from bind, which has already null-checked every argument.
   */
  private ActivityRftBroadcastDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull FrameLayout flTitleBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivBlurBg, @NonNull RCImageView ivImg, @NonNull ImageView ivVideoShare,
      @NonNull BroadcastDetailPlayer player, @NonNull TextView tvState,
      @NonNull MarqueeTextView tvTitle, @NonNull ProgressBar volumeProgressbar,
      @NonNull LinearLayout volumeView) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.flTitleBar = flTitleBar;
    this.ivBack = ivBack;
    this.ivBlurBg = ivBlurBg;
    this.ivImg = ivImg;
    this.ivVideoShare = ivVideoShare;
    this.player = player;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.volumeProgressbar = volumeProgressbar;
    this.volumeView = volumeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRftBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root carries no container layout parameters and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRftBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the inflater returns the layout root itself; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_rft_broadcast_detail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRftBroadcastDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // After a break, id still names the view that failed, because it is reassigned just before
    // each lookup. If iv_blur_bg and tv_state are both absent, iv_blur_bg is reported, since it is
    // checked first.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.fl_title_bar;
      FrameLayout flTitleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg;
      ImageView ivBlurBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // A view with this ID but a different class throws ClassCastException instead of reaching
      // the missing-view message.
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.player;
      BroadcastDetailPlayer player = (BroadcastDetailPlayer) ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarqueeTextView tvTitle = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.volume_progressbar;
      ProgressBar volumeProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (volumeProgressbar == null) {
        break missingId;
      }

      id = R.id.volume_view;
      LinearLayout volumeView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityRftBroadcastDetailBinding((RelativeLayout) rootView, flTitle, flTitleBar,
          ivBack, ivBlurBg, ivImg, ivVideoShare, player, tvState, tvTitle, volumeProgressbar,
          volumeView);
    }
    // Converts the failing numeric ID into its package:id/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
