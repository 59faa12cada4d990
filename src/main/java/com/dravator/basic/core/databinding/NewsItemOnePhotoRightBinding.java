/*
 * Binds the news_item_one_photo_right layout to typed, final references to its views, with the
 * bottom bar wrapped in its own NewsItemBottomBinding. The inflate overloads inflate the layout,
 * optionally add it to a parent, then hand the tree to bind. bind finds each child by id in a
 * fixed order and constructs the instance only after all are present. The first id that cannot be
 * found ends the search with a NullPointerException carrying that id's resource name.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemOnePhotoRightBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout because bind casts the root to that type; returned by getRoot and
   * shared with rlItemRoot.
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
  public final LinearLayout tvRadioLayout;

  @NonNull
  public final View viewVoice;

  private NewsItemOnePhotoRightBinding(@NonNull RelativeLayout rootView,
      @NonNull NewsItemBottomBinding bottomBar, @NonNull CountdownTextView countdownTv,
      @NonNull ImageView ivAudio, @NonNull ImageView ivLiveState, @NonNull RCImageView ivNewsPic,
      @NonNull FrameLayout rlContainerImage, @NonNull RelativeLayout rlItemRoot,
      @NonNull SpannableTextView tvNewsTitle, @NonNull LinearLayout tvRadioLayout,
      @NonNull View viewVoice) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.countdownTv = countdownTv;
    this.ivAudio = ivAudio;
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

  /**
   * Shortcut that passes a null parent and false, so the result is detached and has no
   * container-derived layout params.
   */
  @NonNull
  public static NewsItemOnePhotoRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while asking it not to attach gives the root layout params that
   * fit that parent. Attaching is a separate addView call, so true with a null parent fails there
   * with a NullPointerException.
   */
  @NonNull
  public static NewsItemOnePhotoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_one_photo_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run bottom_bar, countdownTv, iv_audio, iv_live_state, iv_news_pic, rl_container_image,
   * tv_news_title, tvRadioLayout, view_voice; only the first absent one is reported, since a break
   * skips everything after it. A root that is not a RelativeLayout throws ClassCastException once
   * the lookups reach the casts.
   */
  @NonNull
  public static NewsItemOnePhotoRightBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Binding the included bar right away means any failure inside it surfaces before the later
      // children here are checked.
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

      // rlItemRoot is the root view under a second name, so no search is made and it adds no
      // failure case.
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

      return new NewsItemOnePhotoRightBinding((RelativeLayout) rootView, binding_bottomBar,
          countdownTv, ivAudio, ivLiveState, ivNewsPic, rlContainerImage, rlItemRoot, tvNewsTitle,
          tvRadioLayout, viewVoice);
    }
    // The resource name, such as package:id/entry, replaces the bare integer in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
