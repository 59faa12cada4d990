/*
 * Wraps the item_leader_detail_card3_subchannel layout so callers reach its avatar image and name
 * text through typed fields instead of repeated view lookups. Both inflate overloads end in bind,
 * which resolves each child by id, casts the root to MaterialCardView and builds the instance. A
 * binding for a view tree that already exists is made by calling bind directly. The fields are
 * final and set once, so a binding stays tied to the tree it was made from.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLeaderDetailCard3SubchannelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RCImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked that both
   * children exist.
   */
  private ItemLeaderDetailCard3SubchannelBinding(@NonNull MaterialCardView rootView,
      @NonNull RCImageView ivAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderDetailCard3SubchannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderDetailCard3SubchannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards, yet passing parent still lets the
    // inflater build layout params from it. attachToParent true requires a non-null parent, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_leader_detail_card3_subchannel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderDetailCard3SubchannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      RCImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a MaterialCardView.
      return new ItemLeaderDetailCard3SubchannelBinding((MaterialCardView) rootView, ivAvatar,
          tvName);
    }
    // Reached only through a break, when id holds the first missing child. If ivAvatar is absent,
    // the message names that id and tvName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
