/*
 * Gives typed access to priralor_item_gas_company. inflate creates the tree, attaches it by hand
 * on request, and calls bind. bind looks up tv_name then tv_tel and throws a NullPointerException
 * naming the first one missing. Only with both present is the root cast to LinearLayout and the
 * binding built.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.politics.gy.R;

/**
 * Holds the views of priralor_item_gas_company: a LinearLayout root with two required TextViews.
 */
public final class PriralorItemGasCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  private PriralorItemGasCompanyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorItemGasCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorItemGasCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; with attachToParent true the view is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.priralor_item_gas_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorItemGasCompanyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // id is reassigned before this lookup, so if tv_name exists but tv_tel does not, the message
      // names tv_tel.
      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      return new PriralorItemGasCompanyBinding((LinearLayout) rootView, tvName, tvTel);
    }
    // getResourceName turns the int kept in id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
