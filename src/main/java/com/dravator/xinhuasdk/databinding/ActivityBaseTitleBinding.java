/*
 * Holds typed references to the views of the activity_base_title layout: an EmptyLayout, a
 * ViewStub, a TitleBar, a RelativeLayout and a plain View, under a RelativeLayout root. inflate
 * loads the layout without attaching it, adds it to the parent only when asked, and then hands the
 * root to bind. bind looks up the five children in a fixed order and builds the instance only when
 * all five are found. The first child that is missing stops the search and is named in the
 * exception.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

public final class ActivityBaseTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout errorEmptyLayout;

  /**
   * Keeps the stub object itself. ViewStub.inflate replaces the stub in its parent, so after that
   * this field no longer points at a view in the hierarchy.
   */
  @NonNull
  public final ViewStub layContent;

  @NonNull
  public final TitleBar navTitleBar;

  @NonNull
  public final RelativeLayout viewContent;

  @NonNull
  public final View viewGradientDivider;

  /**
   * The constructor is private, so bind is the only route to an instance, and every argument has
   * already passed a null check.
   */
  private ActivityBaseTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout errorEmptyLayout, @NonNull ViewStub layContent,
      @NonNull TitleBar navTitleBar, @NonNull RelativeLayout viewContent,
      @NonNull View viewGradientDivider) {
    this.rootView = rootView;
    this.errorEmptyLayout = errorEmptyLayout;
    this.layContent = layContent;
    this.navTitleBar = navTitleBar;
    this.viewContent = viewContent;
    this.viewGradientDivider = viewGradientDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from the parent while the view stays detached. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.error_empty_layout;
      EmptyLayout errorEmptyLayout = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorEmptyLayout == null) {
        break missingId;
      }

      id = R.id.lay_content;
      ViewStub layContent = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      // Example: if nav_title_bar is absent, id still holds R.id.nav_title_bar at the break. The
      // message then names that id, and view_content and view_gradient_divider are never looked
      // up.
      id = R.id.nav_title_bar;
      TitleBar navTitleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (navTitleBar == null) {
        break missingId;
      }

      id = R.id.view_content;
      RelativeLayout viewContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_gradient_divider;
      View viewGradientDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientDivider == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even when every
      // child was found.
      return new ActivityBaseTitleBinding((RelativeLayout) rootView, errorEmptyLayout, layContent,
          navTitleBar, viewContent, viewGradientDivider);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
