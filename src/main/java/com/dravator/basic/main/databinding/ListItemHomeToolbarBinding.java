/*
 * Wraps a view inflated from the list_item_home_toolbar resource, exposing its LinearLayout root,
 * an ImageView named icLogo and a TextView. Both inflate overloads feed bind, which finds the two
 * children by id before building the binding, so none of its fields is null.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemHomeToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final TextView tvName;

  private ListItemHomeToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView icLogo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icLogo = icLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot false returns the inflated root for
    // bind, and adding happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // If ic_logo is missing, the block exits with id set to R.id.ic_logo and tv_name is never
      // looked up.
      id = R.id.ic_logo;
      ImageView icLogo = ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ListItemHomeToolbarBinding((LinearLayout) rootView, icLogo, tvName);
    }
    // getResourceName turns id into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
