/*
 * Binds layout_rtf_broadcast_contral, a RelativeLayout with nine typed children: two TextViews,
 * three ImageViews, a SeekBar, two RCImageViews and a FrameLayout. Either inflate overload leads
 * to bind, which resolves the children one id at a time in the order the fields are declared and
 * builds the binding only after the ninth succeeds. Any absent id aborts the whole bind, so a
 * partly filled binding never exists. getRoot exposes the same RelativeLayout the children were
 * found under.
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

public final class LayoutRtfBroadcastContralBinding implements ViewBinding {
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

  private LayoutRtfBroadcastContralBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutRtfBroadcastContralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRtfBroadcastContralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; passing
    // parent only lets the inflater build its layout params.
    View root = inflater.inflate(R.layout.layout_rtf_broadcast_contral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRtfBroadcastContralBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.current;
      // Example of the order: if progress and total were both absent, the fourth lookup breaks
      // first and the message names progress; total is never searched.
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
      // start is a plain ImageView in this layout, while startNext and startPre are RCImageView; a
      // view of a different class under any of these ids throws ClassCastException on assignment.
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_next;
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

      // Reached only after all nine lookups return non-null; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new LayoutRtfBroadcastContralBinding((RelativeLayout) rootView, current,
          ivFastForward15, ivFastRewind15, progress, start, startNext, startPre, surfaceContainer,
          total);
    }
    // id holds whichever resource id failed, and getResourceName expands it to package:id/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
