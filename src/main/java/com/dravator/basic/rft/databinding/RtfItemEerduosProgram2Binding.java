/*
 * Holds the views of the rtf_item_eerduos_program2 layout, with a ConstraintLayout as the root.
 * inflate creates the layout and hands it to bind. bind finds the image view and the name text by
 * ID and keeps them in final fields, or throws when either is absent.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class RtfItemEerduosProgram2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RCImageView ivImg;

  public final TextView tvName;

  private RtfItemEerduosProgram2Binding(ConstraintLayout rootView, RCImageView ivImg,
      TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RtfItemEerduosProgram2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RtfItemEerduosProgram2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is attached only through the explicit addView below. A null parent is fine when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.rtf_item_eerduos_program2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RtfItemEerduosProgram2Binding bind(View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the first child that was
    // not found: iv_img is checked before tv_name.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only the root is cast here. A root of another type throws ClassCastException even after
      // both children were found.
      return new RtfItemEerduosProgram2Binding((ConstraintLayout) rootView, ivImg, tvName);
    }
    // The numeric ID is turned into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
