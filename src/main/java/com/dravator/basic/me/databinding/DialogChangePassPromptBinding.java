/*
 * Gives typed access to the dialog_change_pass_prompt layout: a ConstraintLayout root with title,
 * content, cancel and confirm TextViews. Both inflate overloads end in bind, which finds the four
 * children by id and either returns a binding with all of them set or throws naming the first id
 * it could not find.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class DialogChangePassPromptBinding implements ViewBinding {
  /**
   * Filled by casting the bound view, so the layout's top element has to be a ConstraintLayout or
   * bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogChangePassPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull TextView title, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePassPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for callers without a container: no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePassPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so attaching stays under this method's control; with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_change_pass_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePassPromptBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to report its id.
    int id;
    // Lookup order is content, title, tv_cancel, tv_confirm; if title and tv_confirm are both
    // absent, only title is reported.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogChangePassPromptBinding((ConstraintLayout) rootView, content, title,
          tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
