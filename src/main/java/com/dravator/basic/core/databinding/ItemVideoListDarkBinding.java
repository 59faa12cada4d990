/*
 * Holds typed references to the twenty views of the item_video_list_dark layout: the
 * RelativeLayout root and nineteen descendants found by id. Both inflate overloads produce the
 * tree and route it through bind, which resolves every child before calling the private
 * constructor, so an instance never exists with a missing view. If a child is absent, bind throws
 * NullPointerException naming the first missing id; if a child or the root has an unexpected
 * class, a cast throws ClassCastException instead. Callers read the public final fields and use
 * getRoot to place the tree.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowDarkButton;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

public final class ItemVideoListDarkBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContainerProperties;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flPraise;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final FrameLayout flVisit;

  @NonNull
  public final FollowDarkButton followBtn;

  @NonNull
  public final ImageView ivSubscribeLogo;

  @NonNull
  public final ImageView ivV;

  @NonNull
  public final LinearLayout llSubscribeInfo;

  @NonNull
  public final TextView rlSmallCover;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSubscribeName;

  @NonNull
  public final TextView tvVisitDark;

  @NonNull
  public final XYVideoPlayer videoView;

  /**
   * Declared as plain View, so any view class under view_mask satisfies bind without a cast
   * failure.
   */
  @NonNull
  public final View viewMask;

  /**
   * Seven TextView and four FrameLayout parameters can be swapped without a compile error, so the
   * argument order in bind must match this parameter order field by field.
   */
  private ItemVideoListDarkBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clContainerProperties, @NonNull FrameLayout flComment,
      @NonNull FrameLayout flPraise, @NonNull FrameLayout flShare, @NonNull FrameLayout flVisit,
      @NonNull FollowDarkButton followBtn, @NonNull ImageView ivSubscribeLogo,
      @NonNull ImageView ivV, @NonNull LinearLayout llSubscribeInfo, @NonNull TextView rlSmallCover,
      @NonNull TextView tvComment, @NonNull TextView tvNewsTitle, @NonNull TextView tvPraise,
      @NonNull TextView tvShare, @NonNull TextView tvSubscribeName,
      @NonNull TextView tvVisitDark, @NonNull XYVideoPlayer videoView,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clContainerProperties = clContainerProperties;
    this.flComment = flComment;
    this.flPraise = flPraise;
    this.flShare = flShare;
    this.flVisit = flVisit;
    this.followBtn = followBtn;
    this.ivSubscribeLogo = ivSubscribeLogo;
    this.ivV = ivV;
    this.llSubscribeInfo = llSubscribeInfo;
    this.rlSmallCover = rlSmallCover;
    this.tvComment = tvComment;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPraise = tvPraise;
    this.tvShare = tvShare;
    this.tvSubscribeName = tvSubscribeName;
    this.tvVisitDark = tvVisitDark;
    this.videoView = videoView;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root takes no layout parameters from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own RelativeLayout root rather than
    // parent, which bind needs; parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_video_list_dark, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListDarkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the lookup with its id.
    int id;
    // Lookups run in alphabetical order of id name, not layout order, and only the first failure
    // is reported: with both fl_share and tv_share absent, the exception names fl_share.
    missingId: {
      id = R.id.cl_container;
      // Each lookup searches below rootView rather than only its direct children, so a match can
      // sit at any depth.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_container_properties;
      ConstraintLayout clContainerProperties = ViewBindings.findChildViewById(rootView, id);
      if (clContainerProperties == null) {
        break missingId;
      }

      id = R.id.fl_comment;
      FrameLayout flComment = ViewBindings.findChildViewById(rootView, id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.fl_praise;
      FrameLayout flPraise = ViewBindings.findChildViewById(rootView, id);
      if (flPraise == null) {
        break missingId;
      }

      id = R.id.fl_share;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.fl_visit;
      FrameLayout flVisit = ViewBindings.findChildViewById(rootView, id);
      if (flVisit == null) {
        break missingId;
      }

      // The lookup's generic result is cast to the variable's declared class, so a view under
      // follow_btn that is not a FollowDarkButton throws ClassCastException here rather than
      // reaching the null check.
      id = R.id.follow_btn;
      FollowDarkButton followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.iv_subscribe_logo;
      ImageView ivSubscribeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribeLogo == null) {
        break missingId;
      }

      id = R.id.iv_v;
      ImageView ivV = ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.ll_subscribe_info;
      LinearLayout llSubscribeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribeInfo == null) {
        break missingId;
      }

      id = R.id.rl_small_cover;
      TextView rlSmallCover = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallCover == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_name;
      TextView tvSubscribeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeName == null) {
        break missingId;
      }

      id = R.id.tv_visit_dark;
      TextView tvVisitDark = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDark == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null; the root cast to RelativeLayout
      // is the last check, so a wrong root type is reported only when every child exists.
      return new ItemVideoListDarkBinding((RelativeLayout) rootView, clContainer,
          clContainerProperties, flComment, flPraise, flShare, flVisit, followBtn, ivSubscribeLogo,
          ivV, llSubscribeInfo, rlSmallCover, tvComment, tvNewsTitle, tvPraise, tvShare,
          tvSubscribeName, tvVisitDark, videoView, viewMask);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view, for example package:id/video_view when only video_view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
