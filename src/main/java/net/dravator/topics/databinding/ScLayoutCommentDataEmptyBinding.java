/*
 * Wraps the sc_layout_comment_data_empty layout, which has no views with ids to hold, so the
 * binding keeps only its LinearLayout root. inflate creates the tree and bind wraps it.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.dravator.topics.R;

public final class ScLayoutCommentDataEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ScLayoutCommentDataEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScLayoutCommentDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScLayoutCommentDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. The view is attached in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sc_layout_comment_data_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScLayoutCommentDataEmptyBinding bind(@NonNull View rootView) {
    // No child lookup runs that could fail on null, and a null would pass the cast unchanged, so
    // the root is checked by hand.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ScLayoutCommentDataEmptyBinding((LinearLayout) rootView);
  }
}
