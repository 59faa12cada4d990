/*
 * Binds layout_send_voice_board, a RelativeLayout containing nine required views: a FrameLayout,
 * three ImageViews, a LinearLayout, two nested RelativeLayouts and two TextViews. inflate builds
 * the tree, and bind locates each child by id beneath the root in field order before the private
 * constructor stores them. Nested containers such as rlEmptyRoot and rlVoiceInputRoot are resolved
 * independently of their own children. Each field is therefore a direct reference, whatever depth
 * its view sits at.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class LayoutSendVoiceBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSpeechRoot;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivSpeechBtn;

  @NonNull
  public final ImageView ivSpeechLoading;

  @NonNull
  public final LinearLayout llSpeechCancelRoot;

  @NonNull
  public final RelativeLayout rlEmptyRoot;

  @NonNull
  public final RelativeLayout rlVoiceInputRoot;

  @NonNull
  public final TextView tvSpeechOperationHint;

  @NonNull
  public final TextView tvSpeechResult;

  private LayoutSendVoiceBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSpeechRoot, @NonNull ImageView ivDismiss,
      @NonNull ImageView ivSpeechBtn, @NonNull ImageView ivSpeechLoading,
      @NonNull LinearLayout llSpeechCancelRoot, @NonNull RelativeLayout rlEmptyRoot,
      @NonNull RelativeLayout rlVoiceInputRoot, @NonNull TextView tvSpeechOperationHint,
      @NonNull TextView tvSpeechResult) {
    this.rootView = rootView;
    this.flSpeechRoot = flSpeechRoot;
    this.ivDismiss = ivDismiss;
    this.ivSpeechBtn = ivSpeechBtn;
    this.ivSpeechLoading = ivSpeechLoading;
    this.llSpeechCancelRoot = llSpeechCancelRoot;
    this.rlEmptyRoot = rlEmptyRoot;
    this.rlVoiceInputRoot = rlVoiceInputRoot;
    this.tvSpeechOperationHint = tvSpeechOperationHint;
    this.tvSpeechResult = tvSpeechResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendVoiceBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is detached and its root layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendVoiceBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so bind receives the layout root itself; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_send_voice_board, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; that case needs a non-null parent, since a null one
      // makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendVoiceBoardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.fl_speech_root;
      // Lookups scan the root's children in order and search each subtree, so if an id appeared
      // twice, the view in the earliest child subtree would be bound.
      FrameLayout flSpeechRoot = ViewBindings.findChildViewById(rootView, id);
      if (flSpeechRoot == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_speech_btn;
      ImageView ivSpeechBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeechBtn == null) {
        break missingId;
      }

      id = R.id.iv_speech_loading;
      ImageView ivSpeechLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeechLoading == null) {
        break missingId;
      }

      id = R.id.ll_speech_cancel_root;
      LinearLayout llSpeechCancelRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSpeechCancelRoot == null) {
        break missingId;
      }

      id = R.id.rl_empty_root;
      // rlEmptyRoot and rlVoiceInputRoot are RelativeLayouts like the root, but they are matched
      // by id among the descendants, never as the root itself.
      RelativeLayout rlEmptyRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyRoot == null) {
        break missingId;
      }

      id = R.id.rl_voice_input_root;
      RelativeLayout rlVoiceInputRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceInputRoot == null) {
        break missingId;
      }

      id = R.id.tv_speech_operation_hint;
      TextView tvSpeechOperationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechOperationHint == null) {
        break missingId;
      }

      id = R.id.tv_speech_result;
      TextView tvSpeechResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechResult == null) {
        break missingId;
      }

      // All nine views are non-null here; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new LayoutSendVoiceBoardBinding((RelativeLayout) rootView, flSpeechRoot, ivDismiss,
          ivSpeechBtn, ivSpeechLoading, llSpeechCancelRoot, rlEmptyRoot, rlVoiceInputRoot,
          tvSpeechOperationHint, tvSpeechResult);
    }
    // Example: with ll_speech_cancel_root absent, the fifth lookup breaks out carrying that id,
    // and the message names it even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
