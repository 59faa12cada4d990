/*
 * Binds the xa_view_progress_recycler_item layout, a single platform ProgressBar with no child
 * views. bind null-checks and casts the view, then stores the same ProgressBar as both the root
 * and progressBar.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class XaViewProgressRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressBar;

  private XaViewProgressRecyclerItemBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static XaViewProgressRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XaViewProgressRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xa_view_progress_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XaViewProgressRecyclerItemBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException that carries the parameter name. A non-null
    // view that is not a ProgressBar fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ProgressBar progressBar = (ProgressBar) rootView;

    return new XaViewProgressRecyclerItemBinding((ProgressBar) rootView, progressBar);
  }
}
