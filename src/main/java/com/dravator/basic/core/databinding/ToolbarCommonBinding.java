/*
 * Wraps the toolbar_common layout, whose root is an AppBarLayout holding a Toolbar, three
 * ImageButtons and three TextViews. bind takes the root by cast as appbarLayout, then looks up
 * seven children in the order ic_audio, left_btn, left_tv, right_btn, right_tv, title_tv, toolbar,
 * stopping at the first that is missing. The holder is built only when every lookup succeeds, so
 * all its fields are non-null.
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
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.core.R;

public final class ToolbarCommonBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageButton icAudio;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarCommonBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageButton icAudio,
      @NonNull ImageButton leftBtn, @NonNull TextView leftTv, @NonNull ImageButton rightBtn,
      @NonNull TextView rightTv, @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.icAudio = icAudio;
    this.leftBtn = leftBtn;
    this.leftTv = leftTv;
    this.rightBtn = rightBtn;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the AppBarLayout; attaching happens
    // separately through addView so bind can still cast it.
    View root = inflater.inflate(R.layout.toolbar_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any ID is checked.
      AppBarLayout appbarLayout = (AppBarLayout) rootView;

      ImageButton icAudio = ViewBindings.findChildViewById(rootView, id = R.id.ic_audio);
      if (icAudio == null) {
        break missingId;
      }

      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id = R.id.left_btn);
      if (leftBtn == null) {
        break missingId;
      }

      TextView leftTv = ViewBindings.findChildViewById(rootView, id = R.id.left_tv);
      if (leftTv == null) {
        break missingId;
      }

      ImageButton rightBtn = ViewBindings.findChildViewById(rootView, id = R.id.right_btn);
      if (rightBtn == null) {
        break missingId;
      }

      TextView rightTv = ViewBindings.findChildViewById(rootView, id = R.id.right_tv);
      if (rightTv == null) {
        break missingId;
      }

      TextView titleTv = ViewBindings.findChildViewById(rootView, id = R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // The Toolbar is checked last; a layout missing both left_btn and toolbar reports left_btn.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarCommonBinding((AppBarLayout) rootView, appbarLayout, icAudio, leftBtn,
          leftTv, rightBtn, rightTv, titleTv, toolbar);
    }
    // id is definitely assigned on every path into this line because each break directly follows
    // the assignment inside its lookup call; for example, a missing title_tv leaves id at
    // R.id.title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
