/*
 * Inflates or wraps priralor_recycle_handphoto_item_pic and looks up its two image children. The
 * SquareLayout root is exposed both by getRoot and as squareContainer. bind creates the binding
 * only when both children are found and otherwise throws a NullPointerException naming the ID that
 * was not found.
 */
package com.dravator.politics.gy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravator.politics.gy.R;

import net.dravator.priralor.ui.widgets.SquareLayout;

public final class PriralorRecycleHandphotoItemPicBinding implements ViewBinding {
  private final SquareLayout rootView;

  public final ImageView ivCover;

  public final ImageView ivStart;

  public final SquareLayout squareContainer;

  private PriralorRecycleHandphotoItemPicBinding(SquareLayout rootView,
      ImageView ivCover, ImageView ivStart, SquareLayout squareContainer) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivStart = ivStart;
    this.squareContainer = squareContainer;
  }

  @Override
  public SquareLayout getRoot() {
    return rootView;
  }

  public static PriralorRecycleHandphotoItemPicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PriralorRecycleHandphotoItemPicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params without attaching it. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.priralor_recycle_handphoto_item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PriralorRecycleHandphotoItemPicBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      // The root itself, cast without a lookup, so it never takes the missing-view path. A root of
      // another class throws ClassCastException.
      SquareLayout squareContainer = (SquareLayout) rootView;

      return new PriralorRecycleHandphotoItemPicBinding((SquareLayout) rootView, ivCover, ivStart,
          squareContainer);
    }
    // Only the two image lookups can break to here, so id is either R.id.iv_cover or
    // R.id.iv_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
