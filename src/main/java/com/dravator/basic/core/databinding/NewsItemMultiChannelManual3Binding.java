/*
 * Binds news_item_multi_channel_manual3: a ConstraintLayout root holding an avatar RCImageView, a
 * comment RecyclerView, three TextViews and an ImageView. The root also serves as clRoot. bind
 * looks up the six children in order and throws on the first absent one. Every inflate path ends
 * in bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemMultiChannelManual3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RCImageView ivAvatar;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView viewHot;

  /**
   * Private; bind supplies the root both as rootView and as clRoot.
   */
  private NewsItemMultiChannelManual3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RCImageView ivAvatar,
      @NonNull RecyclerView rvComment, @NonNull TextView tvAdd, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull ImageView viewHot) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.rvComment = rvComment;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.viewHot = viewHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelManual3Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelManual3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root joins it only through the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_multi_channel_manual3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelManual3Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Runs before id has any value; the definite-assignment rule still holds because every break
      // below follows an assignment to id, and a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      RCImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      // Example: with iv_avatar present and rv_comment absent, the break leaves id at
      // R.id.rv_comment and the later ids are never tried.
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_hot;
      ImageView viewHot = ViewBindings.findChildViewById(rootView, id);
      if (viewHot == null) {
        break missingId;
      }

      // Reached only once all six lookups returned non-null views.
      return new NewsItemMultiChannelManual3Binding((ConstraintLayout) rootView, clRoot, ivAvatar,
          rvComment, tvAdd, tvCount, tvName, viewHot);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
