/*
 * Binds the manuscript review layout, a LinearLayout root with one AppCompatTextView and three
 * LinearLayout sections, to typed fields. The inflate overloads build the layout and pass its root
 * to bind. bind checks all four views and throws at the first missing one, so a binding never
 * holds a null view.
 */
package com.dravator.rmcb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dravator.rmcb.R;

public final class RmcbActivityManuscriptReviewBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView createTv;

  @NonNull
  public final LinearLayout draftsLayout;

  @NonNull
  public final LinearLayout myManuscriptLayout;

  @NonNull
  public final LinearLayout pendingReviewLayout;

  /**
   * The constructor is private, so every instance is built by bind once all four views have been
   * found.
   */
  private RmcbActivityManuscriptReviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView createTv, @NonNull LinearLayout draftsLayout,
      @NonNull LinearLayout myManuscriptLayout, @NonNull LinearLayout pendingReviewLayout) {
    this.rootView = rootView;
    this.createTv = createTv;
    this.draftsLayout = draftsLayout;
    this.myManuscriptLayout = myManuscriptLayout;
    this.pendingReviewLayout = pendingReviewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityManuscriptReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityManuscriptReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. Attaching is done separately
    // below, and the parent still supplies layout params.
    View root = inflater.inflate(R.layout.rmcb_activity_manuscript_review, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityManuscriptReviewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // Checks run from createTv to pendingReviewLayout. If both draftsLayout and
    // pendingReviewLayout are missing, only draftsLayout is named in the error.
    missingId: {
      id = R.id.createTv;
      AppCompatTextView createTv = ViewBindings.findChildViewById(rootView, id);
      if (createTv == null) {
        break missingId;
      }

      id = R.id.draftsLayout;
      LinearLayout draftsLayout = ViewBindings.findChildViewById(rootView, id);
      if (draftsLayout == null) {
        break missingId;
      }

      id = R.id.myManuscriptLayout;
      LinearLayout myManuscriptLayout = ViewBindings.findChildViewById(rootView, id);
      if (myManuscriptLayout == null) {
        break missingId;
      }

      id = R.id.pendingReviewLayout;
      LinearLayout pendingReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingReviewLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new RmcbActivityManuscriptReviewBinding((LinearLayout) rootView, createTv,
          draftsLayout, myManuscriptLayout, pendingReviewLayout);
    }
    // id is the id that failed. Its resource name, in the form package:id/entry, is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
