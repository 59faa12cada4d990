/*
 * Binds the view_progress_recycler_item layout, which is a single SmoothProgressBar from this
 * module's widget.carousel package. bind only null-checks and casts the given view. It stores the
 * view as both the root and progressBar, so the two fields always refer to one object.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.SmoothProgressBar;

public final class ViewProgressRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final SmoothProgressBar rootView;

  @NonNull
  public final SmoothProgressBar progressBar;

  private ViewProgressRecyclerItemBinding(@NonNull SmoothProgressBar rootView,
      @NonNull SmoothProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public SmoothProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_progress_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressRecyclerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a SmoothProgressBar throws ClassCastException here; a null view is
    // already rejected above with a NullPointerException.
    SmoothProgressBar progressBar = (SmoothProgressBar) rootView;

    return new ViewProgressRecyclerItemBinding((SmoothProgressBar) rootView, progressBar);
  }
}
