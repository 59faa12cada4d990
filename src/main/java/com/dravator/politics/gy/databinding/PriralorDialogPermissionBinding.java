/*
 * Binds the permission notice dialog layout, a LinearLayout root with a content TextView and a
 * title TextView, to typed fields. Either inflate overload routes through bind. bind looks up
 * tv_inform_content before tv_inform_title and throws, naming the first absent id, so a returned
 * binding has both fields set.
 */
package com.dravator.politics.gy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.politics.gy.R;

public final class PriralorDialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInformContent;

  @NonNull
  public final TextView tvInformTitle;

  /**
   * Called only from bind. The two TextView parameters share a type, so their order must match the
   * return in bind or content and title would be swapped without a compile error.
   */
  private PriralorDialogPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInformContent, @NonNull TextView tvInformTitle) {
    this.rootView = rootView;
    this.tvInformContent = tvInformContent;
    this.tvInformTitle = tvInformTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorDialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is done separately below, so that the
    // value returned is the layout root.
    View root = inflater.inflate(R.layout.priralor_dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorDialogPermissionBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, only tv_inform_content is reported, because the block breaks on
    // the first failed lookup.
    missingId: {
      id = R.id.tv_inform_content;
      TextView tvInformContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInformContent == null) {
        break missingId;
      }

      id = R.id.tv_inform_title;
      TextView tvInformTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInformTitle == null) {
        break missingId;
      }

      return new PriralorDialogPermissionBinding((LinearLayout) rootView, tvInformContent,
          tvInformTitle);
    }
    // Converts the saved numeric id into its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
