/*
 * Wraps the rmcb_video_layout_cover2 layout, whose root is a RelativeLayout. It exposes nineteen
 * child views: image buttons and thumbnails, text views for title and times, several
 * RelativeLayout and LinearLayout containers, a SeekBar, a ProgressBar and an ENDownloadView.
 * inflate creates the tree and passes it to bind. bind looks up every child by ID in one pass and
 * returns an instance only when all nineteen are found. Otherwise it throws a NullPointerException
 * naming the first ID that failed.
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

public final class RmcbVideoLayoutCover2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the root in some bindings, every public field here is a child found by lookup. None is
   * the root itself.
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
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Typed as ENDownloadView from the moe.codeest.enviews library, so the view at loading must be
   * of that class.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  /**
   * progress is a SeekBar while bottomProgressbar is a plain ProgressBar. Each lookup assigns to
   * its declared type, and a view of the wrong class at either ID throws ClassCastException.
   */
  @NonNull
  public final SeekBar progress;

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

  /**
   * Private, so bind is the only creator and every one of the twenty arguments has passed a null
   * check.
   */
  private RmcbVideoLayoutCover2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout audioThumb, @NonNull ImageView audioThumbImage,
      @NonNull ImageView back, @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull SeekBar progress, @NonNull ImageView smallClose,
      @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.audioThumb = audioThumb;
    this.audioThumbImage = audioThumbImage;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbVideoLayoutCover2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbVideoLayoutCover2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but does not attach. attachToParent true
    // triggers a manual addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rmcb_video_layout_cover2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbVideoLayoutCover2Binding bind(@NonNull View rootView) {
    int id;
    // Before each of the nineteen lookups, id is set to the ID being searched. A break from
    // anywhere in this block leaves it naming the first absent view, checked from audio_thumb
    // through total in declaration order.
    missingId: {
      id = R.id.audio_thumb;
      RelativeLayout audioThumb = ViewBindings.findChildViewById(rootView, id);
      if (audioThumb == null) {
        break missingId;
      }

      // Resource IDs must match the layout's android:id values exactly, including mixed-case names
      // such as audio_thumbImage and thumbImage.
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
      // Needs the layout to declare an ENDownloadView here. A different class fails this
      // assignment with ClassCastException instead of reaching the missing-ID throw.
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
      // Asks for a SeekBar; a plain ProgressBar at progress would fail the assignment.
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      // surface_container is searched among the root's descendants like every other ID. Only the
      // root's own ID is never matched by findChildViewById.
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

      // Requires the root to be a RelativeLayout, or ClassCastException is thrown after all the
      // lookups have succeeded.
      return new RmcbVideoLayoutCover2Binding((RelativeLayout) rootView, audioThumb, audioThumbImage,
          back, backTiny, bottomProgressbar, current, fullscreen, layoutBottom, layoutTop, loading,
          lockScreen, progress, smallClose, start, surfaceContainer, thumb, thumbImage, title,
          total);
    }
    // Reached only through a break. id still holds the failing ID, which getResourceName converts
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
