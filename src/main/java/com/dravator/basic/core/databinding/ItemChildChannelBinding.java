/*
 * Binds item_child_channel, a LinearLayout root with a logo image and an AdjustTextView for the
 * channel name. bind finds the logo, takes the root itself as llRoot, then finds the name. It then
 * either returns the binding or throws, naming the first id it could not find. Both inflate
 * overloads end in bind.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.text.AdjustTextView;

public final class ItemChildChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChannelLogo;

  /**
   * The same object as the private root and as getRoot(), exposed as a public field. It is
   * assigned by cast rather than lookup, because findChildViewById skips the view it is given.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AdjustTextView tvChannelName;

  private ItemChildChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChannelLogo,
      @NonNull LinearLayout llRoot, @NonNull AdjustTextView tvChannelName) {
    this.rootView = rootView;
    this.ivChannelLogo = ivChannelLogo;
    this.llRoot = llRoot;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching builds the root's layout params while still
    // returning the root, which bind needs. addView then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_child_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      // This step sets no id, so a failure here is a ClassCastException rather than a missing-view
      // error. If the root is not a LinearLayout, tv_channel_name is never looked up.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_channel_name;
      AdjustTextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      return new ItemChildChannelBinding((LinearLayout) rootView, ivChannelLogo, llRoot,
          tvChannelName);
    }
    // id still holds the failing lookup, for example R.id.tv_channel_name when only the logo
    // exists. Its resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
