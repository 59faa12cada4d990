/*
 * Binds the income cash layout's two TextViews, tvCount and tvDescription, under a LinearLayout
 * root; either inflate overload inflates layout_income_cash and passes it to bind, which fails
 * with NullPointerException naming the first missing id.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class LayoutIncomeCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescription;

  private LayoutIncomeCashBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomeCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached; callers add getRoot() to a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_income_cash, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomeCashBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even with both children
      // found.
      return new LayoutIncomeCashBinding((LinearLayout) rootView, tvCount, tvDescription);
    }
    // If tv_count is missing, the block exits before tv_description is checked, so id is
    // R.id.tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
