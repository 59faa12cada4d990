/*
 * Inflates or wraps the item_foot_nav_jm layout and hands out its ConstraintLayout root, an icon
 * ImageView and two TextViews. Both inflate overloads build the view tree and then call bind. bind
 * walks the required ids in a fixed order and stops at the first absent one to throw. Callers use
 * getRoot to place the view, and the public fields to fill it in.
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

public final class ItemFootNavJmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFootIcon;

  @NonNull
  public final TextView tvFootName;

  @NonNull
  public final TextView tvFootNum;

  private ItemFootNavJmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFootIcon,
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
  public static ItemFootNavJmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootNavJmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument lets the inflater create layout params that fit it, while the false flag
    // stops the inflater from attaching; attachToParent decides attachment on the next line and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_foot_nav_jm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootNavJmBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still names the failed child; if
    // tv_foot_num alone is absent, the first two lookups succeed and the message names
    // tv_foot_num.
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

      // All three children are known non-null here, which matches the @NonNull fields; the cast
      // needs the root to be a ConstraintLayout.
      return new ItemFootNavJmBinding((ConstraintLayout) rootView, ivFootIcon, tvFootName,
          tvFootNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
