/*
 * Binds the news_item_topic_timeline layout: a RelativeLayout root with time and title text views,
 * top and bottom divider views and an oval ImageView. inflate builds the tree from the layout and
 * gives its root to bind. bind finds all five children by id in a fixed order and constructs the
 * instance only when none is missing, leaving every field non-null. The first absent child
 * produces a NullPointerException with its resource name.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class NewsItemTopicTimelineBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDividerBottom;

  @NonNull
  public final View vDividerTop;

  @NonNull
  public final ImageView vOval;

  private NewsItemTopicTimelineBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vDividerBottom, @NonNull View vDividerTop,
      @NonNull ImageView vOval) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vDividerBottom = vDividerBottom;
    this.vDividerTop = vDividerTop;
    this.vOval = vOval;
  }

  /**
   * Returns the root handed to bind; it is attached only if the caller or inflate attached it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopicTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent gives the root no parent LayoutParams, and the caller must add
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopicTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; a given parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.news_item_topic_timeline, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopicTimelineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves the first missing id in this order. If
    // tv_time and v_oval are both absent, tv_time is reported.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider_bottom;
      // Both dividers are typed as plain View, so any view class carrying these ids is accepted.
      View vDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBottom == null) {
        break missingId;
      }

      id = R.id.v_divider_top;
      View vDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTop == null) {
        break missingId;
      }

      id = R.id.v_oval;
      ImageView vOval = ViewBindings.findChildViewById(rootView, id);
      if (vOval == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new NewsItemTopicTimelineBinding((RelativeLayout) rootView, tvTime, tvTitle,
          vDividerBottom, vDividerTop, vOval);
    }
    // Builds the message from the package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
