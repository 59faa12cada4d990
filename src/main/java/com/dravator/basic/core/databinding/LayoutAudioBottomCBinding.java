/*
 * Wraps the views of layout_audio_bottom_c in typed final fields; instances are built only by
 * bind, which inflate calls after building the tree. bind treats the root as audioBottom and
 * checks six required child IDs in a fixed order. It throws at the first absent one, naming it, so
 * a returned binding never has a null field.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYPlayButton;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutAudioBottomCBinding implements ViewBinding {

  /**
   * Same object as audioBottom; getRoot returns it.
   */
  private final LinearLayout rootView;

  public final LinearLayout audioBottom;

  public final FrameLayout flStart;

  public final ImageButton ivAudioClose;

  public final ImageButton ivAudioNext;

  public final ImageButton ivAudioPrev;

  public final RCImageView ivCoverImg;

  public final XYPlayButton start;

  public final TextView tvAudioTitle;

  private LayoutAudioBottomCBinding(LinearLayout rootView, LinearLayout audioBottom,
      FrameLayout flStart, ImageButton ivAudioClose, ImageButton ivAudioNext,
      ImageButton ivAudioPrev, RCImageView ivCoverImg, XYPlayButton start,
      TextView tvAudioTitle) {
    this.rootView = rootView;
    this.audioBottom = audioBottom;
    this.flStart = flStart;
    this.ivAudioClose = ivAudioClose;
    this.ivAudioNext = ivAudioNext;
    this.ivAudioPrev = ivAudioPrev;
    this.ivCoverImg = ivCoverImg;
    this.start = start;
    this.tvAudioTitle = tvAudioTitle;
  }

  /**
   * bind does not check which layout produced the tree, only that these IDs exist below a
   * LinearLayout root. Any tree holding them binds, while a root of another type throws
   * ClassCastException at the first cast.
   */
  public static LayoutAudioBottomCBinding bind(View rootView) {
    int id;
    missingId: {
    LinearLayout audioBottom = (LinearLayout) rootView;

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

    // A view with this ID that is not an RCImageView fails with ClassCastException here, since the
    // lookup's result type comes from the variable.
    id = R.id.iv_cover_img;
    RCImageView ivCoverImg = ViewBindings.findChildViewById(rootView, id);
    if (ivCoverImg == null) {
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

    // Reached only when every lookup found a view; the root is passed as both rootView and
    // audioBottom.
    return new LayoutAudioBottomCBinding((LinearLayout) rootView, audioBottom, flStart,
        ivAudioClose, ivAudioNext, ivAudioPrev, ivCoverImg, start, tvAudioTitle);
    }
    // Names the first failed lookup in the exception message, for example a name ending in
    // id/start when every earlier ID was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutAudioBottomCBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAudioBottomCBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is kept false so bind receives the layout root rather than the parent, and a
    // non-null parent still provides layout params. Attaching is done by hand below, where a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_audio_bottom_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
