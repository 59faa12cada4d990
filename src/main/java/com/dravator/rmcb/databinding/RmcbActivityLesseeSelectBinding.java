/*
 * Binds the rmcb_activity_lessee_select layout, a ConstraintLayout root with one required
 * TextView. inflate creates the tree and passes it to bind, which finds that child or throws
 * NullPointerException naming its id; only a successful lookup yields a binding.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbActivityLesseeSelectBinding implements ViewBinding {
  /**
   * ConstraintLayout root, so getRoot returns that type and the cast in bind needs the layout's
   * root to match.
   */
  private final ConstraintLayout rootView;

  public final TextView tvName;

  private RmcbActivityLesseeSelectBinding(ConstraintLayout rootView,
      TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RmcbActivityLesseeSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RmcbActivityLesseeSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.rmcb_activity_lessee_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RmcbActivityLesseeSelectBinding bind(View rootView) {
    int id;
    missingId: {
      // The resource id is tv_name while the field is tvName; a rename in the layout must be made
      // here too.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RmcbActivityLesseeSelectBinding((ConstraintLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
