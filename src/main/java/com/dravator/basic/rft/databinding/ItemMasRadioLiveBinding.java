/*
 * Binds the item_mas_radio_live layout: a ConstraintLayout root with an RCImageView and two
 * TextViews. Calling inflate with a parent and false gives the root that parent's layout params
 * without adding it. bind then checks the three ids in order and throws, naming the first absent
 * one.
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

public final class ItemMasRadioLiveBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, a type set by the cast in bind.
   */
  private final ConstraintLayout rootView;

  public final RCImageView ivImage;

  public final TextView tvName;

  public final TextView tvProgramName;

  private ItemMasRadioLiveBinding(ConstraintLayout rootView, RCImageView ivImage,
      TextView tvName, TextView tvProgramName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvProgramName = tvProgramName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMasRadioLiveBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is unattached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ItemMasRadioLiveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mas_radio_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMasRadioLiveBinding bind(View rootView) {
    // Holds the last id tried, which the error path uses after the labeled block.
    int id;
    missingId: {
      id = R.id.iv_image;
      RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_program_name;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      // All three views were found, so this builds the holder with the root cast to
      // ConstraintLayout.
      return new ItemMasRadioLiveBinding((ConstraintLayout) rootView, ivImage, tvName,
          tvProgramName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
