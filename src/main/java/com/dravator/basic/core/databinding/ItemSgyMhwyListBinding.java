/*
 * Wraps item_sgy_mhwy_list, whose only required child is the text view tv_channel_name under a
 * ConstraintLayout root. Both inflate and bind return a binding with that view already resolved.
 */
package com.dravator.basic.core.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;

public final class ItemSgyMhwyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChannelName;

  private ItemSgyMhwyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSgyMhwyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSgyMhwyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and addView attaches the root. With attachToParent
    // true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_sgy_mhwy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSgyMhwyListBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so the block ends either in the return or with id equal to
    // tv_channel_name. That is the only name the exception can report.
    missingId: {
      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSgyMhwyListBinding((ConstraintLayout) rootView, tvChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
