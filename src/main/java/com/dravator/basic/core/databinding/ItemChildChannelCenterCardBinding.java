/*
 * Binds item_child_channel_center_card, another LinearLayout root with a logo ImageView and a
 * TextView name under iv_channel_logo and tv_channel_name. Only the layout resource inflated here
 * separates it from the center binding. bind requires both views, checks the logo first, and
 * throws with the first missing id's name instead of returning a partial binding.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemChildChannelCenterCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final TextView tvChannelName;

  private ItemChildChannelCenterCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChannelLogo, @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.ivChannelLogo = ivChannelLogo;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildChannelCenterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildChannelCenterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that inflate returns the root itself while still getting
    // layout params from parent. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_child_channel_center_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildChannelCenterCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      // A null logo ends the lookups at once, so the name view is not checked and the error
      // reports only iv_channel_logo.
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. Both arguments are non-null because each
      // was checked above.
      return new ItemChildChannelCenterCardBinding((LinearLayout) rootView, ivChannelLogo,
          tvChannelName);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
