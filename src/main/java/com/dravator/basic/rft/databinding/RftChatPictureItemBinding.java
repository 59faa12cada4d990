/*
 * Binds the rft_chat_picture_item layout: a RelativeLayout root whose per-side comment images are
 * RCImageView widgets from the xinhuasdk widget package, alongside plain image, container and text
 * views. inflate builds the layout and hands the root to bind. bind finds the ten children by id
 * in order and constructs the binding only if none is missing. The first absent id ends the search
 * with a NullPointerException naming it, so callers can rely on every field being set.
 */
package com.dravator.basic.rft.databinding;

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

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class RftChatPictureItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImgLeft;

  @NonNull
  public final ImageView ivImgRight;

  /**
   * An RCImageView rather than a plain ImageView; the view with id iv_left_comment must be that
   * class or a subclass.
   */
  @NonNull
  public final RCImageView ivLeftComment;

  @NonNull
  public final RCImageView ivRightComment;

  @NonNull
  public final ImageView ivVoteTag;

  /**
   * The left container is a RelativeLayout and the right one a LinearLayout; these types must
   * agree with the layout tags.
   */
  @NonNull
  public final RelativeLayout llLeftComment;

  @NonNull
  public final LinearLayout llRightComment;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvRightTime;

  private RftChatPictureItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImgLeft,
      @NonNull ImageView ivImgRight, @NonNull RCImageView ivLeftComment,
      @NonNull RCImageView ivRightComment, @NonNull ImageView ivVoteTag,
      @NonNull RelativeLayout llLeftComment, @NonNull LinearLayout llRightComment,
      @NonNull TextView tvLeftName, @NonNull TextView tvLeftTime, @NonNull TextView tvRightTime) {
    this.rootView = rootView;
    this.ivImgLeft = ivImgLeft;
    this.ivImgRight = ivImgRight;
    this.ivLeftComment = ivLeftComment;
    this.ivRightComment = ivRightComment;
    this.ivVoteTag = ivVoteTag;
    this.llLeftComment = llLeftComment;
    this.llRightComment = llRightComment;
    this.tvLeftName = tvLeftName;
    this.tvLeftTime = tvLeftTime;
    this.tvRightTime = tvRightTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftChatPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftChatPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root; the parent, if any, only
    // decides the root's layout params.
    View root = inflater.inflate(R.layout.rft_chat_picture_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftChatPictureItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup records its id first, so the single error path after the block reports the one
    // that failed.
    missingId: {
      id = R.id.iv_img_left;
      ImageView ivImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivImgLeft == null) {
        break missingId;
      }

      id = R.id.iv_img_right;
      ImageView ivImgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivImgRight == null) {
        break missingId;
      }

      id = R.id.iv_left_comment;
      // The generic lookup casts to RCImageView on assignment; a view of another class under this
      // id throws ClassCastException instead of returning null.
      RCImageView ivLeftComment = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftComment == null) {
        break missingId;
      }

      id = R.id.iv_right_comment;
      RCImageView ivRightComment = ViewBindings.findChildViewById(rootView, id);
      if (ivRightComment == null) {
        break missingId;
      }

      id = R.id.iv_vote_tag;
      ImageView ivVoteTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVoteTag == null) {
        break missingId;
      }

      id = R.id.ll_left_comment;
      RelativeLayout llLeftComment = ViewBindings.findChildViewById(rootView, id);
      if (llLeftComment == null) {
        break missingId;
      }

      id = R.id.ll_right_comment;
      LinearLayout llRightComment = ViewBindings.findChildViewById(rootView, id);
      if (llRightComment == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_right_time;
      TextView tvRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTime == null) {
        break missingId;
      }

      // Only reached with all ten children found. The cast expects a RelativeLayout root.
      return new RftChatPictureItemBinding((RelativeLayout) rootView, ivImgLeft, ivImgRight,
          ivLeftComment, ivRightComment, ivVoteTag, llLeftComment, llRightComment, tvLeftName,
          tvLeftTime, tvRightTime);
    }
    // Example: if iv_right_comment is missing, the earlier three lookups have succeeded, id holds
    // R.id.iv_right_comment, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
