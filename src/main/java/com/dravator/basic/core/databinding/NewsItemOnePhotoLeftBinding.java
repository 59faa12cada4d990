/*
 * Wraps one inflated news_item_one_photo_left view tree and keeps typed references to its
 * children, including a nested NewsItemBottomBinding for the bottom bar. Both inflate overloads
 * end in bind, which can also be called directly on a tree inflated elsewhere. bind looks up each
 * required child by id in a fixed order and builds the instance only when every one is found;
 * otherwise it throws a NullPointerException naming the first missing id. All references are
 * final, so an instance stays tied to the one tree it was bound to.
 */
package com.dravator.basic.core.databinding;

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

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemOnePhotoLeftBinding implements ViewBinding {
  /**
   * The root cast to RelativeLayout in bind, exposed only through getRoot; it is the same object
   * as rlItemRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NewsItemBottomBinding bottomBar;

  @NonNull
  public final CountdownTextView countdownTv;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final RCImageView ivNewsPic;

  @NonNull
  public final FrameLayout rlContainerImage;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  @NonNull
  public final TextView tvPlaying;

  @NonNull
  public final LinearLayout tvRadioLayout;

  @NonNull
  public final View viewVoice;

  private NewsItemOnePhotoLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull NewsItemBottomBinding bottomBar, @NonNull CountdownTextView countdownTv,
      @NonNull ImageView ivAudio, @NonNull ImageView ivLiveState, @NonNull RCImageView ivNewsPic,
      @NonNull FrameLayout rlContainerImage, @NonNull RelativeLayout rlItemRoot,
      @NonNull SpannableTextView tvNewsTitle, @NonNull TextView tvPlaying,
      @NonNull LinearLayout tvRadioLayout, @NonNull View viewVoice) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.countdownTv = countdownTv;
    this.ivAudio = ivAudio;
    this.ivLiveState = ivLiveState;
    this.ivNewsPic = ivNewsPic;
    this.rlContainerImage = rlContainerImage;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPlaying = tvPlaying;
    this.tvRadioLayout = tvRadioLayout;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static NewsItemOnePhotoLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a parent only supplies layout params and
   * attaching is done afterwards by addView. When attachToParent is true, parent must be non-null
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static NewsItemOnePhotoLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_one_photo_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned just before each lookup, so it holds the failing id when a break leaves the
   * block. For example, a tree with every child but tv_playing throws with that name, and
   * tvRadioLayout and view_voice are never searched. The root must be a RelativeLayout, or the
   * casts throw ClassCastException.
   */
  @NonNull
  public static NewsItemOnePhotoLeftBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The bottom bar's own binding is built as soon as its view is found, before the remaining
      // children are looked up.
      NewsItemBottomBinding binding_bottomBar = NewsItemBottomBinding.bind(bottomBar);

      id = R.id.countdownTv;
      CountdownTextView countdownTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_live_state;
      ImageView ivLiveState = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveState == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.rl_container_image;
      FrameLayout rlContainerImage = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerImage == null) {
        break missingId;
      }

      // This field reuses the root itself instead of searching for a child, so it can never be the
      // missing id.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_playing;
      TextView tvPlaying = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaying == null) {
        break missingId;
      }

      id = R.id.tvRadioLayout;
      LinearLayout tvRadioLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioLayout == null) {
        break missingId;
      }

      id = R.id.view_voice;
      View viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      return new NewsItemOnePhotoLeftBinding((RelativeLayout) rootView, binding_bottomBar,
          countdownTv, ivAudio, ivLiveState, ivNewsPic, rlContainerImage, rlItemRoot, tvNewsTitle,
          tvPlaying, tvRadioLayout, viewVoice);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, which is
    // what appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
