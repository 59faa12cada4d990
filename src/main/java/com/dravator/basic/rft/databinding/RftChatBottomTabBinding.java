/*
 * Binds the rft_chat_bottom_tab layout, whose LinearLayout root also serves as the
 * llLiveDetailBottomBar field. inflate passes the inflated root to bind, which looks up the two
 * image views and the text view by id. The instance is built only if all three are present;
 * otherwise bind throws a NullPointerException naming the first one missing.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.rft.R;

public final class RftChatBottomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSendPic;

  @NonNull
  public final ImageView ivSendVoice;

  /**
   * The same object as rootView, so this field and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout llLiveDetailBottomBar;

  @NonNull
  public final TextView tvComment;

  private RftChatBottomTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSendPic,
      @NonNull ImageView ivSendVoice, @NonNull LinearLayout llLiveDetailBottomBar,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.ivSendPic = ivSendPic;
    this.ivSendVoice = ivSendVoice;
    this.llLiveDetailBottomBar = llLiveDetailBottomBar;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftChatBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftChatBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind; the parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.rft_chat_bottom_tab, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftChatBottomTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_send_pic;
      ImageView ivSendPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSendPic == null) {
        break missingId;
      }

      id = R.id.iv_send_voice;
      ImageView ivSendVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivSendVoice == null) {
        break missingId;
      }

      // The root itself rather than a child, so there is no lookup or null check for it and id is
      // not updated. The next lookup sets id again before it can fail.
      LinearLayout llLiveDetailBottomBar = (LinearLayout) rootView;

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      return new RftChatBottomTabBinding((LinearLayout) rootView, ivSendPic, ivSendVoice,
          llLiveDetailBottomBar, tvComment);
    }
    // Example: if iv_send_pic is found but iv_send_voice is not, id holds R.id.iv_send_voice and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
