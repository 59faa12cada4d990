/*
 * Gives typed access to the item_front_page layout: a ConstraintLayout root holding an
 * RCRelativeLayout and two TextViews (tv_title and tv_title_help). inflate builds the tree and
 * passes its root to bind. bind looks up the three children in order and gives them to the private
 * constructor, or throws naming the first one that is missing.
 */
package com.dravator.basic.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class ItemFrontPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCRelativeLayout rlCircle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHelp;

  /**
   * Reached only from bind, so all three child fields are non-null and fixed once set.
   */
  private ItemFrontPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCRelativeLayout rlCircle, @NonNull TextView tvTitle, @NonNull TextView tvTitleHelp) {
    this.rootView = rootView;
    this.rlCircle = rlCircle;
    this.tvTitle = tvTitle;
    this.tvTitleHelp = tvTitleHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrontPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrontPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root for bind, while parent still
    // provides layout params. addView does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_front_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrontPageBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Lookups run rl_circle, tv_title, tv_title_help. With tv_title and tv_title_help both absent,
    // the message names tv_title.
    missingId: {
      id = R.id.rl_circle;
      RCRelativeLayout rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_help;
      TextView tvTitleHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHelp == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; otherwise ClassCastException is thrown after all
      // lookups succeed.
      return new ItemFrontPageBinding((ConstraintLayout) rootView, rlCircle, tvTitle, tvTitleHelp);
    }
    // Maps the numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
