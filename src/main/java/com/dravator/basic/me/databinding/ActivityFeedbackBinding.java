/*
 * Binds the activity_feedback layout, whose root is a LinearLayout, and exposes its EditText,
 * ImageButton, RecyclerView and five TextViews as final fields. Inflation happens detached in
 * inflate, and binding happens in bind, which finds all eight children by id or throws for the
 * first one absent. The binding only holds the views; it sets no listeners, text or adapter.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.me.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final ImageButton ibBack;

  /**
   * bind attaches no adapter to this RecyclerView, so the code that uses the binding has to supply
   * one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFeedbackLength;

  @NonNull
  public final TextView tvFormalism;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etFeedback,
      @NonNull ImageButton ibBack, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvComplaint, @NonNull TextView tvConfirm, @NonNull TextView tvFeedback,
      @NonNull TextView tvFeedbackLength, @NonNull TextView tvFormalism) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.ibBack = ibBack;
    this.recyclerView = recyclerView;
    this.tvComplaint = tvComplaint;
    this.tvConfirm = tvConfirm;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackLength = tvFeedbackLength;
    this.tvFormalism = tvFormalism;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root itself reaches bind. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The lookups go from et_feedback through tv_formalism in field order. If et_feedback is
    // absent, the very first lookup breaks, so a layout missing several views reports only
    // et_feedback.
    missingId: {
      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_feedback_length;
      TextView tvFeedbackLength = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackLength == null) {
        break missingId;
      }

      id = R.id.tv_formalism;
      TextView tvFormalism = ViewBindings.findChildViewById(rootView, id);
      if (tvFormalism == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when the given root has another type,
      // even after all eight children were found.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etFeedback, ibBack, recyclerView,
          tvComplaint, tvConfirm, tvFeedback, tvFeedbackLength, tvFormalism);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
