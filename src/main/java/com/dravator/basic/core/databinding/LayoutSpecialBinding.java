/*
 * Binds the special layout, a RelativeLayout root holding a plain View, an LRecyclerView and a
 * TextView, to typed fields. The inflate overloads inflate the layout and delegate to bind. bind
 * returns a binding with every field set or throws a NullPointerException naming the first missing
 * id.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;

public final class LayoutSpecialBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  public final View divider;

  public final LRecyclerView recyclerviewSpecial;

  public final RelativeLayout rlSpecialContent;

  public final TextView tvSpecialContent;

  private LayoutSpecialBinding(RelativeLayout rootView, View divider,
      LRecyclerView recyclerviewSpecial, RelativeLayout rlSpecialContent,
      TextView tvSpecialContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerviewSpecial = recyclerviewSpecial;
    this.rlSpecialContent = rlSpecialContent;
    this.tvSpecialContent = tvSpecialContent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutSpecialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSpecialBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout params; attaching is the separate addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSpecialBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerview_special;
      LRecyclerView recyclerviewSpecial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSpecial == null) {
        break missingId;
      }

      // Taken by casting the root, since findChildViewById only searches descendants; a root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlSpecialContent = (RelativeLayout) rootView;

      id = R.id.tv_special_content;
      TextView tvSpecialContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialContent == null) {
        break missingId;
      }

      return new LayoutSpecialBinding((RelativeLayout) rootView, divider, recyclerviewSpecial,
          rlSpecialContent, tvSpecialContent);
    }
    // Reports whichever of divider, recyclerview_special or tv_special_content was the first not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
