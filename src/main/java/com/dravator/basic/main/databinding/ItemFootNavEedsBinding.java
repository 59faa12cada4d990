/*
 * Inflates or wraps the item_foot_nav_eeds layout and hands out its LinearLayout root plus an icon
 * ImageView, an inner LinearLayout and a name TextView. The inflate overloads create the tree and
 * pass it to bind. bind resolves the three children in a fixed order and then either returns a
 * binding whose fields are all non-null or throws a NullPointerException naming the first id it
 * could not find.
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

public final class ItemFootNavEedsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFootIcon;

  @NonNull
  public final LinearLayout llTabBg;

  @NonNull
  public final TextView tvFootName;

  private ItemFootNavEedsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFootIcon,
      @NonNull LinearLayout llTabBg, @NonNull TextView tvFootName) {
    this.rootView = rootView;
    this.ivFootIcon = ivFootIcon;
    this.llTabBg = llTabBg;
    this.tvFootName = tvFootName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootNavEedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootNavEedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach set to false only shapes the root's layout params; the view
    // joins parent solely through the addView call below, so a null parent combined with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_foot_nav_eeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootNavEedsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and drops to the throw, carrying the id of
    // whichever lookup came back null.
    missingId: {
      id = R.id.iv_foot_icon;
      ImageView ivFootIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFootIcon == null) {
        break missingId;
      }

      id = R.id.ll_tab_bg;
      // ll_tab_bg is a nested LinearLayout distinct from the root; findChildViewById searches only
      // below rootView, so the root's own id is never matched here.
      LinearLayout llTabBg = ViewBindings.findChildViewById(rootView, id);
      if (llTabBg == null) {
        break missingId;
      }

      id = R.id.tv_foot_name;
      TextView tvFootName = ViewBindings.findChildViewById(rootView, id);
      if (tvFootName == null) {
        break missingId;
      }

      // The unchecked cast expects the inflated root to be a LinearLayout.
      return new ItemFootNavEedsBinding((LinearLayout) rootView, ivFootIcon, llTabBg, tvFootName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
