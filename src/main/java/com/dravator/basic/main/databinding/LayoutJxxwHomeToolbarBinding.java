/*
 * Wraps the layout_jxxw_home_toolbar layout: a LinearLayout root with a MaxHeightRecyclerView
 * child found by id. inflate builds the tree, attaches it to a parent on request, and hands it to
 * bind. bind stores the root twice, as rootView and llContainer, and fails only if the recycler
 * view is absent.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.widget.MaxHeightRecyclerView;
import com.dravator.basic.main.R;

public final class LayoutJxxwHomeToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind casts the root into this field rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  private LayoutJxxwHomeToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull MaxHeightRecyclerView recyclerView) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJxxwHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJxxwHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false; attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_jxxw_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJxxwHomeToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // No lookup, so no break is possible here; the recyclerView id is the only one the failure
      // message can name.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.recyclerView;
      MaxHeightRecyclerView recyclerView =
          (MaxHeightRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutJxxwHomeToolbarBinding((LinearLayout) rootView, llContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
