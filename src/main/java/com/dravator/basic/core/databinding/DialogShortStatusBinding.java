/*
 * Binds the dialog_short_status layout: a LinearLayout root holding a divider View and four
 * TextViews, all located by id. inflate builds the tree and hands it to bind, which checks the
 * five ids in a fixed order and only then builds the holder, so every public field is non-null.
 * The status_cancel and status_delete ids are the same R.id entries the delete dialog binding
 * uses, but each binding searches only the root it is given.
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

public final class DialogShortStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView statusCancel;

  @NonNull
  public final TextView statusDelete;

  @NonNull
  public final TextView statusPublic;

  @NonNull
  public final TextView statusSubmit;

  private DialogShortStatusBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView statusCancel, @NonNull TextView statusDelete,
      @NonNull TextView statusPublic, @NonNull TextView statusSubmit) {
    this.rootView = rootView;
    this.divider = divider;
    this.statusCancel = statusCancel;
    this.statusDelete = statusDelete;
    this.statusPublic = statusPublic;
    this.statusSubmit = statusSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below with addView when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_short_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is divider, status_cancel, status_delete, status_public, status_submit; the
    // first null one leaves its id in id for the message.
    missingId: {
      id = R.id.divider;
      // divider is typed as plain View, so whatever view class the layout uses under that id
      // satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      id = R.id.status_public;
      TextView statusPublic = ViewBindings.findChildViewById(rootView, id);
      if (statusPublic == null) {
        break missingId;
      }

      id = R.id.status_submit;
      TextView statusSubmit = ViewBindings.findChildViewById(rootView, id);
      if (statusSubmit == null) {
        break missingId;
      }

      return new DialogShortStatusBinding((LinearLayout) rootView, divider, statusCancel,
          statusDelete, statusPublic, statusSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
