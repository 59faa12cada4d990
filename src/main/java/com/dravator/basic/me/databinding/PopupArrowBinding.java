/*
 * Binds the popup_arrow layout, a FrameLayout root holding an arrow image and a description text.
 * inflate inflates the layout and delegates to bind, which finds both children. It fails with a
 * NullPointerException that names the first absent id.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.me.R;

public final class PopupArrowBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivArrow;

  public final TextView tvDesc;

  /**
   * Private, so every instance comes from bind and therefore has both child views non-null.
   */
  private PopupArrowBinding(FrameLayout rootView, ImageView ivArrow, TextView tvDesc) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvDesc = tvDesc;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PopupArrowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupArrowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false even when attaching. With true the inflater would return
    // the parent rather than this layout's FrameLayout, and bind could not cast it.
    View root = inflater.inflate(R.layout.popup_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupArrowBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new PopupArrowBinding((FrameLayout) rootView, ivArrow, tvDesc);
    }
    // Runs only after a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
