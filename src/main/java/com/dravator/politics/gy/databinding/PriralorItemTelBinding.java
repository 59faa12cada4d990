/*
 * Wraps a FrameLayout item with one TextView. inflate builds the view and passes it to bind. bind
 * checks the single child and throws if it is absent.
 */
package com.dravator.politics.gy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.politics.gy.R;

/**
 * Binds the single tv_tel view of R.layout.priralor_item_tel under a FrameLayout root.
 */
public final class PriralorItemTelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTel;

  private PriralorItemTelBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorItemTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorItemTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater does not attach root, though parent still shapes its layout params.
    // Attachment happens below only on request.
    View root = inflater.inflate(R.layout.priralor_item_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorItemTelBinding bind(@NonNull View rootView) {
    // With only one view to find, bind throws right at the failed check and needs no labeled
    // block.
    int id = R.id.tv_tel;
    TextView tvTel = ViewBindings.findChildViewById(rootView, id);
    if (tvTel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new PriralorItemTelBinding((FrameLayout) rootView, tvTel);
  }
}
