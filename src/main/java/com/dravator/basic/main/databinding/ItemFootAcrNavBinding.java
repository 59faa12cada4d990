/*
 * Inflates or wraps the item_foot_acr_nav layout and hands out its LinearLayout root, one
 * ImageView and one TextView as typed final fields. Both inflate overloads end in bind, which
 * looks up each required child by id. bind then either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.dravator.basic.main.databinding;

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

import com.dravator.basic.main.R;

public final class ItemFootAcrNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFootIcon;

  @NonNull
  public final TextView tvFootName;

  private ItemFootAcrNavBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFootIcon,
      @NonNull TextView tvFootName) {
    this.rootView = rootView;
    this.ivFootIcon = ivFootIcon;
    this.tvFootName = tvFootName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootAcrNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootAcrNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attach set to false lets it build layout params that fit
    // that parent, while attaching is left to the attachToParent flag; that flag must only be true
    // when parent is non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_foot_acr_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootAcrNavBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id tried last, so a break leaves it on the missing view; for example, an
    // absent tv_foot_name gives a message ending in ":id/tv_foot_name".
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

      return new ItemFootAcrNavBinding((LinearLayout) rootView, ivFootIcon, tvFootName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
