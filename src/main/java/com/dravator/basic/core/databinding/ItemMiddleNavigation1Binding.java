/*
 * Binds the item_middle_navigation_1 layout: a channel logo image, a channel name text and a
 * divider, all under a ConstraintLayout root. Each inflate overload produces a view tree and
 * passes it to bind. bind finds the three children in order, casts the root and creates the
 * binding. If any child is missing, bind throws an exception naming the first missing id, so a
 * returned binding never holds a null field.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemMiddleNavigation1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final TextView tvChannelName;

  /**
   * Typed as plain View, so any widget under v_divider satisfies bind and no cast can fail for
   * this field.
   */
  @NonNull
  public final View vDivider;

  private ItemMiddleNavigation1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChannelLogo, @NonNull TextView tvChannelName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivChannelLogo = ivChannelLogo;
    this.tvChannelName = tvChannelName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiddleNavigation1Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root's layout attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiddleNavigation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params without attaching.
    // The manual addView that follows needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_middle_navigation_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiddleNavigation1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Since the target type is View, only a missing v_divider can make this step fail.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemMiddleNavigation1Binding((ConstraintLayout) rootView, ivChannelLogo,
          tvChannelName, vDivider);
    }
    // Example: a tree holding iv_channel_logo and tv_channel_name but no v_divider reaches here
    // with id set to v_divider, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
