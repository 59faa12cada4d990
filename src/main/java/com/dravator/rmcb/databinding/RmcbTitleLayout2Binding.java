/*
 * Wraps the rmcb_title_layout2 layout, whose root is a material AppBarLayout, and holds a back
 * ImageView, three TextViews and a plain View. Callers get an instance through inflate, which
 * hands the new tree to bind, or by calling bind directly. bind finds each child by ID and throws
 * if one is missing.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.rmcb.R;

public final class RmcbTitleLayout2Binding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTempSave;

  /**
   * Typed as plain View, so the lookup accepts any view class placed at v_line.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private RmcbTitleLayout2Binding(@NonNull AppBarLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvSave, @NonNull TextView tvSubmit, @NonNull TextView tvTempSave,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvTempSave = tvTempSave;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbTitleLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbTitleLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params and attaches manually below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rmcb_title_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbTitleLayout2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first missing ID. The order
    // is iv_back, tv_save, tv_submit, tv_temp_save, v_line.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_temp_save;
      TextView tvTempSave = ViewBindings.findChildViewById(rootView, id);
      if (tvTempSave == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the root to be an AppBarLayout, or ClassCastException is thrown.
      return new RmcbTitleLayout2Binding((AppBarLayout) rootView, ivBack, tvSave, tvSubmit,
          tvTempSave, vLine);
    }
    // Missing views are reported as a NullPointerException whose message carries the resource name
    // of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
