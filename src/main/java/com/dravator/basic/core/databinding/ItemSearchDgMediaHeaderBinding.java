/*
 * Binds the item_search_dg_media_header layout, whose RelativeLayout root holds two plain Views, a
 * RecyclerView and two TextViews. inflate builds the tree, and bind first takes the root as
 * flRoot, then looks up the five children in order. bind throws a NullPointerException naming the
 * first missing ID. On success the root is stored both as rootView and as flRoot.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public final class ItemSearchDgMediaHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child; bind assigns the root view itself to this field.
   */
  @NonNull
  public final RelativeLayout flRoot;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  private ItemSearchDgMediaHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flRoot, @NonNull View line, @NonNull View line1,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMore, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.line = line;
    this.line1 = line1;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDgMediaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDgMediaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params at this point; attaching, if requested,
    // follows.
    View root = inflater.inflate(R.layout.item_search_dg_media_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDgMediaHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even if every child is present.
      RelativeLayout flRoot = (RelativeLayout) rootView;

      // id is left unassigned until here. Every break happens after an assignment, so the code
      // after the block always sees a set value.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // flRoot and the first argument are the same object.
      return new ItemSearchDgMediaHeaderBinding((RelativeLayout) rootView, flRoot, line, line1,
          recyclerView, tvMore, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
