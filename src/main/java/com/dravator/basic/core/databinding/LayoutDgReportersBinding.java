/*
 * Holds typed references to the LinearLayout root of layout_dg_reporters, an ImageView and a
 * RecyclerView. Either inflate overload inflates the layout and passes the view to bind. bind
 * looks up both children by id and constructs the holder only when both are present.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public final class LayoutDgReportersBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivImage;

  public final RecyclerView rvReporters;

  private LayoutDgReportersBinding(LinearLayout rootView, ImageView ivImage,
      RecyclerView rvReporters) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rvReporters = rvReporters;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutDgReportersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDgReportersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; addView below does it, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dg_reporters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDgReportersBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // If iv_image is missing, the block exits at once with id equal to R.id.iv_image, so
    // rv_reporters is not checked and the message names iv_image.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rv_reporters;
      RecyclerView rvReporters = ViewBindings.findChildViewById(rootView, id);
      if (rvReporters == null) {
        break missingId;
      }

      return new LayoutDgReportersBinding((LinearLayout) rootView, ivImage, rvReporters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
