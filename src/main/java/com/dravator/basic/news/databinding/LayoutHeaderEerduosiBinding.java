/*
 * Binds the layout_header_eerduosi layout: a LinearLayout root with two TextViews,
 * tv_current_sub_channel and tv_select, and a plain View, view_divider. inflate produces the root
 * and, if asked, adds it to a parent before handing it to bind. bind resolves the three ids in
 * that order and throws NullPointerException naming the first missing one.
 */
package com.dravator.basic.news.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.news.R;

public final class LayoutHeaderEerduosiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrentSubChannel;

  @NonNull
  public final TextView tvSelect;

  /**
   * Typed as a plain View, so bind needs no cast for it, and any view type carrying id
   * view_divider is accepted.
   */
  @NonNull
  public final View viewDivider;

  private LayoutHeaderEerduosiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrentSubChannel, @NonNull TextView tvSelect,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvCurrentSubChannel = tvCurrentSubChannel;
    this.tvSelect = tvSelect;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderEerduosiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderEerduosiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps attachment under the attachToParent check below, which requires a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.layout_header_eerduosi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderEerduosiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The order matters for the message only. If tv_select and view_divider are both missing, the
    // exception names tv_select, since lookup stops there.
    missingId: {
      id = R.id.tv_current_sub_channel;
      TextView tvCurrentSubChannel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSubChannel == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is
      // another type.
      return new LayoutHeaderEerduosiBinding((LinearLayout) rootView, tvCurrentSubChannel, tvSelect,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
