/*
 * Binds the feedback_toast layout, a LinearLayout with two TextViews and a close ImageView, to
 * typed fields. inflate builds the tree and passes it to bind, which resolves feedback, iv_close
 * and tv_feedback in that order. The binding is constructed only when all three exist.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

/**
 * A view binding class for the layout file feedback_toast
 */
public final class FeedbackToastBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvFeedback;

  private FeedbackToastBinding(@NonNull LinearLayout rootView, @NonNull TextView feedback,
      @NonNull ImageView ivClose, @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.ivClose = ivClose;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the LinearLayout itself; the explicit addView afterwards
    // performs any attaching.
    View root = inflater.inflate(R.layout.feedback_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackToastBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still naming the view; for example, if iv_close is
    // missing, feedback has already been found, id equals R.id.iv_close, and the thrown message
    // names it.
    missingId: {
      id = R.id.feedback;
      TextView feedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      return new FeedbackToastBinding((LinearLayout) rootView, feedback, ivClose, tvFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
