/*
 * Binds the item_service_head_view layout: a LinearLayout root with an ImageView, a RecyclerView,
 * two TextViews and a plain bottom View. All five fields are children found by id in bind. bind is
 * reached through either inflate overload or called on an existing view. It either returns a fully
 * filled instance or throws naming the first missing id.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.main.R;

public final class ItemServiceHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final RecyclerView recyclerviewComment;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvServiceGroup;

  @NonNull
  public final View viewBottom;

  private ItemServiceHeadViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivManager,
      @NonNull RecyclerView recyclerviewComment, @NonNull TextView tvManager,
      @NonNull TextView tvServiceGroup, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivManager = ivManager;
    this.recyclerviewComment = recyclerviewComment;
    this.tvManager = tvManager;
    this.tvServiceGroup = tvServiceGroup;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores the root's layout_ attributes, and attachToParent
    // false means no addView call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflate means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_service_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceHeadViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookup order is iv_manager, recyclerview_comment, tv_manager, tv_service_group, view_bottom.
    // A tree missing both tv_manager and view_bottom is reported only for tv_manager.
    missingId: {
      id = R.id.iv_manager;
      ImageView ivManager = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.recyclerview_comment;
      // The cast expects a RecyclerView; another widget type under this id throws
      // ClassCastException instead of the missing-view error.
      RecyclerView recyclerviewComment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComment == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_service_group;
      TextView tvServiceGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceGroup == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException after every
      // child was found.
      return new ItemServiceHeadViewBinding((LinearLayout) rootView, ivManager,
          recyclerviewComment, tvManager, tvServiceGroup, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
