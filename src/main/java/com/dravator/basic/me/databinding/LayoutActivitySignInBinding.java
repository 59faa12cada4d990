/*
 * Holds typed references to the views of the sign-in activity layout so callers can reach them
 * without repeated lookups. Callers get an instance from either inflate overload, which inflates
 * layout_activity_sign_in and hands the new tree to bind. They can also call bind on a tree they
 * already have. bind resolves each child by id in declaration order, and the private constructor
 * only stores what bind found, so every field is non-null once an instance exists. rlContainer is
 * the root view itself, not a child.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class LayoutActivitySignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMoreSignInActivity;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvActivitySignIn;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignInSituation;

  @NonNull
  public final View vDivider;

  /**
   * Only bind calls this, so all references come from one tree; nothing is checked here.
   */
  private LayoutActivitySignInBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMoreSignInActivity, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvActivitySignIn, @NonNull TextView tvSignIn,
      @NonNull TextView tvSignInSituation, @NonNull View vDivider) {
    this.rootView = rootView;
    this.flMoreSignInActivity = flMoreSignInActivity;
    this.rlContainer = rlContainer;
    this.rvActivitySignIn = rvActivitySignIn;
    this.tvSignIn = tvSignIn;
    this.tvSignInSituation = tvSignInSituation;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root rather than the parent, which
    // is what bind needs. A given parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_activity_sign_in, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivitySignInBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.fl_more_sign_in_activity;
      FrameLayout flMoreSignInActivity = ViewBindings.findChildViewById(rootView, id);
      if (flMoreSignInActivity == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast instead of searched. A root that is not a
      // RelativeLayout throws ClassCastException before any later child is looked up.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rv_activity_sign_in;
      RecyclerView rvActivitySignIn = ViewBindings.findChildViewById(rootView, id);
      if (rvActivitySignIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_situation;
      TextView tvSignInSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInSituation == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new LayoutActivitySignInBinding((RelativeLayout) rootView, flMoreSignInActivity,
          rlContainer, rvActivitySignIn, tvSignIn, tvSignInSituation, vDivider);
    }
    // id still holds the last id tried. For example, if rv_activity_sign_in is absent, the block
    // exits there and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
