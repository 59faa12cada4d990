/*
 * Holds typed references to the views of the item_lj_service_title layout, whose root is a
 * FrameLayout. inflate creates the view and forwards it to bind, the one place that resolves
 * children. bind requires a RelativeLayout child with id fl_bg and the title text view.
 * Construction happens only when both are found, and a missing id is reported by resource name.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.main.R;

public final class ItemLjServiceTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite its name, this is a RelativeLayout child of the root, found by the id fl_bg; it is not
   * the root itself.
   */
  @NonNull
  public final RelativeLayout flBg;

  @NonNull
  public final TextView tvServiceTitle;

  private ItemLjServiceTitleBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout flBg,
      @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLjServiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLjServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params, while the explicit addView
    // decides attachment. Every route still passes through bind.
    View root = inflater.inflate(R.layout.item_lj_service_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLjServiceTitleBinding bind(@NonNull View rootView) {
    int id;
    // The order is fixed at fl_bg and then tv_service_title. The id in hand when a lookup returns
    // null is the one the exception names.
    missingId: {
      id = R.id.fl_bg;
      RelativeLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // The FrameLayout cast is applied only after both lookups pass, so a wrong root type fails
      // here with ClassCastException.
      return new ItemLjServiceTitleBinding((FrameLayout) rootView, flBg, tvServiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
