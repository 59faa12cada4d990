/*
 * Gives typed access to the GPS icon, name, address and an inner LinearLayout of the
 * locationpois_item layout, whose root is also a LinearLayout. The inflate overloads inflate the
 * layout unattached, attach it on request, and pass the root to bind. bind resolves the four
 * children by id in a fixed order and constructs the binding only when all are found. Otherwise it
 * throws NullPointerException naming the first id that is missing.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.me.R;

public final class LocationpoisItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGps;

  @NonNull
  public final TextView locationpoisAddress;

  /**
   * This is found by id as a child view, so it is a separate view from the root LinearLayout
   * returned by getRoot().
   */
  @NonNull
  public final LinearLayout locationpoisLinearlayout;

  @NonNull
  public final TextView locationpoisName;

  private LocationpoisItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGps,
      @NonNull TextView locationpoisAddress, @NonNull LinearLayout locationpoisLinearlayout,
      @NonNull TextView locationpoisName) {
    this.rootView = rootView;
    this.ivGps = ivGps;
    this.locationpoisAddress = locationpoisAddress;
    this.locationpoisLinearlayout = locationpoisLinearlayout;
    this.locationpoisName = locationpoisName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationpoisItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater leaves the root's layout_* attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationpoisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the item view and not the parent. The parent is used
    // only to build layout params.
    View root = inflater.inflate(R.layout.locationpois_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationpoisItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the error below.
    int id;
    // The lookups run as iv_gps, locationpois_address, locationpois_linearlayout,
    // locationpois_name. For example, if the address view is missing, id keeps
    // locationpois_address's id and the last two views are never searched.
    missingId: {
      id = R.id.iv_gps;
      ImageView ivGps = ViewBindings.findChildViewById(rootView, id);
      if (ivGps == null) {
        break missingId;
      }

      id = R.id.locationpois_address;
      TextView locationpoisAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationpoisAddress == null) {
        break missingId;
      }

      id = R.id.locationpois_linearlayout;
      LinearLayout locationpoisLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (locationpoisLinearlayout == null) {
        break missingId;
      }

      id = R.id.locationpois_name;
      TextView locationpoisName = ViewBindings.findChildViewById(rootView, id);
      if (locationpoisName == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here, after all four children
      // were found.
      return new LocationpoisItemBinding((LinearLayout) rootView, ivGps, locationpoisAddress,
          locationpoisLinearlayout, locationpoisName);
    }
    // Because id holds the value from the failed lookup, the error names exactly that view in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
