/*
 * Binds the news_item_topic_video_tag layout, whose root is a single TextView exposed both as the
 * root and as tvLabel. inflate builds it and passes it to bind, which performs no id lookups.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class NewsItemTopicVideoTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  private NewsItemTopicVideoTagBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopicVideoTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopicVideoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done separately so bind receives the
    // TextView root.
    View root = inflater.inflate(R.layout.news_item_topic_video_tag, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No children are searched, so a missing-id error cannot occur. A null root gets an explicit
   * NullPointerException, and a root that is not a TextView gets a ClassCastException at the cast.
   */
  @NonNull
  public static NewsItemTopicVideoTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvLabel is the root itself, so getRoot and tvLabel return the same object.
    TextView tvLabel = (TextView) rootView;

    return new NewsItemTopicVideoTagBinding((TextView) rootView, tvLabel);
  }
}
