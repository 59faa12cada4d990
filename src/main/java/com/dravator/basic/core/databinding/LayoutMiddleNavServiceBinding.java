/*
 * Wraps layout_middle_nav_service, a FrameLayout root holding one RecyclerView, and exposes both
 * through final fields. inflate builds the tree and passes it to bind. bind finds rv_service and
 * stores the root as rlItemRoot, so getRoot and rlItemRoot are the same view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutMiddleNavServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvService;

  private LayoutMiddleNavServiceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rlItemRoot, @NonNull RecyclerView rvService) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.rvService = rvService;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleNavServiceBinding bind(@NonNull View rootView) {
    // The root is cast before the labeled block. A root that is not a FrameLayout therefore throws
    // ClassCastException before rv_service is even searched.
    FrameLayout rlItemRoot = (FrameLayout) rootView;
    int id;
    // rv_service is the only lookup, so the missing-view exception below can only name that ID.
    missingId: {
      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      return new LayoutMiddleNavServiceBinding((FrameLayout) rootView, rlItemRoot, rvService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMiddleNavServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNavServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that inflate returns this root, with layout parameters
    // from parent when one is given.
    View root = inflater.inflate(R.layout.layout_middle_nav_service, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }
}
