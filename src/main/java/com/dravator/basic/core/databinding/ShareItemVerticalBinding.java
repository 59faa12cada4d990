/*
 * Wraps the share_item_vertical layout with the same three references as the share_item holder: a
 * LinearLayout root also exposed as shareBtn, plus an ImageView and a TextView found by share_icon
 * and share_name. Either inflate call ends in bind, which throws with the resource name of the
 * first missing child.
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

public final class ShareItemVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareName;

  private ShareItemVerticalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout shareBtn,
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
  public static ShareItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_item_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemVerticalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before either ID
      // lookup runs.
      LinearLayout shareBtn = (LinearLayout) rootView;

      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id = R.id.share_icon);
      if (shareIcon == null) {
        break missingId;
      }

      // Reached only when share_icon was found; if both IDs are missing the message names
      // share_icon.
      TextView shareName = ViewBindings.findChildViewById(rootView, id = R.id.share_name);
      if (shareName == null) {
        break missingId;
      }

      return new ShareItemVerticalBinding((LinearLayout) rootView, shareBtn, shareIcon, shareName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
