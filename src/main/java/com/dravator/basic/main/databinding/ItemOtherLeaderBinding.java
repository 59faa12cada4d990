/*
 * Holds typed references to the views of the item_other_leader layout, whose root is a
 * MaterialCardView from the Material Components library. Its children match the max-leader
 * layouts: a rounded image, a LinearLayout container and job and name text views. inflate creates
 * the view and passes it to bind, which finds the four children by id in fixed order. The instance
 * is built only when every lookup succeeds. Otherwise bind throws, naming the first absent id.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemOtherLeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RCImageView ivLeader;

  /**
   * A LinearLayout child found by id; the card root is a separate view.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  private ItemOtherLeaderBinding(@NonNull MaterialCardView rootView,
      @NonNull RCImageView ivLeader, @NonNull LinearLayout llContainer,
      @NonNull TextView tvJob, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLeader = ivLeader;
    this.llContainer = llContainer;
    this.tvJob = tvJob;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent provide layout params; attachment happens by the
    // explicit addView only when requested, and then bind resolves the children.
    View root = inflater.inflate(R.layout.item_other_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLeaderBinding bind(@NonNull View rootView) {
    int id;
    // The order is iv_leader, ll_container, tv_job, tv_name, and id holds whichever is current. A
    // break leaves the first missing one for the error, and the later views are not searched.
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

      // The MaterialCardView cast is applied after all children resolve, so a root of another type
      // throws ClassCastException here.
      return new ItemOtherLeaderBinding((MaterialCardView) rootView, ivLeader, llContainer, tvJob,
          tvName);
    }
    // Reached only by break; the stored id's resource name makes the message identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
