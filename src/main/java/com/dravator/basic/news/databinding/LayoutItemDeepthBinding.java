/*
 * Gives typed access to the indicator image, line view and name text of the layout_item_deepth
 * layout. Both inflate overloads build that layout and pass its root to bind, which looks up each
 * required child by ID. If one is absent, bind throws a NullPointerException naming the first
 * missing ID; otherwise it calls the private constructor, so a returned instance always has every
 * field set.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class LayoutItemDeepthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout nodeContainer;

  private LayoutItemDeepthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIndicator,
      @NonNull View lineView, @NonNull TextView name, @NonNull RelativeLayout nodeContainer) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.lineView = lineView;
    this.name = name;
    this.nodeContainer = nodeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDeepthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDeepthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params, since attachToRoot is always false.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_deepth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDeepthBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found, and
    // the code after the block reports that ID.
    missingId: {
      id = R.id.iv_indicator;
      ImageView ivIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // nodeContainer is the root itself, not a child, so it and getRoot return one object. A root
      // that is not a RelativeLayout fails here with a ClassCastException, after all three IDs
      // have been found.
      RelativeLayout nodeContainer = (RelativeLayout) rootView;

      return new LayoutItemDeepthBinding((RelativeLayout) rootView, ivIndicator, lineView, name,
          nodeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
