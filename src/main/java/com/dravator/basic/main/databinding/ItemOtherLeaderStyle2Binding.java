/*
 * Gives typed, non-null access to the views of the item_other_leader_style2 layout: a CardView
 * holding an RCImageView and two TextViews. Both inflate overloads end in bind. bind finds each
 * required child by id and either builds the binding or throws, naming the first missing id.
 * Because the constructor is private, bind is the only way to make an instance.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemOtherLeaderStyle2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RCImageView ivLeader;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  private ItemOtherLeaderStyle2Binding(@NonNull CardView rootView, @NonNull RCImageView ivLeader,
      @NonNull TextView tvJob, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLeader = ivLeader;
    this.tvJob = tvJob;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLeaderStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLeaderStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, while attachment waits
    // for the addView below. If attachToParent is true and parent is null, that addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_other_leader_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLeaderStyle2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run iv_leader, tv_job, tv_name. If only tv_job is absent, id still holds R.id.tv_job
    // at the break, and the message ends in id/tv_job.
    missingId: {
      id = R.id.iv_leader;
      RCImageView ivLeader = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeader == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CardView.
      return new ItemOtherLeaderStyle2Binding((CardView) rootView, ivLeader, tvJob, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
