/*
 * Inflates or wraps the item_home_service layout, whose FrameLayout root holds a single required
 * ImageView. Both inflate overloads end in bind. bind returns the binding when iv_service_icon is
 * found below the root and otherwise throws, naming that id.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.main.R;

public final class ItemHomeServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivServiceIcon;

  private ItemHomeServiceBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivServiceIcon) {
    this.rootView = rootView;
    this.ivServiceIcon = ivServiceIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation; attachment is done by addView below,
    // so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeServiceBinding bind(@NonNull View rootView) {
    int id;
    // There is one lookup, so any break reports iv_service_icon.
    missingId: {
      id = R.id.iv_service_icon;
      ImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a FrameLayout.
      return new ItemHomeServiceBinding((FrameLayout) rootView, ivServiceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
