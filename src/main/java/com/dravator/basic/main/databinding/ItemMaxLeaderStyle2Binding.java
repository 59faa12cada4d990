/*
 * Holds typed references to the views of the item_max_leader_style2 layout, rooted at a
 * FrameLayout. It carries the same four children as the other max-leader layouts: a rounded image,
 * a LinearLayout container, a job text and a name text. inflate delegates to bind, which resolves
 * those children by id in order. bind returns an instance only when all four exist and otherwise
 * throws, naming the first missing id.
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

public final class ItemMaxLeaderStyle2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RCImageView ivLeader;

  /**
   * Found as a descendant by id, so it is a separate view from the FrameLayout root.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  private ItemMaxLeaderStyle2Binding(@NonNull FrameLayout rootView, @NonNull RCImageView ivLeader,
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
  public static ItemMaxLeaderStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaxLeaderStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent's layout params available. The manual addView then
    // attaches only when the caller asks, and bind follows in both cases.
    View root = inflater.inflate(R.layout.item_max_leader_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaxLeaderStyle2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned ahead of every lookup, so when one returns null the break carries that id
    // out. For example, a missing tv_name is reported only after the first three lookups
    // succeeded.
    missingId: {
      id = R.id.iv_leader;
      RCImageView ivLeader = ViewBindings.findChildViewById(rootView, id);
      if (ivLeader == null) {
        break missingId;
      }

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

      // The FrameLayout cast comes after all lookups, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new ItemMaxLeaderStyle2Binding((FrameLayout) rootView, ivLeader, llContainer, tvJob,
          tvName);
    }
    // Reached only by break; the id of the view that was not found becomes a resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
