/*
 * Inflates the news_item_one_photo_big layout, or wraps a tree already inflated from it, and
 * exposes its child views as final public fields so callers need no further id lookups. Both
 * inflate overloads end in bind, which resolves each required id under the given root in a fixed
 * order and hands the results to the private constructor. bind is the only place an instance is
 * created. A missing id stops the lookup at that id and raises a NullPointerException naming it,
 * so any binding that is returned has every field non-null.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class NewsItemOnePhotoBigBinding implements ViewBinding {
  /**
   * The inflated layout root. rlItemRoot holds this same object, because bind casts rootView for
   * both instead of searching for a child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountdownTextView countdownTv;

  @NonNull
  public final ImageView ivAtlas;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final RCImageView ivNewsPic;

  @NonNull
  public final LinearLayout llAtlas;

  @NonNull
  public final RelativeLayout rlImg;

  /**
   * Not a child lookup: this is the root view itself, so it shares its identity with getRoot().
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final RelativeLayout rlNewsPic;

  @NonNull
  public final RelativeLayout rlVoteTime;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvAtlas;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  @NonNull
  public final TextView tvPicTag;

  @NonNull
  public final LinearLayout tvRadioLayout;

  @NonNull
  public final TextView tvVoteTime;

  @NonNull
  public final View viewVoice;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private NewsItemOnePhotoBigBinding(@NonNull RelativeLayout rootView,
      @NonNull CountdownTextView countdownTv, @NonNull ImageView ivAtlas,
      @NonNull ImageView ivLiveState, @NonNull RCImageView ivNewsPic, @NonNull LinearLayout llAtlas,
      @NonNull RelativeLayout rlImg, @NonNull RelativeLayout rlItemRoot,
      @NonNull RelativeLayout rlNewsPic, @NonNull RelativeLayout rlVoteTime,
      @NonNull TextView tvAppointment, @NonNull TextView tvAtlas,
      @NonNull SpannableTextView tvNewsTitle, @NonNull TextView tvPicTag,
      @NonNull LinearLayout tvRadioLayout, @NonNull TextView tvVoteTime, @NonNull View viewVoice) {
    this.rootView = rootView;
    this.countdownTv = countdownTv;
    this.ivAtlas = ivAtlas;
    this.ivLiveState = ivLiveState;
    this.ivNewsPic = ivNewsPic;
    this.llAtlas = llAtlas;
    this.rlImg = rlImg;
    this.rlItemRoot = rlItemRoot;
    this.rlNewsPic = rlNewsPic;
    this.rlVoteTime = rlVoteTime;
    this.tvAppointment = tvAppointment;
    this.tvAtlas = tvAtlas;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPicTag = tvPicTag;
    this.tvRadioLayout = tvRadioLayout;
    this.tvVoteTime = tvVoteTime;
    this.viewVoice = viewVoice;
  }

  /**
   * Returns the view that was passed to bind, typed as RelativeLayout because bind has already
   * cast it to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static NewsItemOnePhotoBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemOnePhotoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params.
    // Attaching is done separately below, so root stays the inflated layout rather than the parent
    // that LayoutInflater returns on attach.
    View root = inflater.inflate(R.layout.news_item_one_photo_big, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id and builds the binding. rootView must be this
   * layout's RelativeLayout root, or the casts below throw ClassCastException.
   */
  @NonNull
  public static NewsItemOnePhotoBigBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order and the first null wins. If both countdownTv and tv_pic_tag are
      // absent, the error names only countdownTv.
      id = R.id.countdownTv;
      // Each cast assumes the view under the id has the declared class. A view of another class
      // fails here with ClassCastException, not with the missing-view error.
      CountdownTextView countdownTv = (CountdownTextView) ViewBindings.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.iv_atlas;
      ImageView ivAtlas = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAtlas == null) {
        break missingId;
      }

      id = R.id.iv_live_state;
      ImageView ivLiveState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveState == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.ll_atlas;
      LinearLayout llAtlas = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAtlas == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      // The root is the item container itself, so it is cast rather than searched for and can
      // never be reported as missing.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.rl_news_pic;
      RelativeLayout rlNewsPic = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNewsPic == null) {
        break missingId;
      }

      id = R.id.rl_vote_time;
      RelativeLayout rlVoteTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlVoteTime == null) {
        break missingId;
      }

      id = R.id.tv_appointment;
      TextView tvAppointment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_atlas;
      TextView tvAtlas = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAtlas == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = (SpannableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_pic_tag;
      TextView tvPicTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPicTag == null) {
        break missingId;
      }

      id = R.id.tvRadioLayout;
      LinearLayout tvRadioLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvRadioLayout == null) {
        break missingId;
      }

      id = R.id.tv_vote_time;
      TextView tvVoteTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoteTime == null) {
        break missingId;
      }

      id = R.id.view_voice;
      // No cast here, so any View subclass is accepted under view_voice.
      View viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups above returned non-null.
      return new NewsItemOnePhotoBigBinding((RelativeLayout) rootView, countdownTv, ivAtlas,
          ivLiveState, ivNewsPic, llAtlas, rlImg, rlItemRoot, rlNewsPic, rlVoteTime, tvAppointment,
          tvAtlas, tvNewsTitle, tvPicTag, tvRadioLayout, tvVoteTime, viewVoice);
    }
    // getResourceName yields the full package:type/entry name of the failing id, so the message
    // identifies the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
