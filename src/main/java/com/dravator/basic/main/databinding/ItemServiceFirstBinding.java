/*
 * Binds the item_service_first layout: a LinearLayout root containing a header LinearLayout, a
 * RecyclerView, a TextView and two plain Views. bind checks five child ids in fixed order and
 * throws naming the first missing one. llContainer is the root itself rather than a found child,
 * so it always equals getRoot(). Both inflate overloads end in bind.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.main.R;

public final class ItemServiceFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView, filled from the root cast in bind.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHeaderView;

  @NonNull
  public final RecyclerView recyclerviewComment;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  private ItemServiceFirstBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llHeaderView,
      @NonNull RecyclerView recyclerviewComment, @NonNull TextView tvItemName,
      @NonNull View viewBottom, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llHeaderView = llHeaderView;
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
  public static ItemServiceFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false lets the root's layout attributes be read
    // against parent, while the addView below attaches it only on request. A null parent with true
    // throws at that addView.
    View root = inflater.inflate(R.layout.item_service_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast, not a lookup, is the one step that can fail with ClassCastException instead of
      // the missing-view NullPointerException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_header_view;
      LinearLayout llHeaderView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeaderView == null) {
        break missingId;
      }

      id = R.id.recyclerview_comment;
      RecyclerView recyclerviewComment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComment == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // viewBottom and viewLine stay untyped Views, so the null check is the only requirement they
      // face.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemServiceFirstBinding((LinearLayout) rootView, llContainer, llHeaderView,
          recyclerviewComment, tvItemName, viewBottom, viewLine);
    }
    // For example, if view_bottom is absent, the first three lookups succeed, id holds
    // R.id.view_bottom at the break, and view_line is never tried. The message then ends in
    // id/view_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
