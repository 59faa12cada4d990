/*
 * Binds item_child_channel_center, a LinearLayout root holding a logo ImageView and a plain
 * TextView for the name. It uses the same iv_channel_logo and tv_channel_name ids as the other
 * channel item bindings here. Callers either inflate a fresh tree or bind an existing one. bind
 * checks the logo before the name and throws, naming the first missing id.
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

public final class ItemChildChannelCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final TextView tvChannelName;

  private ItemChildChannelCenterBinding(@NonNull LinearLayout rootView,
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
  public static ItemChildChannelCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildChannelCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to build layout params; attachToRoot stays false so inflate returns the
    // root for bind. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_child_channel_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildChannelCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      // Declared as TextView, so any TextView subclass in the layout under this id also binds.
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // Both lookups succeeded. The remaining way this can fail is the cast, which throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemChildChannelCenterBinding((LinearLayout) rootView, ivChannelLogo,
          tvChannelName);
    }
    // id names the lookup that returned null, for example R.id.iv_channel_logo, in which case the
    // name was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
