/*
 * Wraps the live video reporter item layout and exposes its card, four images and seven text views
 * as public fields on a ConstraintLayout root. Both inflate overloads build the tree and pass it
 * to bind. bind looks up each child by id in a fixed order and either returns a fully filled
 * binding or throws, naming the first id it could not find.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;

public final class NewsItemReporterLiveVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout only after every child
   * is found, so a root of another type fails at that last step with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only once all twelve lookups are non-null, so no field of a
   * constructed binding is null.
   */
  private NewsItemReporterLiveVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivAvatar, @NonNull ImageView ivLike,
      @NonNull ImageView ivPic, @NonNull ImageView ivStatus, @NonNull TextView tvCount,
      @NonNull TextView tvException, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivPic = ivPic;
    this.ivStatus = ivStatus;
    this.tvCount = tvCount;
    this.tvException = tvException;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemReporterLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemReporterLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout params, and whether
    // to add the view is decided by the flag below.
    View root = inflater.inflate(R.layout.news_item_reporter_live_video, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemReporterLiveVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if iv_like is absent, id holds R.id.iv_like,
      // the nine views after it are never searched, and the message names only iv_like.
      id = R.id.card_view;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The cast throws if a view with this id has another type.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_exception;
      TextView tvException = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvException == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewsItemReporterLiveVideoBinding((ConstraintLayout) rootView, cardView, ivAvatar,
          ivLike, ivPic, ivStatus, tvCount, tvException, tvLike, tvName, tvStatus, tvTime,
          tvTitle);
    }
    // id still holds the failed lookup's id because each assignment precedes its search;
    // getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A partial binding is never returned; any missing view ends the call with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
