/*
 * Exposes the icon ImageView and the temperature TextView of a title-bar layout rooted in a
 * LinearLayout. Either inflate overload inflates the layout and passes it to bind, which looks up
 * the two children by id below the root in a fixed order. Only when both are found does bind call
 * the private constructor, so no instance holds a null view.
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

public final class LayoutTitleBarWhetherXcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWhetherIcon;

  @NonNull
  public final TextView tvWhetherTemp;

  private LayoutTitleBarWhetherXcBinding(@NonNull LinearLayout rootView,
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
  public static LayoutTitleBarWhetherXcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarWhetherXcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; passing parent only lets the inflater build layout params
    // suited to it.
    View root = inflater.inflate(R.layout.layout_title_bar_whether_xc, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since this branch runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarWhetherXcBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_whether_icon;
      ImageView ivWhetherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWhetherIcon == null) {
        break missingId;
      }

      // Reaching this lookup means iv_whether_icon was found; a missing tv_whether_temp then
      // becomes the id named in the exception.
      id = R.id.tv_whether_temp;
      TextView tvWhetherTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhetherTemp == null) {
        break missingId;
      }

      return new LayoutTitleBarWhetherXcBinding((LinearLayout) rootView, ivWhetherIcon,
          tvWhetherTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
