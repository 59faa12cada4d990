/*
 * Binds the bottom image-choice dialog layout: a RelativeLayout root with three option buttons, a
 * cancel button and two plain View dividers. inflate creates the tree and bind finds all six
 * children by id in a fixed order, stopping at the first one not found and throwing with its
 * resource name, so a binding exists only when every child is present.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class BottomChooseImageDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final View divider;

  @NonNull
  public final Button lineOne;

  @NonNull
  public final Button lineThree;

  @NonNull
  public final Button lineTwo;

  @NonNull
  public final View vDivider;

  private BottomChooseImageDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull View divider, @NonNull Button lineOne,
      @NonNull Button lineThree, @NonNull Button lineTwo, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.divider = divider;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChooseImageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChooseImageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the dialog layout's own root; parent shapes layout
    // params only, and addView needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_choose_image_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChooseImageDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btnCancel, divider, line_one, line_three, line_two, v_divider; if line_three and
    // v_divider were both absent, id would still hold line_three when the block exits, and only
    // that name is reported.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.divider;
      // The two dividers are kept as plain View with no cast, so a view of any type under these
      // ids is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.line_one;
      Button lineOne = (Button) ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_three;
      Button lineThree = (Button) ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_two;
      Button lineTwo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, lineOne, lineThree, lineTwo, which differs from
      // the numeric order of the names, so they must stay aligned if fields change.
      return new BottomChooseImageDialogLayoutBinding((RelativeLayout) rootView, btnCancel, divider,
          lineOne, lineThree, lineTwo, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
