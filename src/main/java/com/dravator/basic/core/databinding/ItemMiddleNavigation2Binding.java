/*
 * Binds item_middle_navigation_2, which exposes iv_channel_logo and tv_channel_name under a
 * ConstraintLayout root but has no divider, unlike the first navigation item. The inflate
 * overloads create the tree and pass it to bind. bind checks both children in order and casts the
 * root. It returns a fully populated binding or throws an exception naming the first missing id.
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

public final class ItemMiddleNavigation2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final TextView tvChannelName;

  private ItemMiddleNavigation2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChannelLogo, @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.ivChannelLogo = ivChannelLogo;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiddleNavigation2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are ignored at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiddleNavigation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.item_middle_navigation_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiddleNavigation2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_channel_logo;
      // A view under this id that is not an ImageView or subclass fails the assignment with
      // ClassCastException.
      ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Both children are non-null here because each null
      // lookup broke out earlier.
      return new ItemMiddleNavigation2Binding((ConstraintLayout) rootView, ivChannelLogo,
          tvChannelName);
    }
    // Example: if iv_channel_logo is missing, the message names it and tv_channel_name is not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
