/*
 * Binds the rmcb_activity_channel_select2 layout to typed fields. inflate creates the view tree
 * and passes its root to bind, which finds five required children (a TextView, a LinearLayout and
 * three RecyclerViews) and stores them with the LinearLayout root. If any lookup fails, no binding
 * is returned and the first missing id is reported.
 */
package com.dravator.rmcb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.rmcb.R;

public final class RmcbActivityChannelSelect2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final RecyclerView selectRecyclerView;

  @NonNull
  public final RecyclerView stepRecyclerView;

  private RmcbActivityChannelSelect2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmTv, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout selectLayout, @NonNull RecyclerView selectRecyclerView,
      @NonNull RecyclerView stepRecyclerView) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.selectRecyclerView = selectRecyclerView;
    this.stepRecyclerView = stepRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from View to LinearLayout, so callers can use LinearLayout
    // methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static RmcbActivityChannelSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityChannelSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens in the next step so that the
    // returned root is the layout's own view.
    View root = inflater.inflate(R.layout.rmcb_activity_channel_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityChannelSelect2Binding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // A view that exists under the right id but has a different class fails with
    // ClassCastException at its assignment, not with the missing-view message, because the result
    // of findChildViewById is cast to the declared type.
    missingId: {
      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The three RecyclerView fields come from three different ids, so each field refers to its
      // own list.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.selectRecyclerView;
      RecyclerView selectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectRecyclerView == null) {
        break missingId;
      }

      id = R.id.stepRecyclerView;
      RecyclerView stepRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stepRecyclerView == null) {
        break missingId;
      }

      return new RmcbActivityChannelSelect2Binding((LinearLayout) rootView, confirmTv, recyclerView,
          selectLayout, selectRecyclerView, stepRecyclerView);
    }
    // getResourceName returns a full "package:type/entry" name; for example, a missing confirmTv
    // produces a message ending in ":id/confirmTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
