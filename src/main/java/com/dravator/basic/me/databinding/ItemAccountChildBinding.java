/*
 * Binds the account item layout: inflate creates the tree from R.layout.item_account_child and
 * bind collects its children into final fields. The root is exposed twice, as getRoot and as
 * llRoot, both the same LinearLayout. Five children are found by id in a fixed order. If any is
 * absent, bind throws a NullPointerException that names the first missing id.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.me.R;

/**
 * Built only through bind, since the constructor is private.
 */
public final class ItemAccountChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it by casting the root and not by
   * searching for an id.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * A child found by the id root; it is not the view returned by getRoot despite the name.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  /**
   * Stored as a plain View, so its class is not checked, only its presence.
   */
  @NonNull
  public final View vDivider;

  private ItemAccountChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull ConstraintLayout root, @NonNull TextView tvBack, @NonNull TextView tvCoinCount,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull View vDivider) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.root = root;
    this.tvBack = tvBack;
    this.tvCoinCount = tvCoinCount;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with parent.addView
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static ItemAccountChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is set before this step because it cannot come back null; a root that is not a
      // LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.root;
      ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      TextView tvCoinCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView is cast again for the root field, which is the same object as llRoot.
      return new ItemAccountChildBinding((LinearLayout) rootView, llRoot, root, tvBack, tvCoinCount,
          tvDate, tvDescription, vDivider);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
