/*
 * Wraps the inflated item_leave_message layout so callers reach its root LinearLayout and three
 * child views as typed fields instead of repeated lookups. Both inflate overloads funnel into
 * bind, which resolves every child once and fails fast if one is absent. The fields are final, so
 * a binding keeps pointing at the same views for its whole life.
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

import com.dravator.basic.me.R;

public final class ItemLeaveMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dateTv;

  public final ImageView readStateIv;

  public final TextView titleTv;

  private ItemLeaveMessageBinding(LinearLayout rootView, TextView dateTv,
      ImageView readStateIv, TextView titleTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.readStateIv = readStateIv;
    this.titleTv = titleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build layout params from and the root's
   * XML layout attributes are not applied at this point.
   */
  public static ItemLeaveMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLeaveMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; attaching is then done by hand, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_leave_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLeaveMessageBinding bind(View rootView) {
    // Each failed lookup breaks out to the error below with the missing id.
    int id;
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.readState_iv;
      ImageView readStateIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (readStateIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new ItemLeaveMessageBinding((LinearLayout) rootView, dateTv, readStateIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
