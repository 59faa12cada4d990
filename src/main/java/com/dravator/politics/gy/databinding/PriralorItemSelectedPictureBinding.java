/*
 * Wraps a SquareLayout item and the three image views under it. A caller either goes through one
 * of the inflate overloads, which build the view tree and pass it to bind, or hands an already
 * inflated view straight to bind. bind looks up each child in a fixed order and builds the binding
 * only when all are found; otherwise it throws, naming the first id that is absent.
 */
package com.dravator.politics.gy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.politics.gy.R;

import net.dravator.priralor.ui.widgets.SquareLayout;

/**
 * Binds the views of R.layout.priralor_item_selected_picture; every field is looked up once in bind
 * and fails fast if absent.
 */
public final class PriralorItemSelectedPictureBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the same view bind received, narrowed to SquareLayout.
   */
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoDelete;

  private PriralorItemSelectedPictureBinding(@NonNull SquareLayout rootView,
      @NonNull ImageView ivPlay, @NonNull ImageView ivVideoCover, @NonNull ImageView ivVideoDelete) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoDelete = ivVideoDelete;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorItemSelectedPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorItemSelectedPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater builds layout params from parent but does not attach root.
    // Attaching happens on the next line, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.priralor_item_selected_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorItemSelectedPictureBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing one can be named.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just tried. For
    // example, if iv_play is found but iv_video_cover is not, the message names iv_video_cover,
    // and iv_video_delete is never searched.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_video_delete;
      ImageView ivVideoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a SquareLayout, even when all
      // three children were found.
      return new PriralorItemSelectedPictureBinding((SquareLayout) rootView, ivPlay, ivVideoCover,
          ivVideoDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
