/*
 * Binds the news_item_topic_style_vertical_jy layout: a FrameLayout root holding a "more" text
 * view and a RecyclerView. inflate builds the tree and hands its root to bind. bind resolves the
 * two children by id and reuses the root as rlItemRoot. Either child missing raises a
 * NullPointerException naming it, so a returned instance has no null fields.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public final class NewsItemTopicStyleVerticalJyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView recommendMore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final FrameLayout rlItemRoot;

  private NewsItemTopicStyleVerticalJyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView recommendMore, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout rlItemRoot) {
    this.rootView = rootView;
    this.recommendMore = recommendMore;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopicStyleVerticalJyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopicStyleVerticalJyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.news_item_topic_style_vertical_jy, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopicStyleVerticalJyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only recommend_more and recyclerView are looked up, in that order, and the first absent one
    // is reported.
    missingId: {
      id = R.id.recommend_more;
      TextView recommendMore = ViewBindings.findChildViewById(rootView, id);
      if (recommendMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so it never triggers the missing-id path. A
      // non-FrameLayout root throws ClassCastException here instead.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      return new NewsItemTopicStyleVerticalJyBinding((FrameLayout) rootView, recommendMore,
          recyclerView, rlItemRoot);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
