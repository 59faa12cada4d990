/*
 * Holds typed references to the views of the item_short_video layout: a RelativeLayout root with a
 * video player, three ConstraintLayout panels, a share layout and many image and text views.
 * Callers either let inflate build the view tree from the layout resource or hand an existing tree
 * to bind. Both routes end in bind, which finds every required child by id and passes them all to
 * the private constructor. The resulting object only stores the references, exposes them as final
 * fields and returns the top view from getRoot. A tree that lacks any listed child is rejected
 * with an exception naming the first missing id.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.LiveShareLayout;
import com.dravator.basic.core.widget.media.XYShortVideoPlayer;

/**
 * Instances come only from bind, since the constructor is private. Every field is set once there
 * and never reassigned, so a binding always reflects the tree it was bound to.
 */
public final class ItemShortVideoBinding implements ViewBinding {
  /**
   * The top view of the layout. It is kept private and reached through getRoot, which narrows the
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout baseLayout;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView icOtherClose;

  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final ImageView ivBlurBgFinish;

  @NonNull
  public final ImageView ivBlurBgOfflive;

  @NonNull
  public final ImageView ivMediaLogo;

  @NonNull
  public final ImageView ivMediaLogoFinish;

  @NonNull
  public final ConstraintLayout liveAnnounce;

  @NonNull
  public final ConstraintLayout liveFinish;

  @NonNull
  public final ConstraintLayout liveOfflive;

  @NonNull
  public final LinearLayout llLiveInfo;

  @NonNull
  public final LiveShareLayout llShareLayout;

  @NonNull
  public final ImageView otherAppLogo;

  @NonNull
  public final TextView otherAppName;

  @NonNull
  public final TextView tvLiveIntro;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvMediaName;

  @NonNull
  public final TextView tvMediaNameFinish;

  @NonNull
  public final TextView tvMediaOfflive;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final XYShortVideoPlayer videoView;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Takes views that bind has already found and checked for null. It does no lookups or checks of
   * its own, so the non-null guarantee of every field rests on bind.
   */
  private ItemShortVideoBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout baseLayout,
      @NonNull Group group, @NonNull ImageView icOtherClose, @NonNull ImageView ivBlurBg,
      @NonNull ImageView ivBlurBgFinish, @NonNull ImageView ivBlurBgOfflive,
      @NonNull ImageView ivMediaLogo, @NonNull ImageView ivMediaLogoFinish,
      @NonNull ConstraintLayout liveAnnounce, @NonNull ConstraintLayout liveFinish,
      @NonNull ConstraintLayout liveOfflive, @NonNull LinearLayout llLiveInfo,
      @NonNull LiveShareLayout llShareLayout, @NonNull ImageView otherAppLogo,
      @NonNull TextView otherAppName, @NonNull TextView tvLiveIntro, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvMediaName, @NonNull TextView tvMediaNameFinish,
      @NonNull TextView tvMediaOfflive, @NonNull TextView tvStartTime, @NonNull TextView tvTime,
      @NonNull TextView tvWait, @NonNull XYShortVideoPlayer videoView, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.group = group;
    this.icOtherClose = icOtherClose;
    this.ivBlurBg = ivBlurBg;
    this.ivBlurBgFinish = ivBlurBgFinish;
    this.ivBlurBgOfflive = ivBlurBgOfflive;
    this.ivMediaLogo = ivMediaLogo;
    this.ivMediaLogoFinish = ivMediaLogoFinish;
    this.liveAnnounce = liveAnnounce;
    this.liveFinish = liveFinish;
    this.liveOfflive = liveOfflive;
    this.llLiveInfo = llLiveInfo;
    this.llShareLayout = llShareLayout;
    this.otherAppLogo = otherAppLogo;
    this.otherAppName = otherAppName;
    this.tvLiveIntro = tvLiveIntro;
    this.tvLiveTitle = tvLiveTitle;
    this.tvMediaName = tvMediaName;
    this.tvMediaNameFinish = tvMediaNameFinish;
    this.tvMediaOfflive = tvMediaOfflive;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvWait = tvWait;
    this.videoView = videoView;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false here so that the new root, not the parent, is returned; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_short_video, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Both inflate paths go through bind, so an inflated tree is checked the same way as one
    // supplied from outside.
    return bind(root);
  }

  /**
   * Finds each child by id in a fixed order and stops at the first one that is absent.
   * ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
   * returns null when nothing matches. Example: if base_layout and group are found but
   * ic_other_close is not, id still holds R.id.ic_other_close at the break, so the exception names
   * that view and no later lookup runs.
   */
  @NonNull
  public static ItemShortVideoBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Each step assigns id before searching so that, whichever check fails, id names that exact
      // view.
      id = R.id.base_layout;
      // The lookup is generic, and its result is cast to the variable's type. A view that has this
      // id but is some other class fails with ClassCastException at the call rather than returning
      // null.
      FrameLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ic_other_close;
      ImageView icOtherClose = ViewBindings.findChildViewById(rootView, id);
      if (icOtherClose == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg;
      ImageView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg_finish;
      ImageView ivBlurBgFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBgFinish == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg_offlive;
      ImageView ivBlurBgOfflive = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBgOfflive == null) {
        break missingId;
      }

      id = R.id.iv_media_logo;
      ImageView ivMediaLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaLogo == null) {
        break missingId;
      }

      id = R.id.iv_media_logo_finish;
      ImageView ivMediaLogoFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaLogoFinish == null) {
        break missingId;
      }

      id = R.id.live_announce;
      ConstraintLayout liveAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (liveAnnounce == null) {
        break missingId;
      }

      id = R.id.live_finish;
      ConstraintLayout liveFinish = ViewBindings.findChildViewById(rootView, id);
      if (liveFinish == null) {
        break missingId;
      }

      id = R.id.live_offlive;
      ConstraintLayout liveOfflive = ViewBindings.findChildViewById(rootView, id);
      if (liveOfflive == null) {
        break missingId;
      }

      id = R.id.ll_live_info;
      LinearLayout llLiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLiveInfo == null) {
        break missingId;
      }

      id = R.id.ll_share_layout;
      LiveShareLayout llShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (llShareLayout == null) {
        break missingId;
      }

      id = R.id.other_app_logo;
      ImageView otherAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (otherAppLogo == null) {
        break missingId;
      }

      id = R.id.other_app_name;
      TextView otherAppName = ViewBindings.findChildViewById(rootView, id);
      if (otherAppName == null) {
        break missingId;
      }

      id = R.id.tv_live_intro;
      TextView tvLiveIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveIntro == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_media_name;
      TextView tvMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      id = R.id.tv_media_name_finish;
      TextView tvMediaNameFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaNameFinish == null) {
        break missingId;
      }

      id = R.id.tv_media_offlive;
      TextView tvMediaOfflive = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaOfflive == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYShortVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. A tree whose top view is another type fails with
      // ClassCastException instead of the missing-view message.
      return new ItemShortVideoBinding((RelativeLayout) rootView, baseLayout, group, icOtherClose,
          ivBlurBg, ivBlurBgFinish, ivBlurBgOfflive, ivMediaLogo, ivMediaLogoFinish, liveAnnounce,
          liveFinish, liveOfflive, llLiveInfo, llShareLayout, otherAppLogo, otherAppName, tvLiveIntro,
          tvLiveTitle, tvMediaName, tvMediaNameFinish, tvMediaOfflive, tvStartTime, tvTime, tvWait,
          videoView, viewLeft, viewRight);
    }
    // Turns the numeric id into its resource name for a readable message. This needs the id to
    // exist in the resources reached from rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the fixed prefix, so a missing tv_wait gives a message
    // ending in id/tv_wait.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
