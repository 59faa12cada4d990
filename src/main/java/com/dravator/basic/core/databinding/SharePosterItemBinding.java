/*
 * Wraps the share_poster_item layout, exposing its LinearLayout root twice, through getRoot and as
 * shareBtn, together with an ImageView and a TextView. The one-argument inflate delegates with no
 * parent, and both paths end in bind, which checks share_icon and then share_name.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class SharePosterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareName;

  private SharePosterItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout shareBtn,
      @NonNull ImageView shareIcon, @NonNull TextView shareName) {
    this.rootView = rootView;
    this.shareBtn = shareBtn;
    this.shareIcon = shareIcon;
    this.shareName = shareName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout parameters from, so the root's
    // layout attributes from the XML are not applied as LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_poster_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePosterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout shareBtn = (LinearLayout) rootView;

      // A view with this ID that is not an ImageView fails the assignment with ClassCastException
      // instead of reaching the null check.
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id = R.id.share_icon);
      if (shareIcon == null) {
        break missingId;
      }

      TextView shareName = ViewBindings.findChildViewById(rootView, id = R.id.share_name);
      if (shareName == null) {
        break missingId;
      }

      return new SharePosterItemBinding((LinearLayout) rootView, shareBtn, shareIcon, shareName);
    }
    // Example: a layout without share_name fails after share_icon was found, and the message ends
    // with id/share_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
