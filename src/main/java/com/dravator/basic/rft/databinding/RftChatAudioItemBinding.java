/*
 * Binds the rft_chat_audio_item layout. It is a RelativeLayout root holding two AudioMsgPlayer
 * widgets plus image, container and text views whose names mark a left side and a right side.
 * inflate builds the layout and passes its root to bind, which resolves the eleven children by id
 * in declaration order and stops at the first one that is absent. The private constructor runs
 * only when every lookup succeeds, so each public field is non-null for the life of the instance.
 * Otherwise bind throws a NullPointerException that names the missing id.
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
import com.dravator.basic.rft.widget.AudioMsgPlayer;

public final class RftChatAudioItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AudioMsgPlayer apLeft;

  @NonNull
  public final AudioMsgPlayer apRight;

  @NonNull
  public final ImageView ivImgLeft;

  @NonNull
  public final ImageView ivImgRight;

  @NonNull
  public final ImageView ivVoteTag;

  /**
   * The left container is a RelativeLayout and the right one a LinearLayout. Each field type must
   * match the tag used in the layout, or the typed lookup in bind fails.
   */
  @NonNull
  public final RelativeLayout llLeftComment;

  @NonNull
  public final LinearLayout llLeftPlayer;

  @NonNull
  public final LinearLayout llRightComment;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvRightTime;

  private RftChatAudioItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioMsgPlayer apLeft, @NonNull AudioMsgPlayer apRight,
      @NonNull ImageView ivImgLeft, @NonNull ImageView ivImgRight, @NonNull ImageView ivVoteTag,
      @NonNull RelativeLayout llLeftComment, @NonNull LinearLayout llLeftPlayer,
      @NonNull LinearLayout llRightComment, @NonNull TextView tvLeftName,
      @NonNull TextView tvLeftTime, @NonNull TextView tvRightTime) {
    this.rootView = rootView;
    this.apLeft = apLeft;
    this.apRight = apRight;
    this.ivImgLeft = ivImgLeft;
    this.ivImgRight = ivImgRight;
    this.ivVoteTag = ivVoteTag;
    this.llLeftComment = llLeftComment;
    this.llLeftPlayer = llLeftPlayer;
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
  public static RftChatAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is not in any view hierarchy
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftChatAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root that bind needs; passing the
    // parent lets the root's layout params match it.
    View root = inflater.inflate(R.layout.rft_chat_audio_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftChatAudioItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block sends every failed lookup to one shared error path. id is set before each
    // lookup so that path reports the view that was actually missing.
    missingId: {
      id = R.id.ap_left;
      // findChildViewById is generic, so the value is cast to AudioMsgPlayer on assignment; a view
      // with this id of another class throws ClassCastException rather than returning null.
      AudioMsgPlayer apLeft = ViewBindings.findChildViewById(rootView, id);
      if (apLeft == null) {
        break missingId;
      }

      id = R.id.ap_right;
      AudioMsgPlayer apRight = ViewBindings.findChildViewById(rootView, id);
      if (apRight == null) {
        break missingId;
      }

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

      id = R.id.ll_left_player;
      LinearLayout llLeftPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llLeftPlayer == null) {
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

      // Reached only after all eleven lookups returned non-null. The cast requires the layout root
      // to be a RelativeLayout.
      return new RftChatAudioItemBinding((RelativeLayout) rootView, apLeft, apRight, ivImgLeft,
          ivImgRight, ivVoteTag, llLeftComment, llLeftPlayer, llRightComment, tvLeftName,
          tvLeftTime, tvRightTime);
    }
    // Example: if ap_left and ap_right exist but iv_img_left does not, id holds R.id.iv_img_left
    // and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
