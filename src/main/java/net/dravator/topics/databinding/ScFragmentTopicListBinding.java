/*
 * Inflates or binds the sc_fragment_topic_list layout, whose binding exposes no child views and so
 * holds only its ConstraintLayout root. Both inflate overloads hand the inflated view to bind,
 * which wraps it after a null check.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.dravator.topics.R;

public final class ScFragmentTopicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ScFragmentTopicListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScFragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScFragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_fragment_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScFragmentTopicListBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on a null root, the null case is caught explicitly and
    // reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException at this cast.
    return new ScFragmentTopicListBinding((ConstraintLayout) rootView);
  }
}
