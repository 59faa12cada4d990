/*
 * Wraps layout_middle_nav_1, a FrameLayout root holding one RecyclerView, and exposes both through
 * final fields. inflate builds the tree and passes it to bind. bind needs exactly one child
 * lookup, for recyclerView, and treats the root itself as rlItemRoot, so getRoot and rlItemRoot
 * return the same FrameLayout.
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

public final class LayoutMiddleNav1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rlItemRoot;

  private LayoutMiddleNav1Binding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout rlItemRoot) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleNav1Binding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to reach the throw below is a missing recyclerView. The
    // message then names R.id.recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after recyclerView
      // was already found.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      return new LayoutMiddleNav1Binding((FrameLayout) rootView, recyclerView, rlItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMiddleNav1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNav1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that the root, not the parent, comes back, then it is
    // added to parent by hand if asked.
    View root = inflater.inflate(R.layout.layout_middle_nav_1, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }
}
