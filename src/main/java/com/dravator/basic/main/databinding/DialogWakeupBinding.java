/*
 * Binds the dialog_wakeup layout, a ConstraintLayout root with a title card, a close image and a
 * RecyclerView, to typed fields. Either inflate overload builds the tree and passes it to bind.
 * bind checks the three children in order and throws on the first one missing, so a returned
 * binding never holds null views.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.main.R;

public final class DialogWakeupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as MaterialCardView, so the view with id cvTitle must be a MaterialCardView or one of
   * its subclasses.
   */
  @NonNull
  public final MaterialCardView cvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind is the only caller, and it passes only views it has checked for null.
   */
  private DialogWakeupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvTitle, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cvTitle = cvTitle;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWakeupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach because in that mode it would return the parent instead of this
    // root. A true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_wakeup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWakeupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cvTitle;
      MaterialCardView cvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The area-selector dialog uses the same R.id.recyclerView. Each binding searches only below
      // its own root, so the two do not clash.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new DialogWakeupBinding((ConstraintLayout) rootView, cvTitle, ivClose, recyclerView);
    }
    // The message names only the first missing view. If cvTitle is absent, ivClose and
    // recyclerView are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
