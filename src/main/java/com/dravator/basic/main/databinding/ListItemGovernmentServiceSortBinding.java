/*
 * Wraps a view inflated from the list_item_government_service_sort resource, exposing its
 * RelativeLayout root and five children: two ImageViews, a nested RecyclerView and two TextViews.
 * bind searches for the children in field order and builds the binding through the private
 * constructor only when all five are found; the inflate overloads inflate the resource and pass
 * the result to bind.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemGovernmentServiceSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExpandOrCollapse;

  @NonNull
  public final ImageView ivServiceIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvExpandOrCollapse;

  @NonNull
  public final TextView tvServiceCategoryName;

  private ListItemGovernmentServiceSortBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExpandOrCollapse, @NonNull ImageView ivServiceIcon,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvExpandOrCollapse,
      @NonNull TextView tvServiceCategoryName) {
    this.rootView = rootView;
    this.ivExpandOrCollapse = ivExpandOrCollapse;
    this.ivServiceIcon = ivServiceIcon;
    this.recyclerView = recyclerView;
    this.tvExpandOrCollapse = tvExpandOrCollapse;
    this.tvServiceCategoryName = tvServiceCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGovernmentServiceSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGovernmentServiceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root rather than the parent, which
    // bind needs; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_government_service_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGovernmentServiceSortBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups stop at the first miss; for example with the first three found and
      // tv_expand_or_collapse absent, id is R.id.tv_expand_or_collapse and
      // tv_service_category_name is never searched.
      id = R.id.iv_expand_or_collapse;
      ImageView ivExpandOrCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandOrCollapse == null) {
        break missingId;
      }

      id = R.id.iv_service_icon;
      ImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_expand_or_collapse;
      TextView tvExpandOrCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandOrCollapse == null) {
        break missingId;
      }

      id = R.id.tv_service_category_name;
      TextView tvServiceCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCategoryName == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all five lookups pass, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new ListItemGovernmentServiceSortBinding((RelativeLayout) rootView, ivExpandOrCollapse,
          ivServiceIcon, recyclerView, tvExpandOrCollapse, tvServiceCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
