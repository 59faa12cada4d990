/*
 * Gives typed access to the title, message and time TextViews of the list_item_push_message
 * layout, whose root is a LinearLayout. The inflate overloads inflate the layout without attaching
 * it, add it to the parent only on request, and pass the root to bind. bind finds the three
 * TextViews by id and returns a binding only if all exist. Otherwise it throws
 * NullPointerException with the missing view's resource name.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.me.R;

public final class ListItemPushMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPushMsg;

  @NonNull
  public final TextView tvPushMsgTime;

  @NonNull
  public final TextView tvPushTitle;

  private ListItemPushMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPushMsg,
      @NonNull TextView tvPushMsgTime, @NonNull TextView tvPushTitle) {
    this.rootView = rootView;
    this.tvPushMsg = tvPushMsg;
    this.tvPushMsgTime = tvPushMsgTime;
    this.tvPushTitle = tvPushTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the item view rather than the parent. The
    // parent, if given, is used only for layout params.
    View root = inflater.inflate(R.layout.list_item_push_message, parent, false);
    // If attachToParent is true with a null parent, addView throws, so a parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPushMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the error below.
    int id;
    // The lookups run as tv_push_msg, then tv_push_msg_time, then tv_push_title. The first one
    // that returns null ends the block with id set to that view's id.
    missingId: {
      id = R.id.tv_push_msg;
      TextView tvPushMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPushMsg == null) {
        break missingId;
      }

      id = R.id.tv_push_msg_time;
      TextView tvPushMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPushMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_push_title;
      TextView tvPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three children
      // were found.
      return new ListItemPushMessageBinding((LinearLayout) rootView, tvPushMsg, tvPushMsgTime,
          tvPushTitle);
    }
    // getResourceName expands the failed id into its full package:id/entry name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
