/*
 * Binds item_child_channel_dg_activityt, a ConstraintLayout root that exposes a single logo
 * ImageView. inflate creates the tree and passes its root to bind. bind either finds
 * iv_channel_logo and builds the binding, or throws, naming that id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemChildChannelDgActivitytBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChannelLogo;

  private ItemChildChannelDgActivitytBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChannelLogo) {
    this.rootView = rootView;
    this.ivChannelLogo = ivChannelLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildChannelDgActivitytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildChannelDgActivitytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind searches. parent
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_child_channel_dg_activityt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildChannelDgActivitytBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      // Reached only with a non-null logo. The cast requires a ConstraintLayout root and otherwise
      // throws ClassCastException.
      return new ItemChildChannelDgActivitytBinding((ConstraintLayout) rootView, ivChannelLogo);
    }
    // With one lookup, id here is always R.id.iv_channel_logo, resolved to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
