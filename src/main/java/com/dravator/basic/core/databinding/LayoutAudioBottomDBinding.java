/*
 * Gives typed access to the views of the layout_audio_bottom_d layout, so callers use fields
 * instead of repeated findViewById calls. Either inflate overload builds the view tree and passes
 * it to bind. bind resolves every required child once, then either returns a fully populated
 * instance or throws. A caller can also call bind directly on a tree it inflated itself.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYPlayButton;

/**
 * All public fields are final and are set only by the private constructor, which bind alone
 * reaches. An instance therefore never changes after bind returns it.
 */
public final class LayoutAudioBottomDBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as audioBottom, because bind casts the one root view into
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioBottom;

  @NonNull
  public final FrameLayout flStart;

  @NonNull
  public final ImageButton ivAudioClose;

  @NonNull
  public final ImageView ivAudioHeadset;

  @NonNull
  public final ImageButton ivAudioNext;

  @NonNull
  public final ImageButton ivAudioPrev;

  @NonNull
  public final XYPlayButton start;

  @NonNull
  public final TextView tvAudioTitle;

  private LayoutAudioBottomDBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioBottom, @NonNull FrameLayout flStart,
      @NonNull ImageButton ivAudioClose, @NonNull ImageView ivAudioHeadset,
      @NonNull ImageButton ivAudioNext, @NonNull ImageButton ivAudioPrev,
      @NonNull XYPlayButton start, @NonNull TextView tvAudioTitle) {
    this.rootView = rootView;
    this.audioBottom = audioBottom;
    this.flStart = flStart;
    this.ivAudioClose = ivAudioClose;
    this.ivAudioHeadset = ivAudioHeadset;
    this.ivAudioNext = ivAudioNext;
    this.ivAudioPrev = ivAudioPrev;
    this.start = start;
    this.tvAudioTitle = tvAudioTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioBottomDBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached, so the caller
    // must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioBottomDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params here and attaching is
    // done by hand below. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_audio_bottom_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioBottomDBinding bind(@NonNull View rootView) {
    // The root is itself audioBottom and is taken by cast, because ViewBindings.findChildViewById
    // only searches the root's children and their descendants, never the root. A root that is not
    // a LinearLayout fails here with a ClassCastException before any child is checked.
    LinearLayout audioBottom = (LinearLayout) rootView;

    // On the first missing child view, leave the block and report its id.
    int id;
    // id is assigned before each lookup, so it holds the one that failed. For example, if fl_start
    // is found but iv_audio_close is not, the block exits with id equal to R.id.iv_audio_close,
    // and the error names that view rather than an earlier one.
    missingId: {
      id = R.id.fl_start;
      FrameLayout flStart = ViewBindings.findChildViewById(rootView, id);
      if (flStart == null) {
        break missingId;
      }

      id = R.id.iv_audio_close;
      ImageButton ivAudioClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioClose == null) {
        break missingId;
      }

      id = R.id.iv_audio_headset;
      ImageView ivAudioHeadset = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioHeadset == null) {
        break missingId;
      }

      id = R.id.iv_audio_next;
      ImageButton ivAudioNext = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioNext == null) {
        break missingId;
      }

      id = R.id.iv_audio_prev;
      ImageButton ivAudioPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPrev == null) {
        break missingId;
      }

      id = R.id.start;
      XYPlayButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view, so every @NonNull field gets a real
      // reference.
      return new LayoutAudioBottomDBinding((LinearLayout) rootView, audioBottom, flStart,
          ivAudioClose, ivAudioHeadset, ivAudioNext, ivAudioPrev, start, tvAudioTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
