/*
 * Binds the views of the topic_item_post_list_top layout to typed fields: an avatar image, name
 * and title text views, an expandable content text view and a topic list view. Callers either
 * inflate the layout through one of the two inflate overloads, which both end in bind, or pass an
 * already inflated view to bind directly. bind looks up each child by id in a fixed order and
 * fails on the first one that is absent. Only bind calls the private constructor, so a built
 * instance holds all five views plus the root.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.ExpandableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;
import net.dravator.topics.widget.topic.PostTopicListView;

public final class TopicItemPostListTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView groupLjIvAvatar;

  @NonNull
  public final TextView groupLjTvName;

  @NonNull
  public final TextView groupLjTvTitle;

  @NonNull
  public final ExpandableTextView ljContent;

  @NonNull
  public final PostTopicListView ljTag;

  private TopicItemPostListTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView groupLjIvAvatar, @NonNull TextView groupLjTvName,
      @NonNull TextView groupLjTvTitle, @NonNull ExpandableTextView ljContent,
      @NonNull PostTopicListView ljTag) {
    this.rootView = rootView;
    this.groupLjIvAvatar = groupLjIvAvatar;
    this.groupLjTvName = groupLjTvName;
    this.groupLjTvTitle = groupLjTvTitle;
    this.ljContent = ljContent;
    this.ljTag = ljTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemPostListTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemPostListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching it; attaching is done by addView below instead. When attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.topic_item_post_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemPostListTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.group_lj_iv_avatar;
      RCImageView groupLjIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupLjIvAvatar == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_name;
      TextView groupLjTvName = ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvName == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_title;
      TextView groupLjTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvTitle == null) {
        break missingId;
      }

      id = R.id.lj_content;
      ExpandableTextView ljContent = ViewBindings.findChildViewById(rootView, id);
      if (ljContent == null) {
        break missingId;
      }

      id = R.id.lj_tag;
      PostTopicListView ljTag = ViewBindings.findChildViewById(rootView, id);
      if (ljTag == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; a root of any other type raises
      // ClassCastException here.
      return new TopicItemPostListTopBinding((ConstraintLayout) rootView, groupLjIvAvatar,
          groupLjTvName, groupLjTvTitle, ljContent, ljTag);
    }
    // id still holds the lookup that failed; for example, a missing lj_content puts its full
    // resource name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
