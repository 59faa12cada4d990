/*
 * Gives typed access to the item_eeds_label_always_selected layout: a FrameLayout root holding an
 * inner FrameLayout (ll_item) and an AdjustTextView (tv_name). inflate builds the tree and passes
 * its root to bind. bind finds both children by ID, and it throws naming the first one it cannot
 * find.
 */
package com.dravator.basic.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.text.AdjustTextView;

public final class ItemEedsLabelAlwaysSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as FrameLayout here even though its name starts with ll. The lookup in bind uses the
   * same type.
   */
  @NonNull
  public final FrameLayout llItem;

  @NonNull
  public final AdjustTextView tvName;

  private ItemEedsLabelAlwaysSelectedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llItem, @NonNull AdjustTextView tvName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEedsLabelAlwaysSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEedsLabelAlwaysSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the item root as the value passed to bind, while
    // parent still provides layout params. addView attaches it afterwards and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_eeds_label_always_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEedsLabelAlwaysSelectedBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // A missing ll_item is reported before tv_name is looked up, because each failed check leaves
    // id at its own ID and jumps to the throw.
    missingId: {
      id = R.id.ll_item;
      FrameLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AdjustTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemEedsLabelAlwaysSelectedBinding((FrameLayout) rootView, llItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
