/*
 * Holds typed references to the item_mhwy_style layout: two ImageViews and a RecyclerView inside a
 * ConstraintLayout root. Inflation and binding share one path. inflate creates the tree, and bind
 * checks iv_bg, iv_title and rl_mhwy in that order, building the binding only when all three
 * exist. This class sets no adapter or layout manager on the RecyclerView; it hands the view over
 * exactly as it was found.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemMhwyStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rlMhwy;

  private ItemMhwyStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivTitle, @NonNull RecyclerView rlMhwy) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivTitle = ivTitle;
    this.rlMhwy = rlMhwy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMhwyStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are dropped; the view gets params only when it
    // is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMhwyStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated detached and attached by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mhwy_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMhwyStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rl_mhwy;
      // A view under rl_mhwy that is not a RecyclerView passes the search but fails the assignment
      // with ClassCastException.
      RecyclerView rlMhwy = ViewBindings.findChildViewById(rootView, id);
      if (rlMhwy == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout root. All three children are known
      // non-null at this point.
      return new ItemMhwyStyleBinding((ConstraintLayout) rootView, ivBg, ivTitle, rlMhwy);
    }
    // id still holds the id whose lookup failed. Example: if iv_bg exists and iv_title does not,
    // iv_title is named and rl_mhwy is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
