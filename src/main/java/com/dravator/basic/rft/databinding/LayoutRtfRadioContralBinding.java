/*
 * Binds layout_rtf_radio_contral to typed fields with the same nine ids and view classes as the
 * broadcast control binding, under a RelativeLayout root. inflate creates the view tree and defers
 * to bind, which finds each child beneath the root in a fixed order and throws for the first id it
 * cannot find. Because each of the two classes checks its own layout, both layouts must carry all
 * nine ids.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutRtfRadioContralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView ivFastForward15;

  @NonNull
  public final ImageView ivFastRewind15;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RCImageView startNext;

  @NonNull
  public final RCImageView startPre;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView total;

  private LayoutRtfRadioContralBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView current, @NonNull ImageView ivFastForward15,
      @NonNull ImageView ivFastRewind15, @NonNull SeekBar progress, @NonNull ImageView start,
      @NonNull RCImageView startNext, @NonNull RCImageView startPre,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView total) {
    this.rootView = rootView;
    this.current = current;
    this.ivFastForward15 = ivFastForward15;
    this.ivFastRewind15 = ivFastRewind15;
    this.progress = progress;
    this.start = start;
    this.startNext = startNext;
    this.startPre = startPre;
    this.surfaceContainer = surfaceContainer;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRtfRadioContralBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored and the view is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRtfRadioContralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's root, which bind then
    // casts; attaching, if requested, follows as a separate step.
    View root = inflater.inflate(R.layout.layout_rtf_radio_contral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRtfRadioContralBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.current;
      // Every lookup first sets id, so a break always leaves id pointing at the check that failed;
      // with current absent, nothing else is searched.
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.iv_fast_forward_15;
      ImageView ivFastForward15 = ViewBindings.findChildViewById(rootView, id);
      if (ivFastForward15 == null) {
        break missingId;
      }

      id = R.id.iv_fast_rewind_15;
      ImageView ivFastRewind15 = ViewBindings.findChildViewById(rootView, id);
      if (ivFastRewind15 == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_next;
      // The declared type RCImageView must match the view class under start_next in this layout,
      // or the assignment throws ClassCastException.
      RCImageView startNext = ViewBindings.findChildViewById(rootView, id);
      if (startNext == null) {
        break missingId;
      }

      id = R.id.start_pre;
      RCImageView startPre = ViewBindings.findChildViewById(rootView, id);
      if (startPre == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Nine non-null views have been found by this point; the cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new LayoutRtfRadioContralBinding((RelativeLayout) rootView, current, ivFastForward15,
          ivFastRewind15, progress, start, startNext, startPre, surfaceContainer, total);
    }
    // getResourceName turns the failing id into a package:id/name string, so the message shows the
    // name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
