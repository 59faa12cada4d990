/*
 * Binds the topic_view layout: a LinearLayout root holding a RecyclerView and an included
 * sub-layout. bind looks up the RecyclerView, then finds the included child and wraps it in its
 * own binding through TopicNewStyleItemMoreBinding.bind. Callers therefore reach the included
 * views through the nested binding, not through fields on this class.
 */
package com.dravator.basic.news.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.databinding.TopicNewStyleItemMoreBinding;
import com.dravator.basic.news.R;

public final class TopicViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvTopic;

  /**
   * Binding for the included layout, built from the child view found under topic_style_card_root.
   */
  public final TopicNewStyleItemMoreBinding topicStyleCardRoot;

  private TopicViewBinding(LinearLayout rootView, RecyclerView rvTopic,
      TopicNewStyleItemMoreBinding topicStyleCardRoot) {
    this.rootView = rootView;
    this.rvTopic = rvTopic;
    this.topicStyleCardRoot = topicStyleCardRoot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TopicViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopicViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; it is attached manually when
    // requested.
    View root = inflater.inflate(R.layout.topic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_topic;
      RecyclerView rvTopic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) { break missingId; }

      id = R.id.topic_style_card_root;
      // The child is fetched as a plain View and bound only after the null check, so a missing
      // child reaches the outer exception before the nested bind runs. Any exception thrown inside
      // the nested bind is not caught here.
      View topicStyleCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (topicStyleCardRoot == null) { break missingId; }
      TopicNewStyleItemMoreBinding binding_topicStyleCardRoot = TopicNewStyleItemMoreBinding.bind(topicStyleCardRoot);

      return new TopicViewBinding((LinearLayout) rootView, rvTopic, binding_topicStyleCardRoot);
    }
    // id holds rv_topic or topic_style_card_root, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
