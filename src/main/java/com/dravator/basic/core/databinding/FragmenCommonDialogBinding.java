/*
 * Binds the fragmen_common_dialog layout to typed fields: a LinearLayout with title, content,
 * cancel and confirm text plus two plain View elements. bind resolves line, tv_cancel, tv_confirm,
 * tv_content, tv_title and view in order and throws on the first absent one. The root is also
 * exposed as a public field named rootView, so the private root reference is named rootView_,
 * since two fields cannot share a name.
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

/**
 * A view binding class for the layout file fragmen_common_dialog
 */
public final class FragmenCommonDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same LinearLayout as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final View line;

  /**
   * Not looked up: bind sets it to the root view cast to LinearLayout, so it is identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private FragmenCommonDialogBinding(@NonNull LinearLayout rootView_, @NonNull View line,
      @NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView_ = rootView_;
    this.line = line;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmenCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragmen_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmenCommonDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      // line and view are bound as plain View, so no cast can fail for them; only their presence
      // is checked.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Taken from the root by cast rather than lookup, so it cannot trigger the missing-id error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The first and third arguments are the same root object, once cast inline and once through
      // the local rootView_.
      return new FragmenCommonDialogBinding((LinearLayout) rootView, line, rootView_, tvCancel, tvConfirm, tvContent, tvTitle, view);
    }
    // Example: with tv_title missing, the lookups for line through tv_content succeed, id is left
    // at R.id.tv_title, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
