/*
 * Binds the rft_audio_item layout, whose root is a RelativeLayout, to typed final fields so
 * callers read views directly instead of searching for them. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up the five required children by id in a fixed
 * order and calls the constructor only when all of them are found. If any child is missing, it
 * throws a NullPointerException naming that id, so a half-filled binding never reaches callers.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.rft.R;

public final class RftAudioItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flReport;

  @NonNull
  public final TextView reportDes;

  @NonNull
  public final ImageView reportPlayState;

  @NonNull
  public final ImageView reportThumb;

  @NonNull
  public final TextView reportTime;

  /**
   * Private, so instances only come from bind, after every argument has been checked non-null.
   */
  private RftAudioItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flReport,
      @NonNull TextView reportDes, @NonNull ImageView reportPlayState,
      @NonNull ImageView reportThumb, @NonNull TextView reportTime) {
    this.rootView = rootView;
    this.flReport = flReport;
    this.reportDes = reportDes;
    this.reportPlayState = reportPlayState;
    this.reportThumb = reportThumb;
    this.reportTime = reportTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root detached and without parent-derived layout
    // params; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind expects. The parent is still passed so the root's layout params are built for
    // that parent type. Attaching happens separately below.
    View root = inflater.inflate(R.layout.rft_audio_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftAudioItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_report;
      FrameLayout flReport = ViewBindings.findChildViewById(rootView, id);
      if (flReport == null) {
        break missingId;
      }

      id = R.id.report_des;
      TextView reportDes = ViewBindings.findChildViewById(rootView, id);
      if (reportDes == null) {
        break missingId;
      }

      id = R.id.report_play_state;
      ImageView reportPlayState = ViewBindings.findChildViewById(rootView, id);
      if (reportPlayState == null) {
        break missingId;
      }

      id = R.id.report_thumb;
      ImageView reportThumb = ViewBindings.findChildViewById(rootView, id);
      if (reportThumb == null) {
        break missingId;
      }

      id = R.id.report_time;
      TextView reportTime = ViewBindings.findChildViewById(rootView, id);
      if (reportTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root tag is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new RftAudioItemBinding((RelativeLayout) rootView, flReport, reportDes, reportPlayState,
          reportThumb, reportTime);
    }
    // Example: if report_thumb is absent, id still holds R.id.report_thumb, and the message ends
    // with its full resource name in package:id/report_thumb form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
