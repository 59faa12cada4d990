/*
 * Binds the view_gift_input_count layout, whose RelativeLayout root holds a Button and an
 * EditText. Either inflate overload builds the view tree and delegates to bind. bind looks up
 * btn_send and then et_comment. It throws a NullPointerException naming the first of the two not
 * found; otherwise it returns a binding holding both views and the root.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class ViewGiftInputCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etComment;

  private ViewGiftInputCountBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etComment) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etComment = etComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftInputCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftInputCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_gift_input_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftInputCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_comment;
      // Uses the same id name, et_comment, as the comment binding; the search covers only this
      // root's descendants, so the two bindings do not pick up each other's views.
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ViewGiftInputCountBinding((RelativeLayout) rootView, btnSend, etComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
