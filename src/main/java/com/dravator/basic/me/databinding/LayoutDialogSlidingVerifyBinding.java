/*
 * Wraps the sliding-verify dialog layout, whose root FrameLayout is also exposed as flContent,
 * with no child lookups at all.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.me.R;

public final class LayoutDialogSlidingVerifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  private LayoutDialogSlidingVerifyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSlidingVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSlidingVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated view so bind receives it. A true
    // attachToParent needs a non-null parent below.
    View root = inflater.inflate(R.layout.layout_dialog_sliding_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSlidingVerifyBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this null test and the FrameLayout cast, which
    // throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flContent = (FrameLayout) rootView;

    // flContent and the stored root are the same object.
    return new LayoutDialogSlidingVerifyBinding((FrameLayout) rootView, flContent);
  }
}
