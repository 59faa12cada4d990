/*
 * Holds the views of the rtf_item_eerduos_program layout, whose root is a LinearLayout. inflate
 * creates the layout and passes it to bind. bind fetches the image and name views by ID, reuses
 * the root as llRtfRoot, and throws if a required child is absent.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class RtfItemEerduosProgramBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RCImageView ivImg;

  public final LinearLayout llRtfRoot;

  public final TextView tvName;

  private RtfItemEerduosProgramBinding(LinearLayout rootView, RCImageView ivImg,
      LinearLayout llRtfRoot, TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llRtfRoot = llRtfRoot;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RtfItemEerduosProgramBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RtfItemEerduosProgramBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only added to parent when requested, so parent may be null
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.rtf_item_eerduos_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RtfItemEerduosProgramBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves the ID of the
    // missing view for the message built after the block.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // llRtfRoot is the root cast, not a lookup, so it does not change id. A missing tv_name
      // still reports tv_name, and getRoot and llRtfRoot return the same object.
      LinearLayout llRtfRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RtfItemEerduosProgramBinding((LinearLayout) rootView, ivImg, llRtfRoot, tvName);
    }
    // Reached only when a lookup returned null. The resource name is resolved from id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
