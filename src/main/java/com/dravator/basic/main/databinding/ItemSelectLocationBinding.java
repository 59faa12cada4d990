/*
 * Wraps one item_select_location row: a RelativeLayout root with an ImageView and a TextView for
 * the area name. Instances come only from bind, reached directly or through either inflate
 * overload. Each instance holds final references to the views found by id at that moment.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.main.R;

public final class ItemSelectLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAreaName;

  private ItemSelectLocationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvAreaName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvAreaName = tvAreaName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only gives the inflater a context for layout params. Attaching happens
    // in the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Two lookups run in order, iv_select then tv_area_name; whichever is null first ends the
    // block, and its id is reported.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if bind is handed a view of
      // another type.
      return new ItemSelectLocationBinding((RelativeLayout) rootView, ivSelect, tvAreaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
