/*
 * Binds the topic_new_style_item_more layout: a LinearLayout card with a logo image and three text
 * views. bind finds the image and the texts by id in a fixed order and reports the first absent
 * one by resource name through a NullPointerException; otherwise it builds the instance. The
 * inflate overloads create the tree and call bind. topicStyleCardRoot holds the root view, so it
 * equals getRoot().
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

public final class TopicNewStyleItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopicMoreLogo;

  /**
   * Set in bind from the cast root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout topicStyleCardRoot;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTopicMore;

  @NonNull
  public final TextView tvTopicMoreTitle;

  private TopicNewStyleItemMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopicMoreLogo, @NonNull LinearLayout topicStyleCardRoot,
      @NonNull TextView tvLabel, @NonNull TextView tvTopicMore,
      @NonNull TextView tvTopicMoreTitle) {
    this.rootView = rootView;
    this.ivTopicMoreLogo = ivTopicMoreLogo;
    this.topicStyleCardRoot = topicStyleCardRoot;
    this.tvLabel = tvLabel;
    this.tvTopicMore = tvTopicMore;
    this.tvTopicMoreTitle = tvTopicMoreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicNewStyleItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicNewStyleItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always sees the layout root; a non-null parent only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.topic_new_style_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicNewStyleItemMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_topic_more_logo;
      ImageView ivTopicMoreLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopicMoreLogo == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a root of the wrong ViewGroup type fails only
      // once iv_topic_more_logo has been found.
      LinearLayout topicStyleCardRoot = (LinearLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_topic_more;
      TextView tvTopicMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicMore == null) {
        break missingId;
      }

      // This is the last check; with all four children present, nothing can break out and the
      // exception path is skipped.
      id = R.id.tv_topic_more_title;
      TextView tvTopicMoreTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicMoreTitle == null) {
        break missingId;
      }

      return new TopicNewStyleItemMoreBinding((LinearLayout) rootView, ivTopicMoreLogo,
          topicStyleCardRoot, tvLabel, tvTopicMore, tvTopicMoreTitle);
    }
    // For a missing tv_label, id is R.id.tv_label, and the message ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
