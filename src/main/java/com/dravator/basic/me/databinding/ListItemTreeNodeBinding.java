/*
 * Gives typed access to the checkbox, switch image and name text of the list_item_tree_node
 * layout, whose root is a LinearLayout. The inflate overloads inflate the layout unattached,
 * optionally add it to a parent, and delegate to bind. bind looks up the three children by id and
 * returns a binding only if each one exists. Otherwise it throws NullPointerException with the
 * first missing view's resource name.
 */
package com.dravator.basic.me.databinding;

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
import androidx.appcompat.widget.AppCompatCheckBox;

import com.dravator.basic.me.R;

public final class ListItemTreeNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is looked up by the plain id checkbox and typed as AppCompatCheckBox, so the view
   * with that id must be of that type.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvName;

  private ListItemTreeNodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull ImageView ivSwitch, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivSwitch = ivSwitch;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTreeNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTreeNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item view itself for bind. The parent, if given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.list_item_tree_node, parent, false);
    // A true attachToParent with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTreeNodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the error below.
    int id;
    // The checks run as checkbox, iv_switch, tv_name. If iv_switch is missing, id holds its id and
    // tv_name is not searched.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, once all three children
      // have been found.
      return new ListItemTreeNodeBinding((LinearLayout) rootView, checkbox, ivSwitch, tvName);
    }
    // getResourceName expands the failed id into its package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
