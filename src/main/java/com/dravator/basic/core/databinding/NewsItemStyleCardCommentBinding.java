/*
 * Binds the comment card item layout: an avatar image and content, name and tvParise texts on a
 * ConstraintLayout root, also exposed as rlItemRoot. Both inflate overloads end in bind. bind
 * looks up the four children in order and throws, naming the first one missing. A successful
 * binding holds every view.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemStyleCardCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivAvatar;

  /**
   * The same object as the root returned by getRoot, set without any lookup.
   */
  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParise;

  private NewsItemStyleCardCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivAvatar, @NonNull ConstraintLayout rlItemRoot,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvParise) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlItemRoot = rlItemRoot;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvParise = tvParise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemStyleCardCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemStyleCardCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only gives layout params; attachToParent true adds the view and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.news_item_style_card_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemStyleCardCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // Searched first, so a layout lacking both the avatar and the name reports only iv_avatar.
      RCImageView ivAvatar = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Sits between lookups without touching id. id still holds R.id.iv_avatar, but no break
      // follows before the next assignment, so the error message is unaffected.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The last lookup. If only tv_parise is absent, the three views before it were found and the
      // exception names tv_parise.
      id = R.id.tv_parise;
      TextView tvParise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParise == null) {
        break missingId;
      }

      return new NewsItemStyleCardCommentBinding((ConstraintLayout) rootView, ivAvatar, rlItemRoot,
          tvContent, tvName, tvParise);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
