/*
 * Gives typed access to the item_child_channel_s4 layout: a LinearLayout root with an ImageView
 * and a TextView stored in the field named ivName. inflate builds the tree and hands its root to
 * bind. bind finds both children by ID and either builds the binding or throws, naming the first
 * missing one.
 */
package com.dravator.basic.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.news.R;

public final class ItemChildChannelS4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Despite the iv prefix, this reference is a TextView, as both the field type and the lookup in
   * bind show.
   */
  @NonNull
  public final TextView ivName;

  private ItemChildChannelS4Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView ivName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivName = ivName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildChannelS4Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildChannelS4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and addView attaches afterwards, so bind gets the
    // item root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_child_channel_s4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildChannelS4Binding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // If iv_img is absent, the exception reports it and iv_name is never looked up.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_name;
      TextView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemChildChannelS4Binding((LinearLayout) rootView, ivImg, ivName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
