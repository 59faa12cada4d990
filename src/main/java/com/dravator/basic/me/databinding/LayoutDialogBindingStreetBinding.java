/*
 * Binds the street dialog layout's six required children to typed fields. Instances come from
 * inflate, which inflates layout_dialog_binding_street and passes the result to bind, or from bind
 * applied to an existing tree. bind looks up tv_cancel, tv_dept, tv_street, tv_title, v_center and
 * v_divider in that order. It builds the binding only when all six are found, so no field is ever
 * null. The root is exposed through getRoot as a RelativeLayout.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class LayoutDialogBindingStreetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvStreet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vDivider;

  /**
   * Reached only from bind, after every child has been found.
   */
  private LayoutDialogBindingStreetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDept, @NonNull TextView tvStreet,
      @NonNull TextView tvTitle, @NonNull View vCenter, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDept = tvDept;
    this.tvStreet = tvStreet;
    this.tvTitle = tvTitle;
    this.vCenter = vCenter;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBindingStreetBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBindingStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.layout_dialog_binding_street, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBindingStreetBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_street;
      TextView tvStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // v_center and v_divider are typed as plain View, so any view class with these ids satisfies
      // the lookup.
      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all six
      // children were found.
      return new LayoutDialogBindingStreetBinding((RelativeLayout) rootView, tvCancel, tvDept,
          tvStreet, tvTitle, vCenter, vDivider);
    }
    // If tv_street is the first id missing, id is R.id.tv_street here and the exception message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
