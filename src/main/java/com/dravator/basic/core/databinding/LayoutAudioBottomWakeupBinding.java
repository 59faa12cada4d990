/*
 * Binds the layout_audio_bottom_wakeup layout, whose root is a FrameLayout, to typed fields for
 * its eight required descendants. The inflate overloads inflate the tree and defer to bind. bind
 * looks up each child in a fixed order and builds the instance only when all of them exist.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYPlayButton;

/**
 * The fields are fixed at construction and never reassigned, so one instance stays tied to one
 * view tree.
 */
public final class LayoutAudioBottomWakeupBinding implements ViewBinding {
  /**
   * Returned by getRoot. No public field refers to the root itself, unlike the bindings whose root
   * view has an id of its own.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clExpand;

  @NonNull
  public final MaterialCardView flStart;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llCollapse;

  @NonNull
  public final MotionLayout mlAudio;

  @NonNull
  public final XYPlayButton start;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvPlayState;

  private LayoutAudioBottomWakeupBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clExpand, @NonNull MaterialCardView flStart,
      @NonNull ImageView ivLeft, @NonNull LinearLayout llCollapse, @NonNull MotionLayout mlAudio,
      @NonNull XYPlayButton start, @NonNull TextView tvAudioTitle, @NonNull TextView tvPlayState) {
    this.rootView = rootView;
    this.clExpand = clExpand;
    this.flStart = flStart;
    this.ivLeft = ivLeft;
    this.llCollapse = llCollapse;
    this.mlAudio = mlAudio;
    this.start = start;
    this.tvAudioTitle = tvAudioTitle;
    this.tvPlayState = tvPlayState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioBottomWakeupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller places getRoot() into the
    // hierarchy afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioBottomWakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Adding the root to parent
    // happens in the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_audio_bottom_wakeup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioBottomWakeupBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // The lookups run in field order, with id updated first each time. The code after the block
    // therefore reports exactly the view that stopped the sequence.
    missingId: {
      id = R.id.clExpand;
      ConstraintLayout clExpand = ViewBindings.findChildViewById(rootView, id);
      if (clExpand == null) {
        break missingId;
      }

      // R.id.fl_start is the same constant another binding expects as a FrameLayout, and here it
      // must be a MaterialCardView. findChildViewById casts to the assigned type, so a view of
      // another class under this id throws a ClassCastException instead of being reported missing.
      id = R.id.fl_start;
      MaterialCardView flStart = ViewBindings.findChildViewById(rootView, id);
      if (flStart == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.llCollapse;
      LinearLayout llCollapse = ViewBindings.findChildViewById(rootView, id);
      if (llCollapse == null) {
        break missingId;
      }

      id = R.id.mlAudio;
      MotionLayout mlAudio = ViewBindings.findChildViewById(rootView, id);
      if (mlAudio == null) {
        break missingId;
      }

      // R.id.start and R.id.tv_audio_title are shared with other layouts. This is harmless because
      // the search is confined to this root's tree.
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

      id = R.id.tvPlayState;
      TextView tvPlayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayState == null) {
        break missingId;
      }

      // The root is cast only here, after all eight children were found. A root that is not a
      // FrameLayout therefore fails late, with a ClassCastException.
      return new LayoutAudioBottomWakeupBinding((FrameLayout) rootView, clExpand, flStart, ivLeft,
          llCollapse, mlAudio, start, tvAudioTitle, tvPlayState);
    }
    // getResourceName converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
