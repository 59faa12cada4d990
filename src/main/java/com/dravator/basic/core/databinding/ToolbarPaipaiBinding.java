/*
 * Wraps the toolbar_paipai layout so callers reach its toolbar views through typed fields instead
 * of repeated lookups. Either inflate overload creates the view tree and hands it to bind, which
 * finds each child by id, checks it is present and builds the instance. bind can also be called
 * directly on a view inflated elsewhere. Every field is filled once in the constructor and never
 * changes, and appbarLayout is the same object as the root.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;

public final class ToolbarPaipaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appbarLayout;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCancel;

  private ToolbarPaipaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbarLayout, @NonNull ImageButton leftBtn,
      @NonNull ImageButton rightBtn, @NonNull TextView rightTv, @NonNull TextView titleTv,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPaipaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPaipaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when attaching, so the returned view is the layout root rather
    // than parent, while parent still supplies the root's layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.toolbar_paipai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPaipaiBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before the id checks.
    ConstraintLayout appbarLayout = (ConstraintLayout) rootView;

    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the first missing
    // view in this order. For example, if left_btn exists but right_btn does not, id holds
    // R.id.right_btn when the break happens.
    missingId: {
      id = R.id.left_btn;
      ImageButton leftBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ToolbarPaipaiBinding((ConstraintLayout) rootView, appbarLayout, leftBtn, rightBtn,
          rightTv, titleTv, tvCancel);
    }
    // getResourceName turns the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
