/*
 * Binds the topic_item_post_topic layout, a FrameLayout root holding one topic text view, through
 * the same inflate-then-bind path as the other bindings in this package.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class TopicItemPostTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView scTvTopic;

  private TopicItemPostTopicBinding(@NonNull FrameLayout rootView, @NonNull TextView scTvTopic) {
    this.rootView = rootView;
    this.scTvTopic = scTvTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemPostTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemPostTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; attachment, when requested, happens
    // through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.topic_item_post_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemPostTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.sc_tv_topic;
      TextView scTvTopic = ViewBindings.findChildViewById(rootView, id);
      if (scTvTopic == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast throws ClassCastException otherwise.
      return new TopicItemPostTopicBinding((FrameLayout) rootView, scTvTopic);
    }
    // With a single lookup, the only name this message can carry is that of sc_tv_topic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
