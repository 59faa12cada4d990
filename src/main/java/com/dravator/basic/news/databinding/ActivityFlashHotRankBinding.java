/*
 * View binding for activity_flash_hot_rank: a ConstraintLayout root holding a fragment container
 * and three ImageViews. inflate builds the tree and calls bind, which looks up the four children
 * in a fixed order. bind either constructs the binding with all four or throws, naming the first
 * id it could not resolve.
 */
package com.dravator.basic.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.news.R;

public final class ActivityFlashHotRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final ImageView ivTop;

  /**
   * Private, so only bind creates instances, and only after all four views were found.
   */
  private ActivityFlashHotRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFragmentContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivText, @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.ivBack = ivBack;
    this.ivText = ivText;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView only on request keeps the layout root
    // as bind's argument. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_flash_hot_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashHotRankBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      // id is set before each lookup so the error path below knows which view was missing.
      id = R.id.flFragmentContainer;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here rather than a missing-view error.
      return new ActivityFlashHotRankBinding((ConstraintLayout) rootView, flFragmentContainer,
          ivBack, ivText, ivTop);
    }
    // Reached only by a break, so id is always assigned. For example, if iv_back is absent, the
    // message ends in that view's resource name and the later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
