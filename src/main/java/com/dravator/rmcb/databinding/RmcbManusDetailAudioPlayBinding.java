/*
 * Binds the rmcb_manus_detail_audio_play layout, a RelativeLayout root with twenty-one required
 * children: image views, text views, nested layouts, a ProgressBar, a SeekBar and an
 * ENDownloadView. inflate creates the view tree, and bind looks up each child by id in
 * alphabetical field order. It stops at the first child that is absent and throws a
 * NullPointerException that names it. Only when all twenty-one are found does the private
 * constructor run, so every public field of a returned instance is non-null and points into the
 * same tree as getRoot.
 */
package com.dravator.rmcb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

import com.dravator.rmcb.R;

import moe.codeest.enviews.ENDownloadView;

public final class RmcbManusDetailAudioPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are the layout ids in camel case; for example, audio_thumbImage becomes
   * audioThumbImage and back_tiny becomes backTiny.
   */
  @NonNull
  public final RelativeLayout audioThumb;

  @NonNull
  public final ImageView audioThumbImage;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * This field is typed as ENDownloadView from the moe.codeest.enviews library. The cast in bind
   * requires the view with id loading to be that class or a subclass of it.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  /**
   * progress is the SeekBar, while bottomProgressbar is a separate ProgressBar. Both are required
   * and each is looked up on its own.
   */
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
  public final TextView totalTime;

  @NonNull
  public final TextView tvAudioTitle;

  /**
   * Parameters are positional and many share a type, with eight ImageViews and five TextViews. The
   * argument order in bind must match this list exactly, because a swap compiles but wires the
   * wrong view into a field.
   */
  private RmcbManusDetailAudioPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout audioThumb, @NonNull ImageView audioThumbImage,
      @NonNull ImageView back, @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView ivStart, @NonNull LinearLayout layoutTop,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen, @NonNull SeekBar progress,
      @NonNull RelativeLayout rlLogo, @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView totalTime, @NonNull TextView tvAudioTitle) {
    this.rootView = rootView;
    this.audioThumb = audioThumb;
    this.audioThumbImage = audioThumbImage;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.ivStart = ivStart;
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
    this.totalTime = totalTime;
    this.tvAudioTitle = tvAudioTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbManusDetailAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbManusDetailAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's own RelativeLayout root for
    // bind. A given parent only contributes layout params.
    View root = inflater.inflate(R.layout.rmcb_manus_detail_audio_play, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbManusDetailAudioPlayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each step sets id first and then looks it up, so a break at any point leaves id naming the
      // child that failed. Once one child is missing, the later children are not searched.
      id = R.id.audio_thumb;
      RelativeLayout audioThumb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioThumb == null) {
        break missingId;
      }

      id = R.id.audio_thumbImage;
      ImageView audioThumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioThumbImage == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = (ENDownloadView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      RelativeLayout rlLogo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      // The ids start and iv_start are separate lookups, so the layout must contain both. If
      // either is missing, bind throws.
      id = R.id.start;
      ImageView start = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // total and totalTime are separate TextViews with their own ids. Both must be present even
      // though their names are close.
      id = R.id.total;
      TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all twenty-one children have been
      // found.
      return new RmcbManusDetailAudioPlayBinding((RelativeLayout) rootView, audioThumb,
          audioThumbImage, back, backTiny, bottomProgressbar, current, ivStart, layoutTop, loading,
          lockScreen, progress, rlLogo, smallClose, start, surfaceContainer, thumb, thumbImage, title,
          total, totalTime, tvAudioTitle);
    }
    // Example: if surface_container is missing but all earlier ids exist, id equals
    // R.id.surface_container here and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
