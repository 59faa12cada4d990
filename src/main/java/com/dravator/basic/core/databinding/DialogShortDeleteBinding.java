/*
 * Binds the dialog_short_delete layout: a LinearLayout root with two TextViews, status_cancel and
 * status_delete, found by id. inflate creates the tree and calls bind, which builds the holder
 * only when both are present.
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

public final class DialogShortDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusCancel;

  @NonNull
  public final TextView statusDelete;

  private DialogShortDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusCancel, @NonNull TextView statusDelete) {
    this.rootView = rootView;
    this.statusCancel = statusCancel;
    this.statusDelete = statusDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater never adds the root; the branch below does it, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_short_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortDeleteBinding bind(@NonNull View rootView) {
    int id;
    // status_cancel is checked before status_delete, so if both are missing the message names
    // status_cancel.
    missingId: {
      id = R.id.status_cancel;
      TextView statusCancel = ViewBindings.findChildViewById(rootView, id);
      if (statusCancel == null) {
        break missingId;
      }

      id = R.id.status_delete;
      TextView statusDelete = ViewBindings.findChildViewById(rootView, id);
      if (statusDelete == null) {
        break missingId;
      }

      return new DialogShortDeleteBinding((LinearLayout) rootView, statusCancel, statusDelete);
    }
    // Resolving the id to its resource name makes the NullPointerException message point at the
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
