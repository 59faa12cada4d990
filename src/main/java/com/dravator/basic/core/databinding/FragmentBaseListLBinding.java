/*
 * Binds the fragment_base_list_l layout: a RelativeLayout root exposed as baseRoot, with an
 * EmptyLayout, a NestedScrollView and an LRecyclerView found by id. Both inflate overloads end in
 * bind, which checks the three children in that order and throws naming the first absent one.
 * Otherwise it builds a binding whose fields stay fixed.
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
import androidx.core.widget.NestedScrollView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

/**
 * A view binding class for the layout file fragment_base_list_l
 */
public final class FragmentBaseListLBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout baseRoot;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LRecyclerView recyclerview;

  private FragmentBaseListLBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseRoot, @NonNull EmptyLayout emptyView,
      @NonNull NestedScrollView nestedScrollView, @NonNull LRecyclerView recyclerview) {
    this.rootView = rootView;
    this.baseRoot = baseRoot;
    this.emptyView = emptyView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the RelativeLayout root that bind expects; parent, when given,
    // only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.fragment_base_list_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListLBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Root taken by cast, not lookup, so the labeled block can only break on the three child
      // ids.
      RelativeLayout baseRoot = (RelativeLayout) rootView;

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The id is written nestedScrollView here; a layout that spells it differently fails at this
      // lookup.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      LRecyclerView recyclerview = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentBaseListLBinding((RelativeLayout) rootView, baseRoot, emptyView,
          nestedScrollView, recyclerview);
    }
    // Example: if the recycler is absent but the other two exist, id is still R.id.recyclerview
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
