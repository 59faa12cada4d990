/*
 * Wraps a LinearLayout holding a RecyclerView and a TextView, both with tel ids. inflate builds
 * the layout and passes its root to bind. bind finds the two children in order and throws if
 * either is missing. The adapter, layout manager and text are left to the caller.
 */
package com.dravator.politics.gy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.politics.gy.R;

/**
 * Binds the phone list and phone text view of R.layout.priralor_layout_pick_tel under a LinearLayout
 * root.
 */
public final class PriralorLayoutPickTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTel;

  @NonNull
  public final TextView tvTel;

  private PriralorLayoutPickTelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTel, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.rvTel = rvTel;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorLayoutPickTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorLayoutPickTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params but does not attach. Attachment happens below
    // only when the caller asks, so root is added at most once.
    View root = inflater.inflate(R.layout.priralor_layout_pick_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorLayoutPickTelBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing one can be named.
    int id;
    // A break keeps id at the failed lookup. If rv_tel is missing, the message names rv_tel and
    // tv_tel is never searched.
    missingId: {
      id = R.id.rv_tel;
      RecyclerView rvTel = ViewBindings.findChildViewById(rootView, id);
      if (rvTel == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new PriralorLayoutPickTelBinding((LinearLayout) rootView, rvTel, tvTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
