/*
 * Holds typed references to the views of the news_item_hot_talk layout. These are the same kinds
 * of views as the hot item, without the second image frame and the check text. Both inflate
 * overloads inflate the layout and pass the root to bind. bind runs nine lookups in order, and the
 * first missing view aborts with a NullPointerException that carries its resource name. The root
 * RelativeLayout fills both rootView and rlItemRoot, so they are one view.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemHotTalkBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to rlItemRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountdownTextView countdownTv;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivJyHot;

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
  public final LinearLayout tvRadioLayout;

  /**
   * Typed as plain View, so the lookup accepts any view class with view_voice.
   */
  @NonNull
  public final View viewVoice;

  /**
   * Only bind constructs instances, and it does so after every child has been found.
   */
  private NewsItemHotTalkBinding(@NonNull RelativeLayout rootView,
      @NonNull CountdownTextView countdownTv, @NonNull ImageView ivAudio,
      @NonNull ImageView ivJyHot, @NonNull ImageView ivLiveState, @NonNull RCImageView ivNewsPic,
      @NonNull FrameLayout rlContainerImage, @NonNull RelativeLayout rlItemRoot,
      @NonNull SpannableTextView tvNewsTitle, @NonNull LinearLayout tvRadioLayout,
      @NonNull View viewVoice) {
    this.rootView = rootView;
    this.countdownTv = countdownTv;
    this.ivAudio = ivAudio;
    this.ivJyHot = ivJyHot;
    this.ivLiveState = ivLiveState;
    this.ivNewsPic = ivNewsPic;
    this.rlContainerImage = rlContainerImage;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.tvRadioLayout = tvRadioLayout;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemHotTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes are not converted to LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemHotTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only resolves the root's layout attributes; false keeps the inflated root, not the
    // parent, as the result passed to bind.
    View root = inflater.inflate(R.layout.news_item_hot_talk, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemHotTalkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.countdownTv;
      // findChildViewById returns null when nothing under rootView has this id. The value is cast
      // to CountdownTextView, so a view of the wrong class throws ClassCastException.
      CountdownTextView countdownTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_jy_hot;
      ImageView ivJyHot = ViewBindings.findChildViewById(rootView, id);
      if (ivJyHot == null) {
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

      // Taken from the root by cast, not by lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups run.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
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

      // Reached only when all nine lookups returned a view.
      return new NewsItemHotTalkBinding((RelativeLayout) rootView, countdownTv, ivAudio, ivJyHot,
          ivLiveState, ivNewsPic, rlContainerImage, rlItemRoot, tvNewsTitle, tvRadioLayout,
          viewVoice);
    }
    // id is the first lookup that failed; if tvRadioLayout is missing, the message ends with the
    // resource name for id/tvRadioLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
