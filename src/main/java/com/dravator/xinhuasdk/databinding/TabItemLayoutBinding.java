/*
 * Binds the tab_item_layout layout: inflate builds it, either detached or attached to a parent,
 * and bind pulls the icon ImageView and title TextView out of the resulting tree. Both children
 * are required. bind checks the icon first, then the title, and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.R;

public final class TabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabItemLayoutIcon;

  @NonNull
  public final TextView tabItemLayoutTitle;

  private TabItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tabItemLayoutIcon, @NonNull TextView tabItemLayoutTitle) {
    this.rootView = rootView;
    this.tabItemLayoutIcon = tabItemLayoutIcon;
    this.tabItemLayoutTitle = tabItemLayoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-derived layout params while leaving
    // placement to the check below. The one-argument inflate passes null and false, so it yields a
    // detached root.
    View root = inflater.inflate(R.layout.tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.tab_item_layout_icon;
    // A view found under this ID but of another type fails the cast with ClassCastException, not
    // with the missing-view message.
    ImageView tabItemLayoutIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (tabItemLayoutIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tab_item_layout_title;
    TextView tabItemLayoutTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tabItemLayoutTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TabItemLayoutBinding((LinearLayout) rootView, tabItemLayoutIcon,
        tabItemLayoutTitle);
  }
}
