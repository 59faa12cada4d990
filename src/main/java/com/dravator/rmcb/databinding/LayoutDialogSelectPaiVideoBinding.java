/*
 * Binds a dialog layout whose LinearLayout root holds take photo, pick photo and cancel buttons, a
 * pop_layout container and a divider view. inflate builds the tree from
 * R.layout.layout_dialog_select_pai_video, and bind looks up the five children by id in a fixed
 * order, stopping at the first one that is absent.
 */
package com.dravator.rmcb.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dravator.rmcb.R;

public final class LayoutDialogSelectPaiVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPickPhoto;

  @NonNull
  public final Button btnTakePhoto;

  /**
   * popLayout is found by id among the root's descendants, so it is a separate LinearLayout from
   * rootView and not the root itself.
   */
  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final View vDivider1;

  private LayoutDialogSelectPaiVideoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnPickPhoto, @NonNull Button btnTakePhoto,
      @NonNull LinearLayout popLayout, @NonNull View vDivider1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPickPhoto = btnPickPhoto;
    this.btnTakePhoto = btnTakePhoto;
    this.popLayout = popLayout;
    this.vDivider1 = vDivider1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSelectPaiVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSelectPaiVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards, so the parent can supply
    // layout params; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_select_pai_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSelectPaiVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup. The first null breaks out with id still holding that view's
    // id, and the message is built from it. For example, if btn_pick_photo and pop_layout are both
    // missing, only btn_pick_photo is named.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pick_photo;
      Button btnPickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPickPhoto == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      Button btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.v_divider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout directly, so a root of another type throws
      // ClassCastException here.
      return new LayoutDialogSelectPaiVideoBinding((LinearLayout) rootView, btnCancel, btnPickPhoto,
          btnTakePhoto, popLayout, vDivider1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
