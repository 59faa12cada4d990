/*
 * Holds typed references to the views of the layout_audio_notification_big layout, whose root is a
 * RelativeLayout. inflate creates the tree and calls bind. bind checks six required descendants in
 * order and returns a complete instance, or throws on the first one absent. Besides the controls
 * and title, this layout includes a cover image, which the smaller notification layout does not.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

/**
 * Every field is final and non-null once constructed, because bind refuses to build a partial
 * instance.
 */
public final class LayoutAudioNotificationBigBinding implements ViewBinding {
  /**
   * The same view is also exposed publicly as customNotificationLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout customNotificationLayout;

  @NonNull
  public final ImageView ivAudioClose;

  @NonNull
  public final ImageView ivAudioCover;

  @NonNull
  public final ImageView ivAudioNext;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivAudioPrev;

  @NonNull
  public final TextView tvAudioTitle;

  private LayoutAudioNotificationBigBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customNotificationLayout, @NonNull ImageView ivAudioClose,
      @NonNull ImageView ivAudioCover, @NonNull ImageView ivAudioNext,
      @NonNull ImageView ivAudioPlay, @NonNull ImageView ivAudioPrev,
      @NonNull TextView tvAudioTitle) {
    this.rootView = rootView;
    this.customNotificationLayout = customNotificationLayout;
    this.ivAudioClose = ivAudioClose;
    this.ivAudioCover = ivAudioCover;
    this.ivAudioNext = ivAudioNext;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAudioPrev = ivAudioPrev;
    this.tvAudioTitle = tvAudioTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioNotificationBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent given, the result is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioNotificationBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. That is left to the addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_audio_notification_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioNotificationBigBinding bind(@NonNull View rootView) {
    // The root carries the customNotificationLayout id, so it is taken by cast, since
    // findChildViewById never matches the root itself. A non-RelativeLayout root throws a
    // ClassCastException here, before any lookup.
    RelativeLayout customNotificationLayout = (RelativeLayout) rootView;

    // On the first missing child view, leave the block and report its id.
    int id;
    // The order of the lookups decides which id is reported when several are absent. If both
    // iv_audio_next and iv_audio_play are missing, only iv_audio_next is named.
    missingId: {
      id = R.id.iv_audio_close;
      ImageView ivAudioClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioClose == null) {
        break missingId;
      }

      id = R.id.iv_audio_cover;
      ImageView ivAudioCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioCover == null) {
        break missingId;
      }

      id = R.id.iv_audio_next;
      ImageView ivAudioNext = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioNext == null) {
        break missingId;
      }

      // Unlike the bottom-bar layouts, the play control here is a plain ImageView.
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

      // Every lookup succeeded. The root is passed twice, once as the private root and once as
      // customNotificationLayout.
      return new LayoutAudioNotificationBigBinding((RelativeLayout) rootView,
          customNotificationLayout, ivAudioClose, ivAudioCover, ivAudioNext, ivAudioPlay,
          ivAudioPrev, tvAudioTitle);
    }
    // The numeric id becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
