/*
 * Wraps the rmcb_activity_transfer_review layout in a binding whose fields hold eight of its child
 * views, among them a FlowLayout and AppCompat text and edit views. inflate builds the tree from
 * the layout and delegates to bind. bind resolves each id under the given root in a fixed order
 * and either builds the binding or throws naming the first id it could not find. The LinearLayout
 * root is kept private and exposed through getRoot.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;
import com.dravator.rmcb.common.widget.FlowLayout;

public final class RmcbActivityTransferReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final AppCompatTextView channelTv;

  @NonNull
  public final AppCompatTextView descCountTv;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout llFlow;

  @NonNull
  public final AppCompatEditText opinionEdt;

  @NonNull
  public final LinearLayout reviewerLayout;

  @NonNull
  public final AppCompatTextView reviewerNameTv;

  /**
   * Only bind calls this, and only once every view has been found, so all eight fields are set and
   * non-null for the life of the binding.
   */
  private RmcbActivityTransferReviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout channelLayout, @NonNull AppCompatTextView channelTv,
      @NonNull AppCompatTextView descCountTv, @NonNull FlowLayout flowLayout,
      @NonNull LinearLayout llFlow, @NonNull AppCompatEditText opinionEdt,
      @NonNull LinearLayout reviewerLayout, @NonNull AppCompatTextView reviewerNameTv) {
    this.rootView = rootView;
    this.channelLayout = channelLayout;
    this.channelTv = channelTv;
    this.descCountTv = descCountTv;
    this.flowLayout = flowLayout;
    this.llFlow = llFlow;
    this.opinionEdt = opinionEdt;
    this.reviewerLayout = reviewerLayout;
    this.reviewerNameTv = reviewerNameTv;
  }

  /**
   * Gives back the LinearLayout root that bind was handed; it is the view to place on screen or
   * into a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityTransferReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityTransferReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated root as the return value. When attaching is wanted, it
    // is done by hand just below so that bind still receives the layout root.
    View root = inflater.inflate(R.layout.rmcb_activity_transfer_review, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityTransferReviewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Breaking out of this labeled block is the failure path. Falling through to the return inside
    // it is the success path.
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

      id = R.id.descCountTv;
      AppCompatTextView descCountTv = ViewBindings.findChildViewById(rootView, id);
      if (descCountTv == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // The lookup's result type is taken from the variable, so a view with this id that is not a
      // FlowLayout fails at this assignment with a ClassCastException rather than returning null.
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ll_flow;
      LinearLayout llFlow = ViewBindings.findChildViewById(rootView, id);
      if (llFlow == null) {
        break missingId;
      }

      id = R.id.opinionEdt;
      AppCompatEditText opinionEdt = ViewBindings.findChildViewById(rootView, id);
      if (opinionEdt == null) {
        break missingId;
      }

      id = R.id.reviewerLayout;
      LinearLayout reviewerLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewerLayout == null) {
        break missingId;
      }

      id = R.id.reviewerNameTv;
      AppCompatTextView reviewerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewerNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new RmcbActivityTransferReviewBinding((LinearLayout) rootView, channelLayout,
          channelTv, descCountTv, flowLayout, llFlow, opinionEdt, reviewerLayout, reviewerNameTv);
    }
    // id holds the first id that came back null. For example, if channelLayout and channelTv exist
    // but descCountTv does not, the message names descCountTv's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
