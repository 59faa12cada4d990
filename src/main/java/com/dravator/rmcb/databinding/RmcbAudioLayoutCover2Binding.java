/*
 * Binds the rmcb_audio_layout_cover2 layout, a RelativeLayout root with twenty-two child views of
 * several types, into one object with a public final field per view. inflate turns the layout into
 * a view tree and passes the root to bind. bind finds each child by id in a fixed order and builds
 * the binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first absent id. Field names follow the ids with underscores removed and the next letter
 * upper-cased, so back_tiny becomes backTiny and audio_thumbImage becomes audioThumbImage.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

import moe.codeest.enviews.ENDownloadView;

public final class RmcbAudioLayoutCover2Binding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * audioThumb and audioThumbImage come from the audio_thumb and audio_thumbImage ids and are
   * separate views from thumb and thumbImage further down.
   */
  @NonNull
  public final RelativeLayout audioThumb;

  @NonNull
  public final ImageView audioThumbImage;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  /**
   * bottomProgressbar is a plain ProgressBar, while progress below is a SeekBar. They come from
   * two distinct ids, bottom_progressbar and progress.
   */
  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * This field's type comes from the moe.codeest.enviews library rather than the platform widgets.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RelativeLayout rlLogo;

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
  public final TextView tvTitle;

  /**
   * Private and called only from bind, after all twenty-two views have been found. That is what
   * lets every field be declared non-null.
   */
  private RmcbAudioLayoutCover2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout audioThumb, @NonNull ImageView audioThumbImage,
      @NonNull ImageView back, @NonNull ImageView backTiny,
      @NonNull ProgressBar bottomProgressbar, @NonNull TextView current,
      @NonNull ImageView fullscreen, @NonNull ImageView ivLogo, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull SeekBar progress, @NonNull RelativeLayout rlLogo,
      @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.audioThumb = audioThumb;
    this.audioThumbImage = audioThumbImage;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivLogo = ivLogo;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.rlLogo = rlLogo;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the RelativeLayout root given to bind, not a parent it may have been attached to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbAudioLayoutCover2Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbAudioLayoutCover2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root. The optional parent is used only to
    // work out the root's layout params.
    View root = inflater.inflate(R.layout.rmcb_audio_layout_cover2, parent, false);
    // If attachToParent is true, parent has to be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbAudioLayoutCover2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The checks run in the order below and stop at the first null. For example, if the first five
    // views exist but current does not, id is left at R.id.current and the views after it are
    // never looked up.
    missingId: {
      id = R.id.audio_thumb;
      RelativeLayout audioThumb = ViewBindings.findChildViewById(rootView, id);
      if (audioThumb == null) {
        break missingId;
      }

      id = R.id.audio_thumbImage;
      ImageView audioThumbImage = ViewBindings.findChildViewById(rootView, id);
      if (audioThumbImage == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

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

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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
      // The variable's type fixes what the lookup returns. A view under this id that is not an
      // ENDownloadView causes a ClassCastException at this assignment, not a null result.
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      // Typed as SeekBar, so the progress id must belong to a SeekBar in the layout, unlike
      // bottom_progressbar, which only needs to be a ProgressBar.
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast requires the layout's root element
      // to be a RelativeLayout, and throws a ClassCastException otherwise.
      return new RmcbAudioLayoutCover2Binding((RelativeLayout) rootView, audioThumb, audioThumbImage,
          back, backTiny, bottomProgressbar, current, fullscreen, ivLogo, layoutBottom, layoutTop,
          loading, lockScreen, progress, rlLogo, smallClose, start, surfaceContainer, thumb,
          thumbImage, title, total, tvTitle);
    }
    // Reached only after a break. getResourceName converts the failed id into its
    // package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
