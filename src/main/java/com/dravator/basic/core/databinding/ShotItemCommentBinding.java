/*
 * Wraps the shot_item_comment layout: a RelativeLayout root with an ImageView, a FolderTextView
 * and three TextViews, reached through public final fields. bind checks five child IDs in a fixed
 * order, iv_logo first and tv_user last, and returns the holder only when all exist; otherwise it
 * throws a NullPointerException naming the first absent ID.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FolderTextView;

public final class ShotItemCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final FolderTextView tvEndContent;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvUser;

  private ShotItemCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvDate, @NonNull FolderTextView tvEndContent, @NonNull TextView tvReply,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvDate = tvDate;
    this.tvEndContent = tvEndContent;
    this.tvReply = tvReply;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShotItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShotItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shot_item_comment, parent, false);
    // parent is used only in this branch, so a null parent is fine as long as attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShotItemCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id = R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      TextView tvDate = ViewBindings.findChildViewById(rootView, id = R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      FolderTextView tvEndContent = ViewBindings.findChildViewById(rootView, id = R.id.tv_end_content);
      if (tvEndContent == null) {
        break missingId;
      }

      TextView tvReply = ViewBindings.findChildViewById(rootView, id = R.id.tv_reply);
      if (tvReply == null) {
        break missingId;
      }

      // tv_user is checked last; it is reported missing only when the four earlier lookups all
      // succeeded.
      TextView tvUser = ViewBindings.findChildViewById(rootView, id = R.id.tv_user);
      if (tvUser == null) {
        break missingId;
      }

      // The root cast happens after the lookups, so a missing child is reported before a root of
      // the wrong type would be.
      return new ShotItemCommentBinding((RelativeLayout) rootView, ivLogo, tvDate, tvEndContent,
          tvReply, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
