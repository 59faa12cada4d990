/*
 * Binds the location dialog layout, a FrameLayout root containing a RecyclerView of areas and a
 * back view. inflate creates the tree, and bind resolves the children, producing an instance only
 * when both are present.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class LayoutLocationDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView, since bind takes it from the root rather
   * than from a child lookup.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final View vBack;

  private LayoutLocationDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutRoot, @NonNull RecyclerView rvArea, @NonNull View vBack) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.rvArea = rvArea;
    this.vBack = vBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_location_dialog, parent, false);
    // Requires a non-null parent when true; the inflater itself is never asked to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root rather than looking it up means layoutRoot can never be missing; a root
      // that is not a FrameLayout fails here with ClassCastException, before any child lookup.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      // Children are checked in the order rv_area, then vBack, so when both are absent the
      // exception names rv_area.
      id = R.id.rv_area;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.vBack;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      return new LayoutLocationDialogBinding((FrameLayout) rootView, layoutRoot, rvArea, vBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
