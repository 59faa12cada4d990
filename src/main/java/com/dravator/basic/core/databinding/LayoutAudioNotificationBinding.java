/*
 * Maps the compact layout_audio_notification layout, with a LinearLayout root, to typed fields.
 * inflate builds the tree and passes it to bind. bind requires five descendants and the root, and
 * throws as soon as one descendant is missing.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

/**
 * An instance is only produced with all references present, and none of them change later.
 */
public final class LayoutAudioNotificationBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as customNotificationLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customNotificationLayout;

  @NonNull
  public final ImageView ivAudioClose;

  @NonNull
  public final ImageView ivAudioNext;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivAudioPrev;

  @NonNull
  public final TextView tvAudioTitle;

  private LayoutAudioNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customNotificationLayout, @NonNull ImageView ivAudioClose,
      @NonNull ImageView ivAudioNext, @NonNull ImageView ivAudioPlay,
      @NonNull ImageView ivAudioPrev, @NonNull TextView tvAudioTitle) {
    this.rootView = rootView;
    this.customNotificationLayout = customNotificationLayout;
    this.ivAudioClose = ivAudioClose;
    this.ivAudioNext = ivAudioNext;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAudioPrev = ivAudioPrev;
    this.tvAudioTitle = tvAudioTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach getRoot() and accept default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true, parent.addView runs
    // instead, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_audio_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioNotificationBinding bind(@NonNull View rootView) {
    // The root is taken by cast because the child search skips the root. A root of any other class
    // throws a ClassCastException here.
    LinearLayout customNotificationLayout = (LinearLayout) rootView;

    // On the first missing child view, leave the block and report its id.
    int id;
    // id is kept up to date before each lookup, so exiting the block leaves the failing id in
    // place for the message below.
    missingId: {
      id = R.id.iv_audio_close;
      ImageView ivAudioClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioClose == null) {
        break missingId;
      }

      id = R.id.iv_audio_next;
      ImageView ivAudioNext = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioNext == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_audio_prev;
      ImageView ivAudioPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPrev == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new LayoutAudioNotificationBinding((LinearLayout) rootView, customNotificationLayout,
          ivAudioClose, ivAudioNext, ivAudioPlay, ivAudioPrev, tvAudioTitle);
    }
    // The message names the view by resource name, not by raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
