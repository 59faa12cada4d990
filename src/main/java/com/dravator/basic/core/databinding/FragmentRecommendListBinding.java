/*
 * Binds fragment_recommend_list, exposing its FrameLayout root, an EmptyLayout and an
 * LRecyclerView as final fields. inflate creates the views and delegates to bind. bind looks up
 * the two children by id in order, then either constructs the binding or throws a
 * NullPointerException carrying the resource name of the first child it could not find.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

public final class FragmentRecommendListBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final LRecyclerView recyclerviewAboutList;

  private FragmentRecommendListBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull LRecyclerView recyclerviewAboutList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerviewAboutList = recyclerviewAboutList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so this call returns the new view itself; the parent, when
    // given, only lends layout params.
    View root = inflater.inflate(R.layout.fragment_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, naming the last looked-up id.
    int id;
    missingId: {
      // The root is not cast before these lookups, so a missing child is reported even when the
      // root is not a FrameLayout.
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerview_about_list;
      LRecyclerView recyclerviewAboutList =
          (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAboutList == null) {
        break missingId;
      }

      // The FrameLayout cast only runs once both children are found; a root of any other type
      // throws ClassCastException here.
      return new FragmentRecommendListBinding((FrameLayout) rootView, emptyView,
          recyclerviewAboutList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
