/*
 * Holds typed references to the views of the item_leader_style_nthh layout, including a load-more
 * text view. Callers inflate the layout or pass an existing root to bind, and every path ends in
 * bind. bind checks four child ids in order and builds the instance only when each one resolves.
 * The ConstraintLayout root is shared as llContainer, so getRoot and llContainer return one
 * object. A missing child stops construction with an exception naming that child's resource.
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

public final class ItemLeaderStyleNthhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivLeader;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public final TextView tvName;

  private ItemLeaderStyleNthhBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivLeader, @NonNull ConstraintLayout llContainer,
      @NonNull TextView tvJob, @NonNull TextView tvLoadMore, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLeader = ivLeader;
    this.llContainer = llContainer;
    this.tvJob = tvJob;
    this.tvLoadMore = tvLoadMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderStyleNthhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderStyleNthhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attach gives the root layout params from parent. Adding it
    // afterwards, only on request, keeps one code path that always ends in bind.
    View root = inflater.inflate(R.layout.item_leader_style_nthh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderStyleNthhBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after any break it names the view that failed. With
    // tv_load_more absent, for instance, tv_job has already passed and the error names
    // tv_load_more, never tv_name.
    missingId: {
      id = R.id.iv_leader;
      RCImageView ivLeader = ViewBindings.findChildViewById(rootView, id);
      if (ivLeader == null) {
        break missingId;
      }

      // The root is reused as the container rather than found by id, because the child lookup does
      // not match the root itself. A non-ConstraintLayout root fails here with ClassCastException.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLeaderStyleNthhBinding((ConstraintLayout) rootView, ivLeader, llContainer,
          tvJob, tvLoadMore, tvName);
    }
    // Only reached through a break. getResourceName turns the stored int into a readable name such
    // as one ending in id/tv_load_more, so the error identifies the layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
