/*
 * Binds the item_select_first_fragment layout to typed references: a card, an RCImageView, a
 * selection ImageView and two text views, all under a ConstraintLayout root. Callers either call
 * inflate, which builds the view tree and hands its root to bind, or call bind directly on a view
 * already inflated from this layout. bind looks up the five children by id in a fixed order and
 * stops at the first one it cannot find, so a binding that is returned never holds a null child.
 * The private constructor sets every field once, and all of them are final.
 */
package com.dravator.basic.core.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemSelectFirstFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvFragment;

  @NonNull
  public final RCImageView ivFragment;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemSelectFirstFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvFragment, @NonNull RCImageView ivFragment,
      @NonNull ImageView ivSelect, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvFragment = cvFragment;
    this.ivFragment = ivFragment;
    this.ivSelect = ivSelect;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFirstFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFirstFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it. Attaching is done
    // separately by addView below, so calling this with attachToParent true and a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_select_first_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFirstFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break out of the block leaves it
    // naming the view that was not found.
    int id;
    missingId: {
      id = R.id.cv_fragment;
      MaterialCardView cvFragment = ViewBindings.findChildViewById(rootView, id);
      if (cvFragment == null) {
        break missingId;
      }

      id = R.id.iv_fragment;
      RCImageView ivFragment = ViewBindings.findChildViewById(rootView, id);
      if (ivFragment == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemSelectFirstFragmentBinding((ConstraintLayout) rootView, cvFragment, ivFragment,
          ivSelect, tvDesc, tvName);
    }
    // getResourceName turns the integer id into its resource name for the message. For example, a
    // layout without tv_desc passes the first three lookups and then reports tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
