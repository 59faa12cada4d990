/*
 * Binds the view_dg_activity_header layout: a ConstraintLayout root with two ImageView children.
 * The inflate overloads inflate the layout and pass its root to bind. bind takes clHeader directly
 * from the root, looks up the two images in order and throws with the name of the first missing
 * one.
 */
package com.dravator.basic.news.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.news.R;

public final class ViewDgActivityHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root; bind fills it with a cast, not a lookup.
   */
  public final ConstraintLayout clHeader;

  public final ImageView ivActivity;

  public final ImageView ivClockIn;

  private ViewDgActivityHeaderBinding(ConstraintLayout rootView,
      ConstraintLayout clHeader, ImageView ivActivity,
      ImageView ivClockIn) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivActivity = ivActivity;
    this.ivClockIn = ivClockIn;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewDgActivityHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDgActivityHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; addView below attaches the view only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_dg_activity_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDgActivityHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first assigned. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout clHeader = (ConstraintLayout) rootView;

      // If iv_activity is missing, iv_clock_in is never searched for and the message names
      // iv_activity.
      id = R.id.iv_activity;
      ImageView ivActivity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_clock_in;
      ImageView ivClockIn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClockIn == null) {
        break missingId;
      }

      return new ViewDgActivityHeaderBinding((ConstraintLayout) rootView, clHeader, ivActivity,
          ivClockIn);
    }
    // Reached only through a break, with id set to the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
