/*
 * Wraps the share_item layout: a LinearLayout root also exposed as shareBtn, holding an ImageView
 * and a TextView. bind takes the root by cast, then resolves the two children by ID and throws
 * naming the missing ID if either is absent.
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

public final class ShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareName;

  private ShareItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout shareBtn,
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
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout parameters from that
    // parent while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout shareBtn = (LinearLayout) rootView;

      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id = R.id.share_icon);
      if (shareIcon == null) {
        break missingId;
      }

      TextView shareName = ViewBindings.findChildViewById(rootView, id = R.id.share_name);
      if (shareName == null) {
        break missingId;
      }

      // rootView is cast a second time here, to the same LinearLayout already held in shareBtn.
      return new ShareItemBinding((LinearLayout) rootView, shareBtn, shareIcon, shareName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
