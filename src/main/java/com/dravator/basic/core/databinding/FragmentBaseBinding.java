/*
 * Binds the fragment_base layout, a RelativeLayout holding an EmptyLayout and an LRecyclerView, to
 * typed fields; bind uses the root directly as baseRoot, then requires empty_view and recyclerview
 * among its children before building the binding.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

/**
 * A view binding class for the layout file fragment_base
 */
public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout baseRoot;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final LRecyclerView recyclerview;

  private FragmentBaseBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout baseRoot,
      @NonNull EmptyLayout emptyView, @NonNull LRecyclerView recyclerview) {
    this.rootView = rootView;
    this.baseRoot = baseRoot;
    this.emptyView = emptyView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the RelativeLayout as the returned view so bind's casts apply;
    // addView handles attaching when requested.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // even before id is assigned.
      RelativeLayout baseRoot = (RelativeLayout) rootView;

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      LRecyclerView recyclerview = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentBaseBinding((RelativeLayout) rootView, baseRoot, emptyView, recyclerview);
    }
    // id here is either R.id.empty_view or R.id.recyclerview, whichever lookup came back null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
