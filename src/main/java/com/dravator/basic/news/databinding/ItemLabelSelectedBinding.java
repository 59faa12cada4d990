/*
 * Holds typed references into the item_label_selected layout. The FrameLayout root is exposed both
 * through getRoot and as baseLayout, and below it are an ll_item LinearLayout and a tv_name
 * TextView. Each inflate path ends in bind, which casts the root, then looks up each child by id.
 * An instance is built only when both children exist; otherwise bind throws NullPointerException
 * naming the first absent id.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ItemLabelSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseLayout;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvName;

  private ItemLabelSelectedBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout baseLayout,
      @NonNull LinearLayout llItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false keeps the parent's layout params for the root while leaving the
    // actual add to the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_label_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelSelectedBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      // baseLayout is the root itself, not a child. The cast comes before any lookup, so a root of
      // another type fails with ClassCastException before any id is checked.
      FrameLayout baseLayout = (FrameLayout) rootView;

      // id is set before each lookup. If ll_item and tv_name are both absent, the break at ll_item
      // leaves id equal to R.id.ll_item, and only that name is reported.
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLabelSelectedBinding((FrameLayout) rootView, baseLayout, llItem, tvName);
    }
    // Reached only through a break, so id always holds the child that was just found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
