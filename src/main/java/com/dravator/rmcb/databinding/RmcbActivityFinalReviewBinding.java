/*
 * Binds the rmcb_activity_final_review layout: a LinearLayout root with a nested LinearLayout and
 * a text view. The inflate overloads build the tree and call bind, which resolves both required
 * children in order and throws NullPointerException naming the first absent one; only when both
 * exist is the binding built.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbActivityFinalReviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout channelLayout;

  public final AppCompatTextView channelTv;

  /**
   * Private so that each instance is created by bind with both references already checked as
   * non-null.
   */
  private RmcbActivityFinalReviewBinding(LinearLayout rootView,
      LinearLayout channelLayout, AppCompatTextView channelTv) {
    this.rootView = rootView;
    this.channelLayout = channelLayout;
    this.channelTv = channelTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RmcbActivityFinalReviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RmcbActivityFinalReviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.rmcb_activity_final_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RmcbActivityFinalReviewBinding bind(View rootView) {
    int id;
    // id is updated before each lookup; a break carries the failing id to the error path after the
    // block.
    missingId: {
      id = R.id.channelLayout;
      LinearLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.channelTv;
      AppCompatTextView channelTv = ViewBindings.findChildViewById(rootView, id);
      if (channelTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new RmcbActivityFinalReviewBinding((LinearLayout) rootView, channelLayout, channelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
