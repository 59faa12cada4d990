/*
 * Wraps the service_list_item layout, a LinearLayout root holding a nested LinearLayout, an
 * LRecyclerView, a TextView and two plain Views. bind checks five child IDs in a fixed order and
 * builds the holder only when all are found; otherwise it throws naming the first one missing.
 * Callers reach each view through a public final field.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;

public final class ServiceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLiveHoodView;

  @NonNull
  public final LinearLayout readRoot;

  @NonNull
  public final LRecyclerView recyclerviewComment;

  @NonNull
  public final TextView tvItemName;

  /**
   * Typed only as View, so any widget class under this ID is accepted without a cast failure.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  private ServiceListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLiveHoodView, @NonNull LinearLayout readRoot,
      @NonNull LRecyclerView recyclerviewComment, @NonNull TextView tvItemName,
      @NonNull View viewBottom, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llLiveHoodView = llLiveHoodView;
    this.readRoot = readRoot;
    this.recyclerviewComment = recyclerviewComment;
    this.tvItemName = tvItemName;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so the returned view is the layout root itself; with true
    // the inflater would return the parent instead, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.service_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout llLiveHoodView = ViewBindings.findChildViewById(rootView, id = R.id.ll_live_hood_view);
      if (llLiveHoodView == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a missing ll_live_hood_view is reported before a
      // wrong root type is detected.
      LinearLayout readRoot = (LinearLayout) rootView;

      LRecyclerView recyclerviewComment = ViewBindings.findChildViewById(rootView, id = R.id.recyclerview_comment);
      if (recyclerviewComment == null) {
        break missingId;
      }

      TextView tvItemName = ViewBindings.findChildViewById(rootView, id = R.id.tv_item_name);
      if (tvItemName == null) {
        break missingId;
      }

      View viewBottom = ViewBindings.findChildViewById(rootView, id = R.id.view_bottom);
      if (viewBottom == null) {
        break missingId;
      }

      View viewLine = ViewBindings.findChildViewById(rootView, id = R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what lets every field be
      // declared NonNull.
      return new ServiceListItemBinding((LinearLayout) rootView, llLiveHoodView, readRoot,
          recyclerviewComment, tvItemName, viewBottom, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
