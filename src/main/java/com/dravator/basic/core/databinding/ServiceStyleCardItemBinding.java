/*
 * Wraps the service_style_card_item layout, whose root is a RelativeLayout containing an
 * RCImageView and two TextViews. inflate creates the tree and bind resolves the three children by
 * ID, returning a holder or throwing with the resource name of the first absent one.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ServiceStyleCardItemBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as RelativeLayout
   * rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivServiceItemIcon;

  @NonNull
  public final TextView tvServiceItemDescription;

  @NonNull
  public final TextView tvServiceItemTitle;

  private ServiceStyleCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivServiceItemIcon, @NonNull TextView tvServiceItemDescription,
      @NonNull TextView tvServiceItemTitle) {
    this.rootView = rootView;
    this.ivServiceItemIcon = ivServiceItemIcon;
    this.tvServiceItemDescription = tvServiceItemDescription;
    this.tvServiceItemTitle = tvServiceItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceStyleCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceStyleCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_style_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceStyleCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Looked up first, so a layout lacking the icon reports iv_service_item_icon even if the two
      // text views are also missing.
      RCImageView ivServiceItemIcon = ViewBindings.findChildViewById(rootView, id = R.id.iv_service_item_icon);
      if (ivServiceItemIcon == null) {
        break missingId;
      }

      TextView tvServiceItemDescription = ViewBindings.findChildViewById(rootView, id = R.id.tv_service_item_description);
      if (tvServiceItemDescription == null) {
        break missingId;
      }

      TextView tvServiceItemTitle = ViewBindings.findChildViewById(rootView, id = R.id.tv_service_item_title);
      if (tvServiceItemTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a RelativeLayout
      // passes every ID check and then throws ClassCastException.
      return new ServiceStyleCardItemBinding((RelativeLayout) rootView, ivServiceItemIcon,
          tvServiceItemDescription, tvServiceItemTitle);
    }
    // getResourceName turns the int in id into text such as package:id/tv_service_item_title; id
    // is always assigned by the time any break runs, since each break follows the lookup that set
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
