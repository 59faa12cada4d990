/*
 * Binds a LinearLayout file row. Two ImageViews and a TextView are found by id. layoutItemRoot is
 * the root itself. inflate builds the row and delegates to bind, which throws with the id's
 * resource name when a child is absent.
 */
package com.dravator.rmcb.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.rmcb.R;

public final class RmcbItemFilePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout layoutItemRoot;

  @NonNull
  public final TextView tvName;

  private RmcbItemFilePickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
      @NonNull ImageView ivType, @NonNull LinearLayout layoutItemRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivType = ivType;
    this.layoutItemRoot = layoutItemRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbItemFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbItemFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the parent only supplies layout params; attaching by hand afterwards
    // keeps the inflated row as the argument to bind.
    View root = inflater.inflate(R.layout.rmcb_item_file_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbItemFilePickerBinding bind(@NonNull View rootView) {
    int id;
    // Order is iv_choose, iv_type, the root cast, then tv_name. A wrong root type therefore throws
    // ClassCastException only after the first two ids were found, while a missing tv_name is
    // reported after the cast succeeds.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // layoutItemRoot and getRoot() refer to the same object, so changes through either affect
      // the whole row.
      LinearLayout layoutItemRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast a second time here. It cannot fail once the cast above has passed.
      return new RmcbItemFilePickerBinding((LinearLayout) rootView, ivChoose, ivType,
          layoutItemRoot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
