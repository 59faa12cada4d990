/*
 * Wraps the activity_topic_channel_list layout, which exposes only its RelativeLayout root, so
 * bind needs no child lookups and only checks and casts the root.
 */
package com.dravator.basic.news.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.news.R;

public final class ActivityTopicChannelListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityTopicChannelListBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params during inflation; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_topic_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicChannelListBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would catch a null root; a cast of null succeeds, so a
    // null would otherwise be stored despite the NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails this cast with ClassCastException.
    return new ActivityTopicChannelListBinding((RelativeLayout) rootView);
  }
}
