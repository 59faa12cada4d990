/*
 * Binds the recycler_item_me_other_function layout, a LinearLayout row with an image and a name
 * text. A caller can inflate a new row or bind an existing one. Both paths end in bind, which
 * returns the binding only when both child views are found and otherwise throws, naming the
 * missing id.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.me.R;

public final class RecyclerItemMeOtherFunctionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivImg;

  public final TextView tvName;

  private RecyclerItemMeOtherFunctionBinding(LinearLayout rootView, ImageView ivImg,
      TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecyclerItemMeOtherFunctionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a list row the usual call passes the list as parent with attachToParent false. The row
   * then gets the list's layout params but is not added, leaving the caller to add it.
   */
  public static RecyclerItemMeOtherFunctionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_me_other_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerItemMeOtherFunctionBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // ivImg is checked before tvName, so if both are missing the message names iv_img.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, so a root of another type throws
      // ClassCastException after both lookups have passed.
      return new RecyclerItemMeOtherFunctionBinding((LinearLayout) rootView, ivImg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
