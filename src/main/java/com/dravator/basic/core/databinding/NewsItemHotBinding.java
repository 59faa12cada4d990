/*
 * Holds typed references to the views of the news_item_hot layout: a CountdownTextView, three
 * ImageViews, an RCImageView, two FrameLayouts, a SpannableTextView, a LinearLayout, a TextView
 * and a plain View. Both inflate overloads inflate the layout and then call bind. bind runs eleven
 * lookups in a fixed order, stops at the first one that fails, and builds the binding only when
 * all of them succeed. The root RelativeLayout is both rootView and rlItemRoot. The fields are
 * final, so nothing is looked up again after bind returns.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemHotBinding implements ViewBinding {
  /**
   * Same reference as rlItemRoot; getRoot returns it.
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
  public final FrameLayout rlImgContainer;

  /**
   * Not a child lookup: bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  @NonNull
  public final LinearLayout tvRadioLayout;

  @NonNull
  public final TextView tvToCheck;

  /**
   * Declared as a plain View, so any view class carrying view_voice satisfies the lookup.
   */
  @NonNull
  public final View viewVoice;

  /**
   * Private; bind is the only caller, and it passes each view only after its null check.
   */
  private NewsItemHotBinding(@NonNull RelativeLayout rootView,
      @NonNull CountdownTextView countdownTv, @NonNull ImageView ivAudio,
      @NonNull ImageView ivJyHot, @NonNull ImageView ivLiveState, @NonNull RCImageView ivNewsPic,
      @NonNull FrameLayout rlContainerImage, @NonNull FrameLayout rlImgContainer,
      @NonNull RelativeLayout rlItemRoot, @NonNull SpannableTextView tvNewsTitle,
      @NonNull LinearLayout tvRadioLayout, @NonNull TextView tvToCheck, @NonNull View viewVoice) {
    this.rootView = rootView;
    this.countdownTv = countdownTv;
    this.ivAudio = ivAudio;
    this.ivJyHot = ivJyHot;
    this.ivLiveState = ivLiveState;
    this.ivNewsPic = ivNewsPic;
    this.rlContainerImage = rlContainerImage;
    this.rlImgContainer = rlImgContainer;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.tvRadioLayout = tvRadioLayout;
    this.tvToCheck = tvToCheck;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemHotBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes get no LayoutParams until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only resolves the root's layout attributes; false makes inflate return the
    // inflated root, which bind requires.
    View root = inflater.inflate(R.layout.news_item_hot, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException from
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemHotBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.countdownTv;
      // A null result means no descendant has this id. The result is cast to CountdownTextView, so
      // a view of another class under this id throws ClassCastException rather than reaching the
      // missing-id message.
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

      id = R.id.rl_img_container;
      FrameLayout rlImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlImgContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A root of another type throws ClassCastException here,
      // and id keeps the value from the previous lookup.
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

      id = R.id.tv_to_check;
      TextView tvToCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvToCheck == null) {
        break missingId;
      }

      id = R.id.view_voice;
      View viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      // Every lookup succeeded. rootView is cast again for the first argument, so rootView and
      // rlItemRoot end up as the same object.
      return new NewsItemHotBinding((RelativeLayout) rootView, countdownTv, ivAudio, ivJyHot,
          ivLiveState, ivNewsPic, rlContainerImage, rlImgContainer, rlItemRoot, tvNewsTitle,
          tvRadioLayout, tvToCheck, viewVoice);
    }
    // id holds the first failed lookup; for example, if iv_jy_hot is absent, every later lookup is
    // skipped and the message ends with the resource name for id/iv_jy_hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
