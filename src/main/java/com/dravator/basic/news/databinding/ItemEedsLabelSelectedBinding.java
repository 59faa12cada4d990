/*
 * Gives typed access to the item_eeds_label_selected layout: a FrameLayout root holding a
 * FrameLayout (ll_item) and an AdjustTextView (tv_name). inflate creates the tree and forwards its
 * root to bind. bind finds both children by ID, or throws naming the first missing one.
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

public final class ItemEedsLabelSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llItem;

  @NonNull
  public final AdjustTextView tvName;

  /**
   * Called only from bind once both lookups have returned non-null views.
   */
  private ItemEedsLabelSelectedBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llItem,
      @NonNull AdjustTextView tvName) {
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
  public static ItemEedsLabelSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEedsLabelSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the layout params during inflation, and addView below attaches it, so
    // bind gets the item root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_eeds_label_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEedsLabelSelectedBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Checks run ll_item then tv_name. If both are absent, the message names ll_item.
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

      // The layout root must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemEedsLabelSelectedBinding((FrameLayout) rootView, llItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
