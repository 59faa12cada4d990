/*
 * Binds a RelativeLayout cell with two AppCompatImageViews. inflate builds the cell from its
 * layout resource and passes it to bind. bind finds both children by id before building the
 * binding, so its fields are never null.
 */
package com.dravator.rmcb.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.dravator.rmcb.R;

public final class RmcbItemImageSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnDel;

  @NonNull
  public final AppCompatImageView ivImage;

  private RmcbItemImageSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnDel, @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbItemImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbItemImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only provides layout params; the explicit addView keeps the
    // cell as the view bound.
    View root = inflater.inflate(R.layout.rmcb_item_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbItemImageSelectBinding bind(@NonNull View rootView) {
    int id;
    // btn_del is searched first; if it is missing, iv_image is never looked up and the message
    // names btn_del.
    missingId: {
      id = R.id.btn_del;
      AppCompatImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // A view with this id must be an AppCompatImageView; another type throws ClassCastException
      // at this assignment.
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups pass.
      return new RmcbItemImageSelectBinding((RelativeLayout) rootView, btnDel, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
