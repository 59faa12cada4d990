/*
 * Wraps the sc_item_post_topic layout, a FrameLayout with one topic TextView. inflate creates the
 * tree, and bind checks for sc_tv_topic and keeps both the root and that view in final fields.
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

public final class ScItemPostTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView scTvTopic;

  private ScItemPostTopicBinding(@NonNull FrameLayout rootView, @NonNull TextView scTvTopic) {
    this.rootView = rootView;
    this.scTvTopic = scTvTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemPostTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemPostTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. Attaching follows and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sc_item_post_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemPostTopicBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name
    int id;
    // With a single lookup, the only way out through break is a missing sc_tv_topic, so the
    // message always names that id.
    missingId: {
      id = R.id.sc_tv_topic;
      TextView scTvTopic = ViewBindings.findChildViewById(rootView, id);
      if (scTvTopic == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ScItemPostTopicBinding((FrameLayout) rootView, scTvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
