/*
 * Wraps a RelativeLayout holding a close ImageView, a RecyclerView and a title TextView. inflate
 * builds the layout named below and passes its root to bind. bind looks up the three children in
 * order and builds the binding only when all are present; otherwise it throws, naming the first
 * absent id. Click handling, the list adapter and the title text are left to whoever holds the
 * binding.
 */
package com.dravator.politics.gy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.politics.gy.R;

/**
 * Binds the close button, phone list and title of R.layout.priralor_layout_gas_alarm_tel; all three
 * are required.
 */
public final class PriralorLayoutWelleLioTelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvTel;

  @NonNull
  public final TextView tvTitle;

  private PriralorLayoutWelleLioTelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvTel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvTel = rvTel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorLayoutWelleLioTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorLayoutWelleLioTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent provides only layout params and root stays unattached until the addView
    // below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.priralor_layout_gas_alarm_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorLayoutWelleLioTelBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing one can be named.
    int id;
    // The first null breaks here with id naming that lookup. For example, if iv_close and rv_tel
    // are found but tv_title is not, the exception names tv_title.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_tel;
      RecyclerView rvTel = ViewBindings.findChildViewById(rootView, id);
      if (rvTel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a RelativeLayout, even
      // when all three children were found.
      return new PriralorLayoutWelleLioTelBinding((RelativeLayout) rootView, ivClose, rvTel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
