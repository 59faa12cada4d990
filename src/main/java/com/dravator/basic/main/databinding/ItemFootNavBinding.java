/*
 * Inflates or wraps the item_foot_nav layout and hands out its ConstraintLayout root, an icon
 * ImageView and two TextViews as final fields. inflate builds the view tree, optionally adds it to
 * a parent, and then calls bind. bind checks that all three children exist below the root before
 * the private constructor stores them, so a built binding never holds a null field.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.main.R;

public final class ItemFootNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFootIcon;

  @NonNull
  public final TextView tvFootName;

  @NonNull
  public final TextView tvFootNum;

  private ItemFootNavBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFootIcon,
      @NonNull TextView tvFootName, @NonNull TextView tvFootNum) {
    this.rootView = rootView;
    this.ivFootIcon = ivFootIcon;
    this.tvFootName = tvFootName;
    this.tvFootNum = tvFootNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootNavBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root gets no layout params taken from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_foot_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootNavBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order from iv_foot_icon to tv_foot_num, and the first one that returns
    // null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.iv_foot_icon;
      ImageView ivFootIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFootIcon == null) {
        break missingId;
      }

      id = R.id.tv_foot_name;
      TextView tvFootName = ViewBindings.findChildViewById(rootView, id);
      if (tvFootName == null) {
        break missingId;
      }

      id = R.id.tv_foot_num;
      TextView tvFootNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFootNum == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; a view of any other type makes this line
      // throw ClassCastException rather than the missing-id error below.
      return new ItemFootNavBinding((ConstraintLayout) rootView, ivFootIcon, tvFootName,
          tvFootNum);
    }
    // getResourceName turns the int id into a readable "package:type/name" string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
