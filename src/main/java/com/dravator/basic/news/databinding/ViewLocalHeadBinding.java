/*
 * Binds the view_local_head layout: a RelativeLayout root with two TextView children. Both inflate
 * overloads inflate the layout and hand its root to bind. bind takes rlLocalHeaderContainer
 * directly from the root, looks up tv_location and then tv_tips, and throws naming the first one
 * that is absent.
 */
package com.dravator.basic.news.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.news.R;

public final class ViewLocalHeadBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * This holds the same RelativeLayout as rootView, because bind casts the root into it.
   */
  public final RelativeLayout rlLocalHeaderContainer;

  public final TextView tvLocation;

  public final TextView tvTips;

  private ViewLocalHeadBinding(RelativeLayout rootView,
      RelativeLayout rlLocalHeaderContainer, TextView tvLocation,
      TextView tvTips) {
    this.rootView = rootView;
    this.rlLocalHeaderContainer = rlLocalHeaderContainer;
    this.tvLocation = tvLocation;
    this.tvTips = tvTips;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewLocalHeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLocalHeadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned; the parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.view_local_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewLocalHeadBinding bind(View rootView) {
    int id;
    missingId: {
      // Cast from the root before any lookup, so this field never causes a missing-view error; a
      // root of another type throws ClassCastException instead.
      RelativeLayout rlLocalHeaderContainer = (RelativeLayout) rootView;

      id = R.id.tv_location;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only if tv_location was found; id now switches so that a failure names tv_tips.
      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ViewLocalHeadBinding((RelativeLayout) rootView, rlLocalHeaderContainer, tvLocation,
          tvTips);
    }
    // The int ID is converted back to its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
