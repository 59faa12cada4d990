/*
 * Binds the sixteen views of the activity_rft_live_detail layout so that callers use typed final
 * fields instead of ID lookups. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind, which can also be used on a root inflated elsewhere. bind
 * looks up the children one at a time in declaration order and calls the private constructor only
 * after all sixteen are found. The first missing child ends the search with a NullPointerException
 * that names its resource ID; a child of the wrong class fails its cast instead.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.rft.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRftLiveDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to RelativeLayout, so a layout with
   * another root class fails in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackBlack;

  @NonNull
  public final ImageView ivVideoShare;

  @NonNull
  public final ImageView ivVideoShareBlack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView rftTitle;

  @NonNull
  public final TextView rftTitleBlack;

  @NonNull
  public final RelativeLayout rlMagic;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RelativeLayout rlTitleBarBlack;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final XYVideoPlayer videoView;

  /**
   * Held as plain View, so bind accepts any view class under this ID and applies no cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that only bind creates instances, and bind passes only views it has already
   * checked, which keeps every NonNull field non-null.
   */
  private ActivityRftLiveDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivBack, @NonNull ImageView ivBackBlack,
      @NonNull ImageView ivVideoShare, @NonNull ImageView ivVideoShareBlack,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView rftTitle,
      @NonNull TextView rftTitleBlack, @NonNull RelativeLayout rlMagic,
      @NonNull RelativeLayout rlTitleBar, @NonNull RelativeLayout rlTitleBarBlack,
      @NonNull TextView tvActivity, @NonNull ConstraintLayout videoContainer,
      @NonNull XYVideoPlayer videoView, @NonNull View viewLine, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivBackBlack = ivBackBlack;
    this.ivVideoShare = ivVideoShare;
    this.ivVideoShareBlack = ivVideoShareBlack;
    this.magicIndicator = magicIndicator;
    this.rftTitle = rftTitle;
    this.rftTitleBlack = rftTitleBlack;
    this.rlMagic = rlMagic;
    this.rlTitleBar = rlTitleBar;
    this.rlTitleBarBlack = rlTitleBarBlack;
    this.tvActivity = tvActivity;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRftLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no parent layout parameters and is not attached, so
    // the caller must place getRoot on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRftLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; with true the inflater would return
    // the parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_rft_live_detail, parent, false);
    // The parent is dereferenced only in this branch, so a null parent is accepted when
    // attachToParent is false but throws NullPointerException when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already in the parent.
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches beneath the root and never matches
   * the root view itself.
   */
  @NonNull
  public static ActivityRftLiveDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // id is reassigned before every lookup, so after a break it holds the failing ID. If
    // iv_back_black and view_pager are both absent, iv_back_black is reported, because the checks
    // run in declaration order and the search stops at the first null.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_black;
      ImageView ivBackBlack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackBlack == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.iv_video_share_black;
      ImageView ivVideoShareBlack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShareBlack == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rft_title;
      TextView rftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rftTitle == null) {
        break missingId;
      }

      id = R.id.rft_title_black;
      TextView rftTitleBlack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rftTitleBlack == null) {
        break missingId;
      }

      id = R.id.rl_magic;
      RelativeLayout rlMagic = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMagic == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_title_bar_black;
      RelativeLayout rlTitleBarBlack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBarBlack == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      // A view found under this ID but not a ConstraintLayout throws ClassCastException here, not
      // the missing-view exception.
      ConstraintLayout videoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast, matching the plain View field.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only after all sixteen lookups succeed and throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityRftLiveDetailBinding((RelativeLayout) rootView, emptyView, ivBack,
          ivBackBlack, ivVideoShare, ivVideoShareBlack, magicIndicator, rftTitle, rftTitleBlack,
          rlMagic, rlTitleBar, rlTitleBarBlack, tvActivity, videoContainer, videoView, viewLine,
          viewPager);
    }
    // getResourceName gives the full package:id/entry name, so the message shows a readable ID
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
