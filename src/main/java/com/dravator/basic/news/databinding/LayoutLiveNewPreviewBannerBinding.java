/*
 * Gives typed access to the views of the layout_live_new_preview_banner layout: containers,
 * carousels, images, lists and text fields. The inflate overloads create the layout and pass its
 * root to bind, and bind can also wrap a root that already exists. bind takes the root as
 * clContainer, then looks up 36 children by ID in field-name order. It stops at the first absent
 * one and throws a NullPointerException with its resource name. Only when all are present does it
 * call the private constructor, so every public field of a returned instance is non-null and
 * final.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutLiveNewPreviewBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child view: bind fills it with the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clLivePreview;

  @NonNull
  public final ConstraintLayout clLivePreview2;

  @NonNull
  public final ConstraintLayout clLivePreview3;

  @NonNull
  public final ConstraintLayout clOnLive;

  @NonNull
  public final ConstraintLayout clOnLive2;

  @NonNull
  public final ConstraintLayout clRecommend;

  /**
   * The CarouselView3 fields, including topBanner, come from casts in bind. A view of another
   * class under one of these IDs fails there with a ClassCastException rather than the missing-ID
   * message.
   */
  @NonNull
  public final CarouselView3 cvLivePreview;

  @NonNull
  public final CarouselView3 cvLivePreview3;

  @NonNull
  public final CarouselView3 cvOnLive;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivLivePlaybackTitleBg;

  @NonNull
  public final ImageView ivLivePreview2;

  @NonNull
  public final ImageView ivOnLiveState;

  @NonNull
  public final ImageView ivOnLiveState2;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivRecommendState;

  @NonNull
  public final RCImageView rcPreview3;

  /**
   * The lists are all RecyclerView. Nothing in this class sets an adapter or layout manager on
   * them, so that is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rlPreview2;

  @NonNull
  public final RecyclerView rlRecommend;

  @NonNull
  public final RecyclerView rvLiveChannel;

  @NonNull
  public final RecyclerView rvOnLive2;

  @NonNull
  public final CarouselView3 topBanner;

  @NonNull
  public final TextView tvLivePlaybackTitle;

  @NonNull
  public final TextView tvLivePreviewCount;

  @NonNull
  public final TextView tvLivePreviewCount2;

  @NonNull
  public final TextView tvLivePreviewCount3;

  @NonNull
  public final TextView tvOnLiveCount;

  @NonNull
  public final TextView tvOnLiveCount2;

  @NonNull
  public final TextView tvOnLiveState;

  @NonNull
  public final TextView tvOnLiveState2;

  @NonNull
  public final TextView tvPreview2;

  @NonNull
  public final TextView tvPreview3;

  @NonNull
  public final TextView tvRecommendState;

  /**
   * vThemeBg, vThemeBg3 and viewLine are typed as plain View, so bind takes them uncast and
   * accepts any view class under their IDs.
   */
  @NonNull
  public final View vThemeBg;

  @NonNull
  public final View vThemeBg3;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private so that bind is the only way to build an instance. bind passes a
   * view for each parameter only after finding it, and the constructor stores them without further
   * checks.
   */
  private LayoutLiveNewPreviewBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clLivePreview,
      @NonNull ConstraintLayout clLivePreview2, @NonNull ConstraintLayout clLivePreview3,
      @NonNull ConstraintLayout clOnLive, @NonNull ConstraintLayout clOnLive2,
      @NonNull ConstraintLayout clRecommend, @NonNull CarouselView3 cvLivePreview,
      @NonNull CarouselView3 cvLivePreview3, @NonNull CarouselView3 cvOnLive,
      @NonNull ImageView ivLive, @NonNull ImageView ivLivePlaybackTitleBg,
      @NonNull ImageView ivLivePreview2, @NonNull ImageView ivOnLiveState,
      @NonNull ImageView ivOnLiveState2, @NonNull ImageView ivPreview,
      @NonNull ImageView ivRecommendState, @NonNull RCImageView rcPreview3,
      @NonNull RecyclerView rlPreview2, @NonNull RecyclerView rlRecommend,
      @NonNull RecyclerView rvLiveChannel, @NonNull RecyclerView rvOnLive2,
      @NonNull CarouselView3 topBanner, @NonNull TextView tvLivePlaybackTitle,
      @NonNull TextView tvLivePreviewCount, @NonNull TextView tvLivePreviewCount2,
      @NonNull TextView tvLivePreviewCount3, @NonNull TextView tvOnLiveCount,
      @NonNull TextView tvOnLiveCount2, @NonNull TextView tvOnLiveState,
      @NonNull TextView tvOnLiveState2, @NonNull TextView tvPreview2, @NonNull TextView tvPreview3,
      @NonNull TextView tvRecommendState, @NonNull View vThemeBg, @NonNull View vThemeBg3,
      @NonNull View viewLine) {
    // Each field is assigned once here and is final, so a binding keeps pointing at these views
    // for its whole lifetime.
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clLivePreview = clLivePreview;
    this.clLivePreview2 = clLivePreview2;
    this.clLivePreview3 = clLivePreview3;
    this.clOnLive = clOnLive;
    this.clOnLive2 = clOnLive2;
    this.clRecommend = clRecommend;
    this.cvLivePreview = cvLivePreview;
    this.cvLivePreview3 = cvLivePreview3;
    this.cvOnLive = cvOnLive;
    this.ivLive = ivLive;
    this.ivLivePlaybackTitleBg = ivLivePlaybackTitleBg;
    this.ivLivePreview2 = ivLivePreview2;
    this.ivOnLiveState = ivOnLiveState;
    this.ivOnLiveState2 = ivOnLiveState2;
    this.ivPreview = ivPreview;
    this.ivRecommendState = ivRecommendState;
    this.rcPreview3 = rcPreview3;
    this.rlPreview2 = rlPreview2;
    this.rlRecommend = rlRecommend;
    this.rvLiveChannel = rvLiveChannel;
    this.rvOnLive2 = rvOnLive2;
    this.topBanner = topBanner;
    this.tvLivePlaybackTitle = tvLivePlaybackTitle;
    this.tvLivePreviewCount = tvLivePreviewCount;
    this.tvLivePreviewCount2 = tvLivePreviewCount2;
    this.tvLivePreviewCount3 = tvLivePreviewCount3;
    this.tvOnLiveCount = tvOnLiveCount;
    this.tvOnLiveCount2 = tvOnLiveCount2;
    this.tvOnLiveState = tvOnLiveState;
    this.tvOnLiveState2 = tvOnLiveState2;
    this.tvPreview2 = tvPreview2;
    this.tvPreview3 = tvPreview3;
    this.tvRecommendState = tvRecommendState;
    this.vThemeBg = vThemeBg;
    this.vThemeBg3 = vThemeBg3;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root that bind was given, typed as ConstraintLayout because bind casts it to that
   * class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveNewPreviewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveNewPreviewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // handled by the branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_new_preview_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required view is absent the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutLiveNewPreviewBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the error path. Each lookup sets id first, so a break leaves id naming
    // the absent view for the code after the block.
    missingId: {
      // The root cast runs before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException before any ID is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Lookups follow field order and stop at the first absent ID. For example, if both
      // cl_live_preview and view_line were missing, only cl_live_preview would be reported.
      id = R.id.cl_live_preview;
      ConstraintLayout clLivePreview = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLivePreview == null) {
        break missingId;
      }

      id = R.id.cl_live_preview2;
      ConstraintLayout clLivePreview2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLivePreview2 == null) {
        break missingId;
      }

      id = R.id.cl_live_preview3;
      ConstraintLayout clLivePreview3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLivePreview3 == null) {
        break missingId;
      }

      id = R.id.cl_on_live;
      ConstraintLayout clOnLive = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOnLive == null) {
        break missingId;
      }

      id = R.id.cl_on_live2;
      ConstraintLayout clOnLive2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOnLive2 == null) {
        break missingId;
      }

      id = R.id.cl_recommend;
      ConstraintLayout clRecommend = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRecommend == null) {
        break missingId;
      }

      // Each cast follows its lookup. A view that exists under the ID but has another class is not
      // treated as missing; it throws a ClassCastException instead.
      id = R.id.cv_live_preview;
      CarouselView3 cvLivePreview = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
      if (cvLivePreview == null) {
        break missingId;
      }

      id = R.id.cv_live_preview3;
      CarouselView3 cvLivePreview3 = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
      if (cvLivePreview3 == null) {
        break missingId;
      }

      id = R.id.cv_on_live;
      CarouselView3 cvOnLive = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
      if (cvOnLive == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_live_playback_title_bg;
      ImageView ivLivePlaybackTitleBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLivePlaybackTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_live_preview2;
      ImageView ivLivePreview2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLivePreview2 == null) {
        break missingId;
      }

      id = R.id.iv_on_live_state;
      ImageView ivOnLiveState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOnLiveState == null) {
        break missingId;
      }

      id = R.id.iv_on_live_state2;
      ImageView ivOnLiveState2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOnLiveState2 == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_recommend_state;
      ImageView ivRecommendState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendState == null) {
        break missingId;
      }

      // rc_preview3 must resolve to an RCImageView or a subclass of it for this cast to pass.
      id = R.id.rc_preview3;
      RCImageView rcPreview3 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (rcPreview3 == null) {
        break missingId;
      }

      // Each list lookup only finds the view and checks that it exists; no configuration happens
      // in bind.
      id = R.id.rl_preview2;
      RecyclerView rlPreview2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlPreview2 == null) {
        break missingId;
      }

      id = R.id.rl_recommend;
      RecyclerView rlRecommend = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlRecommend == null) {
        break missingId;
      }

      id = R.id.rv_live_channel;
      RecyclerView rvLiveChannel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLiveChannel == null) {
        break missingId;
      }

      id = R.id.rv_on_live2;
      RecyclerView rvOnLive2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOnLive2 == null) {
        break missingId;
      }

      // top_banner is checked after the lists although it is a carousel, because the order follows
      // the field names, not the view types.
      id = R.id.top_banner;
      CarouselView3 topBanner = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tv_live_playback_title;
      TextView tvLivePlaybackTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLivePlaybackTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_preview_count;
      TextView tvLivePreviewCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLivePreviewCount == null) {
        break missingId;
      }

      id = R.id.tv_live_preview_count2;
      TextView tvLivePreviewCount2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLivePreviewCount2 == null) {
        break missingId;
      }

      id = R.id.tv_live_preview_count3;
      TextView tvLivePreviewCount3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLivePreviewCount3 == null) {
        break missingId;
      }

      id = R.id.tv_on_live_count;
      TextView tvOnLiveCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnLiveCount == null) {
        break missingId;
      }

      id = R.id.tv_on_live_count2;
      TextView tvOnLiveCount2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnLiveCount2 == null) {
        break missingId;
      }

      id = R.id.tv_on_live_state;
      TextView tvOnLiveState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnLiveState == null) {
        break missingId;
      }

      id = R.id.tv_on_live_state2;
      TextView tvOnLiveState2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnLiveState2 == null) {
        break missingId;
      }

      id = R.id.tv_preview2;
      TextView tvPreview2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreview2 == null) {
        break missingId;
      }

      id = R.id.tv_preview3;
      TextView tvPreview3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreview3 == null) {
        break missingId;
      }

      id = R.id.tv_recommend_state;
      TextView tvRecommendState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendState == null) {
        break missingId;
      }

      // The last three lookups return a plain View, so no cast is needed and only absence can fail
      // them.
      id = R.id.v_theme_bg;
      View vThemeBg = ViewBindings.findChildViewById(rootView, id);
      if (vThemeBg == null) {
        break missingId;
      }

      id = R.id.v_theme_bg3;
      View vThemeBg3 = ViewBindings.findChildViewById(rootView, id);
      if (vThemeBg3 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This is reached only when all 36 lookups succeeded. The root is passed both as rootView
      // and as clContainer.
      return new LayoutLiveNewPreviewBannerBinding((ConstraintLayout) rootView, clContainer,
          clLivePreview, clLivePreview2, clLivePreview3, clOnLive, clOnLive2, clRecommend,
          cvLivePreview, cvLivePreview3, cvOnLive, ivLive, ivLivePlaybackTitleBg, ivLivePreview2,
          ivOnLiveState, ivOnLiveState2, ivPreview, ivRecommendState, rcPreview3, rlPreview2,
          rlRecommend, rvLiveChannel, rvOnLive2, topBanner, tvLivePlaybackTitle, tvLivePreviewCount,
          tvLivePreviewCount2, tvLivePreviewCount3, tvOnLiveCount, tvOnLiveCount2, tvOnLiveState,
          tvOnLiveState2, tvPreview2, tvPreview3, tvRecommendState, vThemeBg, vThemeBg3, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the ID's resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
