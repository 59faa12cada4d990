/*
 * Holds typed references to the views of the live preview banner layout: a ConstraintLayout root
 * with two carousel sections, two images, four text labels and two plain views. Callers either
 * inflate the layout, which builds the view tree and hands it to bind, or call bind directly on a
 * tree that already exists. bind resolves every child by ID and either returns a fully populated
 * instance or throws, so the public fields are all non-null once an object exists.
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
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutLivePreviewBannerLjBinding implements ViewBinding {
  /**
   * The root of the view tree, returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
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
  public final RCImageView ivPreview;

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
   * Private, so bind is the only way to create an instance, which is what keeps every field
   * non-null.
   */
  private LayoutLivePreviewBannerLjBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLivePreview, @NonNull ConstraintLayout clOnLive,
      @NonNull CarouselView3 cvLivePreview, @NonNull CarouselView3 cvOnLive,
      @NonNull ImageView ivLive, @NonNull RCImageView ivPreview,
      @NonNull TextView tvLivePlaybackTitle, @NonNull TextView tvLivePreviewCount,
      @NonNull TextView tvOnLiveCount, @NonNull TextView tvOnLiveState, @NonNull View vThemeBg,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clLivePreview = clLivePreview;
    this.clOnLive = clOnLive;
    this.cvLivePreview = cvLivePreview;
    this.cvOnLive = cvOnLive;
    this.ivLive = ivLive;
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
  public static LayoutLivePreviewBannerLjBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePreviewBannerLjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given; the parent still
    // supplies the root's layout parameters from the XML.
    View root = inflater.inflate(R.layout.layout_live_preview_banner_lj, parent, false);
    // Attaching is done here by hand instead, which requires a non-null parent whenever
    // attachToParent is true, since otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePreviewBannerLjBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource ID in id before searching, and a failed lookup breaks out of
    // this labeled block, so afterwards id names the first missing view in this lookup order.
    missingId: {
      id = R.id.cl_live_preview;
      ConstraintLayout clLivePreview = ViewBindings.findChildViewById(rootView, id);
      if (clLivePreview == null) {
        break missingId;
      }

      id = R.id.cl_on_live;
      ConstraintLayout clOnLive = ViewBindings.findChildViewById(rootView, id);
      if (clOnLive == null) {
        break missingId;
      }

      id = R.id.cv_live_preview;
      CarouselView3 cvLivePreview = ViewBindings.findChildViewById(rootView, id);
      if (cvLivePreview == null) {
        break missingId;
      }

      id = R.id.cv_on_live;
      CarouselView3 cvOnLive = ViewBindings.findChildViewById(rootView, id);
      if (cvOnLive == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      RCImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_live_playback_title;
      TextView tvLivePlaybackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePlaybackTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_preview_count;
      TextView tvLivePreviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePreviewCount == null) {
        break missingId;
      }

      id = R.id.tv_on_live_count;
      TextView tvOnLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLiveCount == null) {
        break missingId;
      }

      id = R.id.tv_on_live_state;
      TextView tvOnLiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLiveState == null) {
        break missingId;
      }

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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new LayoutLivePreviewBannerLjBinding((ConstraintLayout) rootView, clLivePreview,
          clOnLive, cvLivePreview, cvOnLive, ivLive, ivPreview, tvLivePlaybackTitle,
          tvLivePreviewCount, tvOnLiveCount, tvOnLiveState, vThemeBg, viewLine);
    }
    // Turns the integer left in id into its full resource name, so a layout lacking cv_on_live,
    // for example, fails with a message naming that entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
