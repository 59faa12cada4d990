/*
 * Wraps the layout_home_titlebar_custom_eerduosi layout: a LinearLayout root with two ImageViews
 * and a divider view found by id. inflate builds the tree, adds it to a parent when asked, then
 * passes it to bind. bind resolves the three children in a fixed order and returns a binding
 * holding them, or throws with the resource name of the first absent one.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.main.R;

public final class LayoutHomeTitlebarCustomEerduosiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEerduosiRight1;

  @NonNull
  public final ImageView ivEerduosiRight2;

  @NonNull
  public final View vEerduosiRightDivider;

  private LayoutHomeTitlebarCustomEerduosiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEerduosiRight1, @NonNull ImageView ivEerduosiRight2,
      @NonNull View vEerduosiRightDivider) {
    this.rootView = rootView;
    this.ivEerduosiRight1 = ivEerduosiRight1;
    this.ivEerduosiRight2 = ivEerduosiRight2;
    this.vEerduosiRightDivider = vEerduosiRightDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTitlebarCustomEerduosiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTitlebarCustomEerduosiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, and attaching to parent
    // happens just below only if requested.
    View root = inflater.inflate(R.layout.layout_home_titlebar_custom_eerduosi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTitlebarCustomEerduosiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Order is right_1, right_2, then the divider; if right_1 is found and right_2 is not, id is
      // left at R.id.iv_eerduosi_right_2 for the message.
      id = R.id.iv_eerduosi_right_1;
      ImageView ivEerduosiRight1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEerduosiRight1 == null) {
        break missingId;
      }

      id = R.id.iv_eerduosi_right_2;
      ImageView ivEerduosiRight2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEerduosiRight2 == null) {
        break missingId;
      }

      id = R.id.v_eerduosi_right_divider;
      // The divider is kept as a plain View with no cast, so a view of any type under this id is
      // accepted; only its absence fails.
      View vEerduosiRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (vEerduosiRightDivider == null) {
        break missingId;
      }

      return new LayoutHomeTitlebarCustomEerduosiBinding((LinearLayout) rootView, ivEerduosiRight1,
          ivEerduosiRight2, vEerduosiRightDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
