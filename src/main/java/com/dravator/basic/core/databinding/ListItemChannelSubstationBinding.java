/*
 * Inflates or wraps the list_item_channel_substation layout and keeps typed references to its
 * ivImg, tvTitle and root card. Both inflate overloads end in bind, which resolves each child by
 * id in a fixed order and builds the holder, or throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ListItemChannelSubstationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final CardView rcContainer;

  @NonNull
  public final TextView tvTitle;

  private ListItemChannelSubstationBinding(@NonNull CardView rootView, @NonNull RCImageView ivImg,
      @NonNull CardView rcContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rcContainer = rcContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChannelSubstationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChannelSubstationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false lets parent supply layout params without adding the view yet;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_channel_substation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChannelSubstationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Not a lookup: rcContainer is the root itself, so the cast throws ClassCastException if the
      // root is not a CardView.
      CardView rcContainer = (CardView) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemChannelSubstationBinding((CardView) rootView, ivImg, rcContainer,
          tvTitle);
    }
    // id still holds the lookup that failed; getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
