/*
 * Binds the item_subscribe_live_video layout: a LinearLayout root carrying an RCImageView picture,
 * several icons and several text views. Both inflate overloads end in bind, which looks up eleven
 * required children in a fixed order and throws on the first one missing. Only when all eleven are
 * found does it call the private constructor. The holder keeps the references and neither reads
 * nor changes anything in the views.
 */
package com.dravator.basic.core.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemSubscribeLiveVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAtlas;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPaywall;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final LinearLayout llAtlas;

  /**
   * The same LinearLayout object as rootView, not a child found by id.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final ImageView subscribeLiveImg;

  @NonNull
  public final TextView subscribeLiveName;

  @NonNull
  public final TextView subscribeLiveTitle;

  @NonNull
  public final TextView tvAtlas;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order must match the argument order in bind. Several parameters share the
   * ImageView or TextView type, so a swap would still compile and bind the wrong view.
   */
  private ItemSubscribeLiveVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAtlas,
      @NonNull ImageView ivLike, @NonNull ImageView ivPaywall, @NonNull RCImageView ivPic,
      @NonNull LinearLayout llAtlas, @NonNull LinearLayout rlItemRoot,
      @NonNull ImageView subscribeLiveImg, @NonNull TextView subscribeLiveName,
      @NonNull TextView subscribeLiveTitle, @NonNull TextView tvAtlas, @NonNull TextView tvLike,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAtlas = ivAtlas;
    this.ivLike = ivLike;
    this.ivPaywall = ivPaywall;
    this.ivPic = ivPic;
    this.llAtlas = llAtlas;
    this.rlItemRoot = rlItemRoot;
    this.subscribeLiveImg = subscribeLiveImg;
    this.subscribeLiveName = subscribeLiveName;
    this.subscribeLiveTitle = subscribeLiveTitle;
    this.tvAtlas = tvAtlas;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscribe_live_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeLiveVideoBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.iv_atlas;
      ImageView ivAtlas = ViewBindings.findChildViewById(rootView, id);
      if (ivAtlas == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_paywall;
      ImageView ivPaywall = ViewBindings.findChildViewById(rootView, id);
      if (ivPaywall == null) {
        break missingId;
      }

      // iv_pic is fetched as RCImageView. A view with this id that is another class fails with
      // ClassCastException when the result is assigned.
      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_atlas;
      LinearLayout llAtlas = ViewBindings.findChildViewById(rootView, id);
      if (llAtlas == null) {
        break missingId;
      }

      // Taken by cast because the child search never matches rootView itself. It sits between
      // lookups but does not change id.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.subscribe_live_img;
      ImageView subscribeLiveImg = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLiveImg == null) {
        break missingId;
      }

      id = R.id.subscribe_live_name;
      TextView subscribeLiveName = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLiveName == null) {
        break missingId;
      }

      id = R.id.subscribe_live_title;
      TextView subscribeLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_atlas;
      TextView tvAtlas = ViewBindings.findChildViewById(rootView, id);
      if (tvAtlas == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemSubscribeLiveVideoBinding((LinearLayout) rootView, ivAtlas, ivLike, ivPaywall,
          ivPic, llAtlas, rlItemRoot, subscribeLiveImg, subscribeLiveName, subscribeLiveTitle,
          tvAtlas, tvLike, tvTime);
    }
    // Example: if the first ten lookups succeed and tv_time is absent, id is R.id.tv_time here,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
