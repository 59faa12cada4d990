/*
 * Holds typed references to the views of the item_leader_style1 layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, and bind can also be given a view inflated
 * elsewhere. bind finds each required child by id and builds the instance only when all of them
 * exist. Otherwise it throws, naming the first id it could not find. The root view also serves as
 * llContainer, so both references point at the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLeaderStyle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivLeader;

  /**
   * The same object as the root; bind assigns it from the cast root instead of looking it up as a
   * child.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  private ItemLeaderStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivLeader, @NonNull ConstraintLayout llContainer,
      @NonNull TextView tvJob, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLeader = ivLeader;
    this.llContainer = llContainer;
    this.tvJob = tvJob;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The view is then added by hand only when attachToParent is true,
    // and bind runs in both cases.
    View root = inflater.inflate(R.layout.item_leader_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderStyle1Binding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in a fixed order, and id always holds the one being tried. Breaking out
    // therefore leaves the first missing id for the message below. For example, a layout lacking
    // both tv_job and tv_name reports only tv_job.
    missingId: {
      id = R.id.iv_leader;
      RCImageView ivLeader = ViewBindings.findChildViewById(rootView, id);
      if (ivLeader == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the container is taken
      // as the root directly. A root that is not a ConstraintLayout throws ClassCastException
      // here, before the text views are looked up.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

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

      return new ItemLeaderStyle1Binding((ConstraintLayout) rootView, ivLeader, llContainer, tvJob,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
