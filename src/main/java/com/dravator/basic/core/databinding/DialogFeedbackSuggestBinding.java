/*
 * Binds the dialog_feedback_suggest layout to typed fields: inflate builds the view tree and
 * passes its root to bind, which finds an EditText and two TextViews by id and stores them with
 * the ConstraintLayout root in a final holder. A layout lacking any of the three ids fails inside
 * bind, not later when a field is used.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;

public final class DialogFeedbackSuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFeedbackLength;

  private DialogFeedbackSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFeedback, @NonNull TextView tvConfirm,
      @NonNull TextView tvFeedbackLength) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.tvConfirm = tvConfirm;
    this.tvFeedbackLength = tvFeedbackLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false still lets parent supply layout params; attaching is
    // done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_feedback_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackSuggestBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first absent id in the
    // order et_feedback, tv_confirm, tv_feedback_length.
    missingId: {
      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_feedback_length;
      TextView tvFeedbackLength = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackLength == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here even though all three children were found.
      return new DialogFeedbackSuggestBinding((ConstraintLayout) rootView, etFeedback, tvConfirm,
          tvFeedbackLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
