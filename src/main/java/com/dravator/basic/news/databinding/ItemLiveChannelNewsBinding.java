/*
 * Binds item_live_channel_news: a ConstraintLayout root with an RCImageView iv_pic and two
 * TextViews, tv_time and tv_title. inflate builds the views and delegates to bind. bind finds each
 * child by id and returns an instance only when all three exist. A missing one ends bind with
 * NullPointerException naming its resource, and a wrong root type fails with ClassCastException
 * after the lookups.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveChannelNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveChannelNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivPic, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveChannelNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChannelNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach; the addView below does it, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_channel_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChannelNewsBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      // iv_pic is assigned to an RCImageView variable. A view of another class at this id makes
      // the generic lookup's result fail with ClassCastException at this assignment.
      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Order of lookups is pic, time, title. With tv_time and tv_title both absent, id stays at
      // R.id.tv_time, and only that name is reported.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all three children non-null, so the constructor never receives a missing
      // view.
      return new ItemLiveChannelNewsBinding((ConstraintLayout) rootView, ivPic, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
