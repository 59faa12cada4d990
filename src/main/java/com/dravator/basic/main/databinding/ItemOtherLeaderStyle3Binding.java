/*
 * Gives typed, non-null access to the views of the item_other_leader_style3 layout: a LinearLayout
 * root with an RCImageView and two TextViews. These are the same ids as the style 2 card, under a
 * different root type. The inflate overloads hand the new view tree to bind, whose
 * private-constructor call is the only place an instance is built.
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

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemOtherLeaderStyle3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivLeader;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  private ItemOtherLeaderStyle3Binding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivLeader, @NonNull TextView tvJob, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLeader = ivLeader;
    this.tvJob = tvJob;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLeaderStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout_ attributes, so the returned root
    // carries no LayoutParams from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLeaderStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than through inflate, so parent must be non-null
    // whenever it is true.
    View root = inflater.inflate(R.layout.item_other_leader_style3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLeaderStyle3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The order of lookups decides which id is reported. With both tv_job and tv_name absent, the
    // break happens at tv_job and only that name is thrown.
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

      return new ItemOtherLeaderStyle3Binding((LinearLayout) rootView, ivLeader, tvJob, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
