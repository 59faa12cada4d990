/*
 * Binds the item_mas_rft_tv layout to typed fields for a logo, a name and a RecyclerView, and also
 * exposes its root ConstraintLayout as clContainer. The inflate overloads create the tree and pass
 * its root to bind, which checks the three children in order. If one is missing, bind throws with
 * the resource name of the first missing ID; otherwise the private constructor stores them.
 */
package com.dravator.basic.rft.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.rft.R;

public final class ItemMasRftTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  private ItemMasRftTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivLogo,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivLogo = ivLogo;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasRftTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that leaves the root without a parent and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasRftTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the root and returning the parent instead. The
    // addView below attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mas_rft_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasRftTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContainer is the root itself rather than a child lookup, so it and getRoot() return the
      // same object. This cast runs first, so a root of another type throws ClassCastException
      // before any ID is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMasRftTvBinding((ConstraintLayout) rootView, clContainer, ivLogo, recyclerView,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
