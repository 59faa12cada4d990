/*
 * Holds typed references into the rmcb_activity_cloud_editor layout, whose root is a
 * ConstraintLayout with seven required children: a channel LinearLayout, two AppCompatTextViews,
 * three MaterialCardViews and a count TextView. Both inflate overloads end in bind, which resolves
 * the children one at a time and either builds the binding or throws. Because the constructor is
 * private and every field is final, every instance has all seven views set and cannot be
 * repointed.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.dravator.rmcb.R;

public final class RmcbActivityCloudEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final AppCompatTextView currentChannelTv;

  @NonNull
  public final MaterialCardView materialCardViewCloud;

  @NonNull
  public final MaterialCardView materialCardViewPersonal;

  @NonNull
  public final MaterialCardView materialCardViewWait;

  @NonNull
  public final AppCompatTextView switchChannelTv;

  @NonNull
  public final TextView tvCount;

  private RmcbActivityCloudEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout channelLayout, @NonNull AppCompatTextView currentChannelTv,
      @NonNull MaterialCardView materialCardViewCloud,
      @NonNull MaterialCardView materialCardViewPersonal,
      @NonNull MaterialCardView materialCardViewWait, @NonNull AppCompatTextView switchChannelTv,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.channelLayout = channelLayout;
    this.currentChannelTv = currentChannelTv;
    this.materialCardViewCloud = materialCardViewCloud;
    this.materialCardViewPersonal = materialCardViewPersonal;
    this.materialCardViewWait = materialCardViewWait;
    this.switchChannelTv = switchChannelTv;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is ConstraintLayout, not View, so constraint-specific calls on the root need
    // no cast.
    return rootView;
  }

  @NonNull
  public static RmcbActivityCloudEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no LayoutParams until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityCloudEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent; this guarantees that root is the layout's top view,
    // which bind needs to cast and search.
    View root = inflater.inflate(R.layout.rmcb_activity_cloud_editor, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null; nothing has been
      // bound at that point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityCloudEditorBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // Lookups run in field order, and id is overwritten before each one, so a break always reports
    // the view that was being looked for. If the cloud and wait cards are both missing, only
    // materialCardView_cloud is named.
    missingId: {
      id = R.id.channelLayout;
      LinearLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.currentChannelTv;
      AppCompatTextView currentChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (currentChannelTv == null) {
        break missingId;
      }

      // The three card ids share the materialCardView_ prefix and differ only in their suffix,
      // which the field names mirror in camel case (cloud becomes materialCardViewCloud).
      id = R.id.materialCardView_cloud;
      MaterialCardView materialCardViewCloud = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewCloud == null) {
        break missingId;
      }

      id = R.id.materialCardView_personal;
      MaterialCardView materialCardViewPersonal = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewPersonal == null) {
        break missingId;
      }

      id = R.id.materialCardView_wait;
      MaterialCardView materialCardViewWait = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewWait == null) {
        break missingId;
      }

      id = R.id.switchChannelTv;
      AppCompatTextView switchChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (switchChannelTv == null) {
        break missingId;
      }

      // tv_count must resolve to a TextView; a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only after all seven lookups pass; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new RmcbActivityCloudEditorBinding((ConstraintLayout) rootView, channelLayout,
          currentChannelTv, materialCardViewCloud, materialCardViewPersonal, materialCardViewWait,
          switchChannelTv, tvCount);
    }
    // The full resource name, such as "…:id/tv_count", tells which id to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
