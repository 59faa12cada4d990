/*
 * Gives typed access to the bottom_delete layout, whose LinearLayout root also serves as shareBtn
 * and holds a delete icon, a delete name and a cancel TextView. inflate builds the tree and passes
 * its root to bind, which resolves the three children by id and either returns a binding with
 * every field set or throws naming the first missing id.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class BottomDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView deleteName;

  /**
   * Same object as rootView, so a listener set on it covers the whole layout.
   */
  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final TextView shareCancel;

  private BottomDeleteBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull TextView deleteName, @NonNull LinearLayout shareBtn,
      @NonNull TextView shareCancel) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.deleteName = deleteName;
    this.shareBtn = shareBtn;
    this.shareCancel = shareCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it gains the root as a child just when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDeleteBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to report its id.
    int id;
    missingId: {
      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.delete_name;
      TextView deleteName = ViewBindings.findChildViewById(rootView, id);
      if (deleteName == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, so id is left unchanged and this step
      // never triggers the missing-view error.
      LinearLayout shareBtn = (LinearLayout) rootView;

      id = R.id.share_cancel;
      TextView shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      return new BottomDeleteBinding((LinearLayout) rootView, deleteIcon, deleteName, shareBtn,
          shareCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
