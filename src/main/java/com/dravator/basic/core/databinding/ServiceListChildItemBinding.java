/*
 * Wraps the service_list_child_item layout, a LinearLayout root with an ImageView and a TextView,
 * returned as typed fields. inflate builds the view tree and passes it to bind, which confirms
 * both children exist by ID before constructing the holder.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import android.widget.ImageView;

public final class ServiceListChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLive;

  @NonNull
  public final ImageView ivLivehoodPic;

  @NonNull
  public final TextView tvLivehood;

  private ServiceListChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLive, @NonNull ImageView ivLivehoodPic,
      @NonNull TextView tvLivehood) {
    this.rootView = rootView;
    this.itemLive = itemLive;
    this.ivLivehoodPic = ivLivehoodPic;
    this.tvLivehood = tvLivehood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_list_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListChildItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken by cast, so it needs no ID; a root of another type throws
      // ClassCastException before any lookup runs.
      LinearLayout itemLive = (LinearLayout) rootView;

      // The lookup's result is assigned straight to ImageView, so a view with this ID of an
      // unrelated type fails with ClassCastException rather than reaching the null check.
      ImageView ivLivehoodPic = ViewBindings.findChildViewById(rootView, id = R.id.iv_livehood_pic);
      if (ivLivehoodPic == null) {
        break missingId;
      }

      TextView tvLivehood = ViewBindings.findChildViewById(rootView, id = R.id.tv_livehood);
      if (tvLivehood == null) {
        break missingId;
      }

      return new ServiceListChildItemBinding((LinearLayout) rootView, itemLive, ivLivehoodPic,
          tvLivehood);
    }
    // Only the first missing ID is reported: if both children are absent, the message names
    // iv_livehood_pic because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
