/*
 * Wraps the rmcb_toolbar_common2 layout, whose root is a material AppBarLayout, exposed both as
 * getRoot() and as appbarLayout. It also holds nine children: three ImageButtons, four TextViews,
 * an appcompat Toolbar and a plain View. inflate builds the tree and calls bind. bind casts the
 * root, then looks up the nine children in a fixed order and stops at the first one missing,
 * throwing a NullPointerException that names its ID.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.rmcb.R;

public final class RmcbToolbarCommon2Binding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageButton right1Btn;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView rightTv2;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View vLine;

  /**
   * Only bind constructs this, after every lookup has succeeded, so all eleven arguments are
   * non-null.
   */
  private RmcbToolbarCommon2Binding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageButton leftBtn, @NonNull TextView leftTv,
      @NonNull ImageButton right1Btn, @NonNull ImageButton rightBtn, @NonNull TextView rightTv,
      @NonNull TextView rightTv2, @NonNull TextView titleTv, @NonNull Toolbar toolbar,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.leftBtn = leftBtn;
    this.leftTv = leftTv;
    this.right1Btn = right1Btn;
    this.rightBtn = rightBtn;
    this.rightTv = rightTv;
    this.rightTv2 = rightTv2;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbToolbarCommon2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbToolbarCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToParent stays false. The view is added below
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rmcb_toolbar_common2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbToolbarCommon2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the root's children, so the root's own view
      // is reached by casting. A root that is not an AppBarLayout throws ClassCastException.
      AppBarLayout appbarLayout = (AppBarLayout) rootView;

      // Every lookup writes its ID into id first, so the throw after the block reports the first
      // failure in the order left_btn, left_tv, right1_btn, right_btn, right_tv, right_tv2,
      // title_tv, toolbar, v_line.
      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right1_btn;
      ImageButton right1Btn = ViewBindings.findChildViewById(rootView, id);
      if (right1Btn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.right_tv2;
      TextView rightTv2 = ViewBindings.findChildViewById(rootView, id);
      if (rightTv2 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById returns the type the caller asks for. If the view at toolbar is not an
      // androidx Toolbar, this assignment throws ClassCastException rather than taking the
      // missing-view path.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Declared as plain View, so any class placed at v_line is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as appbarLayout.
      return new RmcbToolbarCommon2Binding((AppBarLayout) rootView, appbarLayout, leftBtn, leftTv,
          right1Btn, rightBtn, rightTv, rightTv2, titleTv, toolbar, vLine);
    }
    // The message combines a fixed prefix with the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
