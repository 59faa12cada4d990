/*
 * Binds a layout whose ConstraintLayout root holds one RecyclerView. inflate creates the tree from
 * R.layout.item_change_media_me, and bind finds the list by id and stores it with the root. If the
 * list is missing, bind throws a NullPointerException naming its id.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.me.R;

/**
 * Only bind creates instances, since the constructor is private.
 */
public final class ItemChangeMediaMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposes the list view only; setting its adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView rvChangeMedia;

  private ItemChangeMediaMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChangeMedia) {
    this.rootView = rootView;
    this.rvChangeMedia = rvChangeMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeMediaMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added with parent.addView.
   */
  @NonNull
  public static ItemChangeMediaMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_media_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeMediaMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_change_media;
      RecyclerView rvChangeMedia = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvChangeMedia == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemChangeMediaMeBinding((ConstraintLayout) rootView, rvChangeMedia);
    }
    // Resource name of the id that was not found, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
