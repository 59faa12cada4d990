/*
 * Holds typed references to the views of the item_max_leader layout: a rounded image, a
 * LinearLayout container and two text views under a FrameLayout root. inflate produces the view
 * tree and delegates to bind, which also accepts a root inflated elsewhere. bind resolves four
 * child ids in a fixed order and builds the instance only when all resolve. Unlike layouts where
 * the container is the root, llContainer here is a separate child found by id.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemMaxLeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RCImageView ivLeader;

  /**
   * A child LinearLayout found by id, distinct from the FrameLayout root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  private ItemMaxLeaderBinding(@NonNull FrameLayout rootView, @NonNull RCImageView ivLeader,
      @NonNull LinearLayout llContainer, @NonNull TextView tvJob, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLeader = ivLeader;
    this.llContainer = llContainer;
    this.tvJob = tvJob;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaxLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaxLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation; addView attaches the view when
    // attachToParent is true, and bind then resolves the children.
    View root = inflater.inflate(R.layout.item_max_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaxLeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go iv_leader, ll_container, tv_job, tv_name, with id updated before each. A
    // break exits with the first failing id, so later views are not searched.
    missingId: {
      id = R.id.iv_leader;
      RCImageView ivLeader = ViewBindings.findChildViewById(rootView, id);
      if (ivLeader == null) {
        break missingId;
      }

      // Unlike the style1 layout, the container is a distinct descendant and can be missing, in
      // which case bind fails on ll_container.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four views are found. A different root type
      // throws ClassCastException here.
      return new ItemMaxLeaderBinding((FrameLayout) rootView, ivLeader, llContainer, tvJob, tvName);
    }
    // getResourceName expands the stored int into a readable name, such as one ending in
    // id/tv_job, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
