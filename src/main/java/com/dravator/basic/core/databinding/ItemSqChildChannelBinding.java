/*
 * Binds the item_sq_child_channel layout, a LinearLayout root with a single required text view for
 * the channel name. inflate creates the tree and passes it to bind, which returns the holder or
 * throws if the text view is missing.
 */
package com.dravator.basic.core.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;

public final class ItemSqChildChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChannelName;

  private ItemSqChildChannelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSqChildChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSqChildChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root. The parent, if any,
    // is used only for layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sq_child_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSqChildChannelBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // The cast requires the top view to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new ItemSqChildChannelBinding((LinearLayout) rootView, tvChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
