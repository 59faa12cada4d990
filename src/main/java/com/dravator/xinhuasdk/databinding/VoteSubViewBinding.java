/*
 * Binds the vote_sub_view layout, a FrameLayout root with a name label, a number label and a
 * ProgressBar, to typed fields. inflate creates the view tree and passes its root to bind, which
 * finds the three children by id and returns a fully set binding or throws naming the first child
 * it could not find.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.R;

public final class VoteSubViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final ProgressBar progressView;

  private VoteSubViewBinding(@NonNull FrameLayout rootView, @NonNull TextView nameTextView,
      @NonNull TextView numberTextView, @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.numberTextView = numberTextView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteSubViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteSubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies LayoutParams; attaching
    // happens through addView, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.vote_sub_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteSubViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error after a break names the view that is missing.
    int id;
    missingId: {
      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.number_text_view;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three lookups succeed; a root of another
      // type throws ClassCastException here.
      return new VoteSubViewBinding((FrameLayout) rootView, nameTextView, numberTextView,
          progressView);
    }
    // Example: with progress_view absent, id is R.id.progress_view and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
