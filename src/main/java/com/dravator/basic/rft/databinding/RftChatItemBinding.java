/*
 * Binds the rft_chat_item layout, a RelativeLayout root with image, container and text views whose
 * names mark a left side and a right side. Both inflate overloads end in bind, which resolves the
 * ten children by id one after another. Construction happens only after the last lookup succeeds,
 * so every public field is non-null once an instance exists. An absent child stops the sequence
 * and raises a NullPointerException that names its id.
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

public final class RftChatItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImgLeft;

  @NonNull
  public final ImageView ivImgRight;

  @NonNull
  public final ImageView ivVoteTag;

  /**
   * A RelativeLayout, while the matching right container below is a LinearLayout. The layout's
   * tags must keep these types, or the typed lookups in bind fail.
   */
  @NonNull
  public final RelativeLayout llLeftComment;

  @NonNull
  public final LinearLayout llRightComment;

  @NonNull
  public final TextView tvLeftComment;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvRightComment;

  @NonNull
  public final TextView tvRightTime;

  /**
   * Private, so the only way to get an instance is through bind.
   */
  private RftChatItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImgLeft,
      @NonNull ImageView ivImgRight, @NonNull ImageView ivVoteTag,
      @NonNull RelativeLayout llLeftComment, @NonNull LinearLayout llRightComment,
      @NonNull TextView tvLeftComment, @NonNull TextView tvLeftName, @NonNull TextView tvLeftTime,
      @NonNull TextView tvRightComment, @NonNull TextView tvRightTime) {
    this.rootView = rootView;
    this.ivImgLeft = ivImgLeft;
    this.ivImgRight = ivImgRight;
    this.ivVoteTag = ivVoteTag;
    this.llLeftComment = llLeftComment;
    this.llRightComment = llRightComment;
    this.tvLeftComment = tvLeftComment;
    this.tvLeftName = tvLeftName;
    this.tvLeftTime = tvLeftTime;
    this.tvRightComment = tvRightComment;
    this.tvRightTime = tvRightTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach; the root returned by getRoot() is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root that bind casts; the parent, when given,
    // only sets up the root's layout params.
    View root = inflater.inflate(R.layout.rft_chat_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftChatItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup so the shared failure path after the block can name
    // the missing view.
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

      id = R.id.tv_left_comment;
      TextView tvLeftComment = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftComment == null) {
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

      id = R.id.tv_right_comment;
      TextView tvRightComment = ViewBindings.findChildViewById(rootView, id);
      if (tvRightComment == null) {
        break missingId;
      }

      id = R.id.tv_right_time;
      TextView tvRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTime == null) {
        break missingId;
      }

      // Needs the root to be a RelativeLayout; another root type throws ClassCastException.
      return new RftChatItemBinding((RelativeLayout) rootView, ivImgLeft, ivImgRight, ivVoteTag,
          llLeftComment, llRightComment, tvLeftComment, tvLeftName, tvLeftTime, tvRightComment,
          tvRightTime);
    }
    // Example: if every view through tv_left_time is found but tv_right_comment is not, id holds
    // R.id.tv_right_comment, and the message is the fixed prefix plus that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
