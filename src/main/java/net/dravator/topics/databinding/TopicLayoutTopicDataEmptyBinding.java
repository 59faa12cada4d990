/*
 * Wraps the topic_layout_topic_data_empty layout, whose only bound view is its NestedScrollView
 * root, so bind performs no child lookups and cannot report a missing view.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import net.dravator.topics.R;

public final class TopicLayoutTopicDataEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private TopicLayoutTopicDataEmptyBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicLayoutTopicDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicLayoutTopicDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with layout params derived from the parent; addView attaches only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_layout_topic_data_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicLayoutTopicDataEmptyBinding bind(@NonNull View rootView) {
    // With no ids to check, the only failures are a null rootView, reported here, and a root that
    // is not a NestedScrollView, which fails in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TopicLayoutTopicDataEmptyBinding((NestedScrollView) rootView);
  }
}
