/*
 * Wraps the layout_live_exploration_more layout: a ConstraintLayout root with one TextView found
 * by id. inflate creates the tree, adds it to a parent on request, then calls bind. bind puts the
 * root in both rootView and llLiveCount and fails only if tv_live_count is missing.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.main.R;

public final class LayoutLiveExplorationMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout as rootView; bind casts the root into it instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout llLiveCount;

  @NonNull
  public final TextView tvLiveCount;

  private LayoutLiveExplorationMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llLiveCount, @NonNull TextView tvLiveCount) {
    this.rootView = rootView;
    this.llLiveCount = llLiveCount;
    this.tvLiveCount = tvLiveCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveExplorationMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveExplorationMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view to it is the next step and
    // depends on attachToParent.
    View root = inflater.inflate(R.layout.layout_live_exploration_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveExplorationMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another type throws ClassCastException
      // before tv_live_count is searched.
      ConstraintLayout llLiveCount = (ConstraintLayout) rootView;

      id = R.id.tv_live_count;
      TextView tvLiveCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCount == null) {
        break missingId;
      }

      return new LayoutLiveExplorationMoreBinding((ConstraintLayout) rootView, llLiveCount,
          tvLiveCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
