/*
 * Holds the views of the mini_program_nav_bar layout: a ConstraintLayout root with titleText, the
 * leftContainer and rightContainer layouts, leftBack, leftHome, rightClose and rightMore images,
 * and two plain View lines. inflate creates the root without attaching, attaches it only on
 * request, then calls bind. bind resolves all nine ids in order and constructs the holder. Any one
 * missing id aborts the whole bind with a NullPointerException, so callers never get a partly
 * filled holder.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;

public final class MiniProgramNavBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final ImageView leftHome;

  /**
   * Typed only as View, so only View methods are available on this field without a cast.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final ImageView rightClose;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final View rightLine;

  @NonNull
  public final ImageView rightMore;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private MiniProgramNavBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftBack, @NonNull LinearLayout leftContainer,
      @NonNull ImageView leftHome, @NonNull View leftLine, @NonNull ImageView rightClose,
      @NonNull LinearLayout rightContainer, @NonNull View rightLine, @NonNull ImageView rightMore,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.leftBack = leftBack;
    this.leftContainer = leftContainer;
    this.leftHome = leftHome;
    this.leftLine = leftLine;
    this.rightClose = rightClose;
    this.rightContainer = rightContainer;
    this.rightLine = rightLine;
    this.rightMore = rightMore;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniProgramNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniProgramNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The nav bar is created unattached so that attaching, when asked for, happens exactly once
    // via parent.addView; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.mini_program_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniProgramNavBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor-argument order; on the first null the break skips the remaining
    // ones, so later ids are not checked.
    missingId: {
      id = R.id.leftBack;
      ImageView leftBack = ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.leftHome;
      ImageView leftHome = ViewBindings.findChildViewById(rootView, id);
      if (leftHome == null) {
        break missingId;
      }

      id = R.id.leftLine;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.rightClose;
      ImageView rightClose = ViewBindings.findChildViewById(rootView, id);
      if (rightClose == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.rightLine;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.rightMore;
      ImageView rightMore = ViewBindings.findChildViewById(rootView, id);
      if (rightMore == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast requires the layout's
      // top-level view to be a ConstraintLayout.
      return new MiniProgramNavBarBinding((ConstraintLayout) rootView, leftBack, leftContainer,
          leftHome, leftLine, rightClose, rightContainer, rightLine, rightMore, titleText);
    }
    // id is whatever was assigned before the break, e.g. R.id.rightClose when leftBack through
    // leftLine were found but rightClose was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
