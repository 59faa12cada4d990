/*
 * Binds the eeds_layout_select_release_date layout to typed fields: a ConstraintLayout holding a
 * cancel icon, confirm and title text, and three WheelView columns. The inflate overloads create
 * the tree and defer to bind, which looks up all six children in a fixed order. bind either builds
 * the binding or throws for the first id not found. Field references never change after
 * construction.
 */
package com.dravator.basic.core.databinding;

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

import com.contrarywind.view.WheelView;
import com.dravator.basic.core.R;

/**
 * A view binding class for the layout file eeds_layout_select_release_date
 */
public final class EedsLayoutSelectReleaseDateBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind requires the given view to be a ConstraintLayout or the final
   * cast fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wvDate;

  @NonNull
  public final WheelView wvMonth;

  @NonNull
  public final WheelView wvYear;

  private EedsLayoutSelectReleaseDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull WheelView wvDate, @NonNull WheelView wvMonth, @NonNull WheelView wvYear) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wvDate = wvDate;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EedsLayoutSelectReleaseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EedsLayoutSelectReleaseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects;
    // parent only supplies layout params, and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.eeds_layout_select_release_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EedsLayoutSelectReleaseDateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_cancel, tv_confirm, tv_title, wv_date, wv_month, wv_year; the first null
    // breaks out with id naming it.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_date;
      WheelView wvDate = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wvDate == null) {
        break missingId;
      }

      id = R.id.wv_month;
      WheelView wvMonth = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wvMonth == null) {
        break missingId;
      }

      id = R.id.wv_year;
      WheelView wvYear = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (wvYear == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, so every constructor argument is
      // non-null.
      return new EedsLayoutSelectReleaseDateBinding((ConstraintLayout) rootView, ivCancel,
          tvConfirm, tvTitle, wvDate, wvMonth, wvYear);
    }
    // getResourceName turns the id into its full name; for example, a missing wv_month gives a
    // message ending in the package-qualified id/wv_month entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
