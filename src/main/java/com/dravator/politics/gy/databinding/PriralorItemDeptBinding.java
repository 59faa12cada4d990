/*
 * Gives typed access to priralor_item_dept. inflate creates the tree, attaches it by hand when
 * asked, and calls bind. bind requires tv_name under the root and casts the root to
 * RelativeLayout.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.politics.gy.R;

/**
 * Holds the views of priralor_item_dept: a RelativeLayout root with one required tv_name.
 */
public final class PriralorItemDeptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  private PriralorItemDeptBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorItemDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorItemDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below. A non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.priralor_item_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorItemDeptBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      id = R.id.tv_name;
      // The lookup searches the root's children, so a root that itself carries tv_name does not
      // satisfy it.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast runs only after tv_name is found; a root of another type throws
      // ClassCastException.
      return new PriralorItemDeptBinding((RelativeLayout) rootView, tvName);
    }
    // Reached only by break, so the name reported is always tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
