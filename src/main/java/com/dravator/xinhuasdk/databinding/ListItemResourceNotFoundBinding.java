/*
 * Wraps a layout with no looked-up children: inflate builds the list_item_resource_not_found
 * layout, and bind only checks and casts the root, which getRoot returns.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.R;

public final class ListItemResourceNotFoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ListItemResourceNotFoundBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemResourceNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemResourceNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_resource_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemResourceNotFoundBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this explicit check is what turns a null root into a
    // NullPointerException whose message names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new ListItemResourceNotFoundBinding((RelativeLayout) rootView);
  }
}
