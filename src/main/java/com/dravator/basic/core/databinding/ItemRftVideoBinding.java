/*
 * Collects the views of the item_rft_video layout, a RelativeLayout root holding four ImageViews,
 * two FrameLayouts, two TextViews and one plain View. inflate produces the tree, and bind resolves
 * the nine child IDs one by one, building the holder only when all are present. The root is
 * exposed both through getRoot and as rlItemRoot.
 */
package com.dravator.basic.core.databinding;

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

import com.dravator.basic.core.R;

public final class ItemRftVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivNewsPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final FrameLayout picLayout;

  /**
   * Same object as rootView; bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final FrameLayout tvLayout;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvPlaying;

  /**
   * Declared as plain View, so any view type under view_voice satisfies the lookup.
   */
  @NonNull
  public final View viewVoice;

  private ItemRftVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAudio,
      @NonNull ImageView ivNewsPic, @NonNull ImageView ivPlay, @NonNull FrameLayout picLayout,
      @NonNull RelativeLayout rlItemRoot, @NonNull ImageView selectIv,
      @NonNull FrameLayout tvLayout, @NonNull TextView tvNewsTitle, @NonNull TextView tvPlaying,
      @NonNull View viewVoice) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.ivNewsPic = ivNewsPic;
    this.ivPlay = ivPlay;
    this.picLayout = picLayout;
    this.rlItemRoot = rlItemRoot;
    this.selectIv = selectIv;
    this.tvLayout = tvLayout;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPlaying = tvPlaying;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRftVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it is needed only when attachToParent is true, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.item_rft_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRftVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, with the root cast placed between pic_layout and select_iv. If
    // both iv_audio and iv_play are missing, only iv_audio is reported.
    missingId: {
      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      ImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pic_layout;
      FrameLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the first four
      // children have already been found.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.tv_layout;
      FrameLayout tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_playing;
      TextView tvPlaying = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaying == null) {
        break missingId;
      }

      id = R.id.view_voice;
      View viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      // Eleven references go in: the root twice, once as rootView and once as rlItemRoot, plus the
      // nine looked-up children.
      return new ItemRftVideoBinding((RelativeLayout) rootView, ivAudio, ivNewsPic, ivPlay,
          picLayout, rlItemRoot, selectIv, tvLayout, tvNewsTitle, tvPlaying, viewVoice);
    }
    // getResources is taken from the root view, so the name comes from the resources of the
    // context that inflated it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
