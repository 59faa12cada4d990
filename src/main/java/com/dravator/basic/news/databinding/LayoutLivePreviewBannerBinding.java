/*
 * Gives typed access to the views of the layout_live_preview_banner layout. The inflate overloads
 * create the layout and pass its root to bind, and bind can also wrap an existing root. bind looks
 * up 14 children by ID in field-name order and throws a NullPointerException naming the first
 * absent one. Otherwise it calls the private constructor, so every public field of a returned
 * instance is non-null; only getRoot exposes the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;

public final class LayoutLivePreviewBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLivePreview;

  @NonNull
  public final ConstraintLayout clOnLive;

  @NonNull
  public final CarouselView3 cvLivePreview;

  @NonNull
  public final CarouselView3 cvOnLive;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivLivePlaybackTitleBg;

  @NonNull
  public final ImageView ivOnLiveState;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvLivePlaybackTitle;

  @NonNull
  public final TextView tvLivePreviewCount;

  @NonNull
  public final TextView tvOnLiveCount;

  @NonNull
  public final TextView tvOnLiveState;

  @NonNull
  public final View vThemeBg;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private so that bind is the only way to build an instance; it receives each
   * view only after bind has found it.
   */
  private LayoutLivePreviewBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLivePreview, @NonNull ConstraintLayout clOnLive,
      @NonNull CarouselView3 cvLivePreview, @NonNull CarouselView3 cvOnLive, @NonNull ImageView ivLive,
      @NonNull ImageView ivLivePlaybackTitleBg, @NonNull ImageView ivOnLiveState,
      @NonNull ImageView ivPreview, @NonNull TextView tvLivePlaybackTitle,
      @NonNull TextView tvLivePreviewCount, @NonNull TextView tvOnLiveCount,
      @NonNull TextView tvOnLiveState, @NonNull View vThemeBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clLivePreview = clLivePreview;
    this.clOnLive = clOnLive;
    this.cvLivePreview = cvLivePreview;
    this.cvOnLive = cvOnLive;
    this.ivLive = ivLive;
    this.ivLivePlaybackTitleBg = ivLivePlaybackTitleBg;
    this.ivOnLiveState = ivOnLiveState;
    this.ivPreview = ivPreview;
    this.tvLivePlaybackTitle = tvLivePlaybackTitle;
    this.tvLivePreviewCount = tvLivePreviewCount;
    this.tvOnLiveCount = tvOnLiveCount;
    this.tvOnLiveState = tvOnLiveState;
    this.vThemeBg = vThemeBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivePreviewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePreviewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The branch below attaches by hand and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_preview_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePreviewBannerBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so a break leaves it holding the absent ID for the
    // message after the block.
    int id;
    missingId: {
      // Lookups run in field-name order and stop at the first absent ID, so only that one is
      // reported even if several are missing.
      id = R.id.cl_live_preview;
      ConstraintLayout clLivePreview = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLivePreview == null) {
        break missingId;
      }

      id = R.id.cl_on_live;
      ConstraintLayout clOnLive = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOnLive == null) {
        break missingId;
      }

      // A view found under an ID but of another class fails the cast with a ClassCastException
      // rather than the missing-ID exception.
      id = R.id.cv_live_preview;
      CarouselView3 cvLivePreview = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
      if (cvLivePreview == null) {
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

      id = R.id.iv_on_live_state;
      ImageView ivOnLiveState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOnLiveState == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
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

      id = R.id.tv_on_live_count;
      TextView tvOnLiveCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnLiveCount == null) {
        break missingId;
      }

      id = R.id.tv_on_live_state;
      TextView tvOnLiveState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnLiveState == null) {
        break missingId;
      }

      // vThemeBg and viewLine are plain View lookups, so only absence can fail them.
      id = R.id.v_theme_bg;
      View vThemeBg = ViewBindings.findChildViewById(rootView, id);
      if (vThemeBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // passes every ID check and then fails with a ClassCastException.
      return new LayoutLivePreviewBannerBinding((ConstraintLayout) rootView, clLivePreview, clOnLive,
          cvLivePreview, cvOnLive, ivLive, ivLivePlaybackTitleBg, ivOnLiveState, ivPreview,
          tvLivePlaybackTitle, tvLivePreviewCount, tvOnLiveCount, tvOnLiveState, vThemeBg,
          viewLine);
    }
    // getResourceName gives the package:type/name form of id, so the message shows the resource
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
