/*
 * Inflates or binds the live_share_layout and exposes its five image views and its LinearLayout
 * root as final fields. inflate creates the view detached, attaches it only on request, then hands
 * it to bind. bind looks up the five ids one by one and either builds the holder or throws with
 * the resource name of the first id missing. The root is cast, not looked up, so it must be a
 * LinearLayout.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class LiveShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivQqZone;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final ImageView ivWeChatZone;

  @NonNull
  public final ImageView ivWeibo;

  private LiveShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQq,
      @NonNull ImageView ivQqZone, @NonNull ImageView ivWeChat, @NonNull ImageView ivWeChatZone,
      @NonNull ImageView ivWeibo) {
    this.rootView = rootView;
    this.ivQq = ivQq;
    this.ivQqZone = ivQqZone;
    this.ivWeChat = ivWeChat;
    this.ivWeChatZone = ivWeChatZone;
    this.ivWeibo = ivWeibo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so the addView below is the only attach and happens
    // once; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.live_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_qq_zone;
      ImageView ivQqZone = ViewBindings.findChildViewById(rootView, id);
      if (ivQqZone == null) {
        break missingId;
      }

      id = R.id.iv_weChat;
      ImageView ivWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.iv_weChat_zone;
      ImageView ivWeChatZone = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChatZone == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      ImageView ivWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivWeibo == null) {
        break missingId;
      }

      return new LiveShareLayoutBinding((LinearLayout) rootView, ivQq, ivQqZone, ivWeChat,
          ivWeChatZone, ivWeibo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
