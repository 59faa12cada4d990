/*
 * Holds typed references to the LinearLayout root of layout_empty_global_no_data together with its
 * ivEmptyNoData ImageView and tvEmptyNoData TextView. inflate builds the tree and passes it to
 * bind. bind finds both children by id and returns a holder only when both are present, throwing
 * otherwise.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;

public final class LayoutEmptyGlobalNoDataBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivEmptyNoData;

  public final TextView tvEmptyNoData;

  private LayoutEmptyGlobalNoDataBinding(LinearLayout rootView,
      ImageView ivEmptyNoData, TextView tvEmptyNoData) {
    this.rootView = rootView;
    this.ivEmptyNoData = ivEmptyNoData;
    this.tvEmptyNoData = tvEmptyNoData;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes null and false, so the result is detached and has no layout parameters derived from a
   * parent.
   */
  public static LayoutEmptyGlobalNoDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutEmptyGlobalNoDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_global_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutEmptyGlobalNoDataBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If only the TextView is absent, id is R.id.tvEmptyNoData at the break, and that name
      // appears in the message.
      id = R.id.ivEmptyNoData;
      ImageView ivEmptyNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyNoData == null) {
        break missingId;
      }

      id = R.id.tvEmptyNoData;
      TextView tvEmptyNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNoData == null) {
        break missingId;
      }

      return new LayoutEmptyGlobalNoDataBinding((LinearLayout) rootView, ivEmptyNoData,
          tvEmptyNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
