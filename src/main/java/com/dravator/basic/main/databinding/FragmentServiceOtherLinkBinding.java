/*
 * Binds the fragment_service_other_link layout. Both inflate overloads inflate it and pass its
 * root to bind, which requires an ImageView with ID iv_img and a TextView with ID tv_tab and then
 * casts the root to ConstraintLayout. Only bind creates instances, so both fields and the root are
 * always non-null.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.main.R;

public final class FragmentServiceOtherLinkBinding implements ViewBinding {

  public final ImageView ivImg;

  public final TextView tvTab;

  private final ConstraintLayout rootView;

  private FragmentServiceOtherLinkBinding(ConstraintLayout rootView, ImageView ivImg,
      TextView tvTab) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvTab = tvTab;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentServiceOtherLinkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentServiceOtherLinkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root; attaching, when
    // requested, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_service_other_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentServiceOtherLinkBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first missing view; iv_img
    // is checked before tv_tab.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentServiceOtherLinkBinding((ConstraintLayout) rootView, ivImg, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
