/*
 * Binds the layout_bottom_phtot_detail layout, whose root is a ConstraintLayout, without any child
 * fields, since no child is looked up. inflate builds the tree and bind wraps its root, so the
 * binding only offers getRoot().
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;

public final class LayoutBottomPhtotDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutBottomPhtotDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomPhtotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomPhtotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_phtot_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomPhtotDetailBinding bind(@NonNull View rootView) {
    // bind checks only that rootView is non-null. With no required children, nothing else can be
    // missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws a ClassCastException here.
    return new LayoutBottomPhtotDetailBinding((ConstraintLayout) rootView);
  }
}
