/*
 * Binds the area_selector_item layout, a LinearLayout root holding one required TextView, so an
 * item's views are reached through typed fields. The inflate overloads create the tree and pass it
 * to bind, which checks for the text view and fails with a named error if it is missing.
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

import com.dravator.basic.main.R;

public final class AreaSelectorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvArea;

  private AreaSelectorItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below because the inflater's attach mode would return the
    // parent rather than the item root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.area_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaSelectorItemBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    LinearLayout llContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      // llContainer and the root field hold the same LinearLayout object, so getRoot() and
      // llContainer are interchangeable.
      return new AreaSelectorItemBinding((LinearLayout) rootView, llContainer, tvArea);
    }
    // tv_area is the only id ever assigned to id here, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
