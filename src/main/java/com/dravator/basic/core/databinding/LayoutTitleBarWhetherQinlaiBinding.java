/*
 * Wraps a title-bar layout whose root is a LinearLayout and whose children include an icon
 * ImageView and a temperature TextView, exposing both as final fields. inflate builds the view
 * tree and delegates to bind. bind finds the two children beneath the root, casts the root to
 * LinearLayout and hands all three to the private constructor.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class LayoutTitleBarWhetherQinlaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWhetherIcon;

  @NonNull
  public final TextView tvWhetherTemp;

  private LayoutTitleBarWhetherQinlaiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWhetherIcon, @NonNull TextView tvWhetherTemp) {
    this.rootView = rootView;
    this.ivWhetherIcon = ivWhetherIcon;
    this.tvWhetherTemp = tvWhetherTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarWhetherQinlaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarWhetherQinlaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below; parent is used here only for layout
    // params.
    View root = inflater.inflate(R.layout.layout_title_bar_whether_qinlai, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarWhetherQinlaiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // iv_whether_icon is checked before tv_whether_temp, so when both are missing the error
      // names iv_whether_icon.
      id = R.id.iv_whether_icon;
      ImageView ivWhetherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWhetherIcon == null) {
        break missingId;
      }

      id = R.id.tv_whether_temp;
      TextView tvWhetherTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhetherTemp == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutTitleBarWhetherQinlaiBinding((LinearLayout) rootView, ivWhetherIcon,
          tvWhetherTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
