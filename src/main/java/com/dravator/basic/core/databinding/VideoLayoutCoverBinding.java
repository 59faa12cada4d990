/*
 * Holds typed references to the views of the video_layout_cover layout, so callers reach the
 * player controls without looking them up by id themselves. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up each required child in a fixed order, fails on the
 * first one that is absent, and otherwise passes all of them to the private constructor. An
 * instance only stores references and shares no state with other instances, so each inflate or
 * bind call yields a separate set tied to one view tree.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.video.PointSeekBar;

import moe.codeest.enviews.ENDownloadView;

/**
 * Implements ViewBinding, whose one method is getRoot; every other member is a public final view
 * reference fixed at construction.
 */
public final class VideoLayoutCoverBinding implements ViewBinding {
  /**
   * Returned through getRoot; bind passes the same root view for this field and for
   * baseVideoLayout, so both refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  /**
   * Not found by a child lookup: bind casts the root view itself into this field, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout baseVideoLayout;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView iconShowSmall;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivNetState;

  @NonNull
  public final ImageView ivPlayThumb;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * A view type from the moe.codeest.enviews library; the view with id loading must be of this
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final FrameLayout payLayout;

  /**
   * Typed as this module's PointSeekBar, so the view with id progress must be a PointSeekBar or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final PointSeekBar progress;

  @NonNull
  public final RelativeLayout rlErrorBg;

  @NonNull
  public final RelativeLayout rlNetError;

  @NonNull
  public final ImageView shareBth;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvCoverDuration;

  @NonNull
  public final TextView tvCoverTitle;

  @NonNull
  public final TextView tvErrorBtn;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvNetState;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * An android.widget.Space, which draws nothing, yet bind still requires a view with id v_replace
   * to be present.
   */
  @NonNull
  public final Space vReplace;

  @NonNull
  public final TextView videoPayBtn;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor does no checks and just copies each reference into its final field.
   */
  private VideoLayoutCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull RelativeLayout baseVideoLayout,
      @NonNull ProgressBar bottomProgressbar, @NonNull TextView current,
      @NonNull ImageView fullscreen, @NonNull ImageView iconShowSmall, @NonNull ImageView ivFull,
      @NonNull ImageView ivNetState, @NonNull ImageView ivPlayThumb, @NonNull ImageView ivVoice,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen,
      @NonNull FrameLayout payLayout, @NonNull PointSeekBar progress,
      @NonNull RelativeLayout rlErrorBg, @NonNull RelativeLayout rlNetError,
      @NonNull ImageView shareBth, @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvCoverDuration, @NonNull TextView tvCoverTitle,
      @NonNull TextView tvErrorBtn, @NonNull TextView tvErrorMsg, @NonNull TextView tvNetState,
      @NonNull TextView tvTotalTime, @NonNull Space vReplace, @NonNull TextView videoPayBtn) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.baseVideoLayout = baseVideoLayout;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.iconShowSmall = iconShowSmall;
    this.ivFull = ivFull;
    this.ivNetState = ivNetState;
    this.ivPlayThumb = ivPlayThumb;
    this.ivVoice = ivVoice;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.payLayout = payLayout;
    this.progress = progress;
    this.rlErrorBg = rlErrorBg;
    this.rlNetError = rlNetError;
    this.shareBth = shareBth;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.tvCoverDuration = tvCoverDuration;
    this.tvCoverTitle = tvCoverTitle;
    this.tvErrorBtn = tvErrorBtn;
    this.tvErrorMsg = tvErrorMsg;
    this.tvNetState = tvNetState;
    this.tvTotalTime = tvTotalTime;
    this.vReplace = vReplace;
    this.videoPayBtn = videoPayBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater turns none of the root's layout_ attributes into LayoutParams,
   * and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies the root's layout parameters;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.video_layout_cover, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable is set to each id just before its lookup, so a break leaves it holding the
   * first id that was not found. For example, if iv_full were absent, the checks for back through
   * icon_show_small pass, id becomes R.id.iv_full, the lookup returns null, and the exception
   * names that resource.
   */
  @NonNull
  public static VideoLayoutCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has the id. A view of the wrong type throws ClassCastException at this assignment
      // instead of being reported as missing.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      // Cast directly rather than searched for, so rootView must be a RelativeLayout; id is not
      // updated because this step cannot find a view missing.
      RelativeLayout baseVideoLayout = (RelativeLayout) rootView;

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.icon_show_small;
      ImageView iconShowSmall = ViewBindings.findChildViewById(rootView, id);
      if (iconShowSmall == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_net_state;
      ImageView ivNetState = ViewBindings.findChildViewById(rootView, id);
      if (ivNetState == null) {
        break missingId;
      }

      id = R.id.iv_play_thumb;
      ImageView ivPlayThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayThumb == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      FrameLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      PointSeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_error_bg;
      RelativeLayout rlErrorBg = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorBg == null) {
        break missingId;
      }

      id = R.id.rl_net_error;
      RelativeLayout rlNetError = ViewBindings.findChildViewById(rootView, id);
      if (rlNetError == null) {
        break missingId;
      }

      id = R.id.share_bth;
      ImageView shareBth = ViewBindings.findChildViewById(rootView, id);
      if (shareBth == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_cover_duration;
      TextView tvCoverDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverDuration == null) {
        break missingId;
      }

      id = R.id.tv_cover_title;
      TextView tvCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_btn;
      TextView tvErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBtn == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_net_state;
      TextView tvNetState = ViewBindings.findChildViewById(rootView, id);
      if (tvNetState == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.v_replace;
      Space vReplace = ViewBindings.findChildViewById(rootView, id);
      if (vReplace == null) {
        break missingId;
      }

      id = R.id.video_pay_btn;
      TextView videoPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPayBtn == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so every field of the new binding is
      // non-null.
      return new VideoLayoutCoverBinding((RelativeLayout) rootView, back, backTiny,
          baseVideoLayout, bottomProgressbar, current, fullscreen, iconShowSmall, ivFull, ivNetState,
          ivPlayThumb, ivVoice, layoutBottom, layoutTop, loading, lockScreen, payLayout, progress,
          rlErrorBg, rlNetError, shareBth, smallClose, start, surfaceContainer, thumb, thumbImage,
          title, total, tvCoverDuration, tvCoverTitle, tvErrorBtn, tvErrorMsg, tvNetState,
          tvTotalTime, vReplace, videoPayBtn);
    }
    // getResourceName turns the failed id into a package:type/name string for the message.
    // Throwing here, rather than returning null, lets callers rely on every field being set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
