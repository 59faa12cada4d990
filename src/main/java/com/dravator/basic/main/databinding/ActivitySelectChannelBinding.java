/*
 * Binds the activity_select_channel layout, which has a LinearLayout root, to two typed fields: an
 * LRecyclerView and an ImageView. inflate builds the tree and passes it to bind. bind checks both
 * children and either constructs the binding or throws, naming the first missing id.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.main.R;

public final class ActivitySelectChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView recChannel;

  /**
   * Declared as an ImageView despite its name, so the toolbar id in this layout must be an
   * ImageView for the cast in bind to succeed.
   */
  @NonNull
  public final ImageView toolbar;

  private ActivitySelectChannelBinding(@NonNull LinearLayout rootView,
      @NonNull LRecyclerView recChannel, @NonNull ImageView toolbar) {
    this.rootView = rootView;
    this.recChannel = recChannel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ActivitySelectChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_select_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectChannelBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // rec_channel is checked before toolbar; if both are missing, only rec_channel is reported.
    missingId: {
      id = R.id.rec_channel;
      LRecyclerView recChannel = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recChannel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ImageView toolbar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySelectChannelBinding((LinearLayout) rootView, recChannel, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
