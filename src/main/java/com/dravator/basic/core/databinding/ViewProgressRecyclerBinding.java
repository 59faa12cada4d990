/*
 * Binds the view_progress_recycler layout, whose only view is the RecyclerView at its root. bind
 * does no child lookups: it null-checks the view and casts it. As a result, getRoot and
 * progressRecyclerView return the same RecyclerView.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public final class ViewProgressRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView progressRecyclerView;

  private ViewProgressRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView progressRecyclerView) {
    this.rootView = rootView;
    this.progressRecyclerView = progressRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_progress_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressRecyclerBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of id lookups, since there is no child to report as
    // missing. A non-null view of another type fails at the cast below with ClassCastException
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView progressRecyclerView = (RecyclerView) rootView;

    return new ViewProgressRecyclerBinding((RecyclerView) rootView, progressRecyclerView);
  }
}
