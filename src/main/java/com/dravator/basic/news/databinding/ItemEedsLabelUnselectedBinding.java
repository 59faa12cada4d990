/*
 * Gives typed access to the item_eeds_label_unselected layout: a FrameLayout root and an
 * AdjustTextView (tv_name). inflate creates the tree and passes its root to bind. bind looks up
 * only tv_name; the longChannelRoot field is the root view itself, so it needs no lookup.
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

public final class ItemEedsLabelUnselectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object that getRoot returns, because bind assigns the root to it.
   */
  @NonNull
  public final FrameLayout longChannelRoot;

  @NonNull
  public final AdjustTextView tvName;

  private ItemEedsLabelUnselectedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout longChannelRoot, @NonNull AdjustTextView tvName) {
    this.rootView = rootView;
    this.longChannelRoot = longChannelRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEedsLabelUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEedsLabelUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, and addView attaches later, so bind always
    // receives the item root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_eeds_label_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEedsLabelUnselectedBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before tv_name is checked.
      FrameLayout longChannelRoot = (FrameLayout) rootView;

      id = R.id.tv_name;
      // tv_name is the one required child, so it is the only ID this exception can name.
      AdjustTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemEedsLabelUnselectedBinding((FrameLayout) rootView, longChannelRoot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
