/*
 * Binds the activity_topic_detail layout: a LinearLayout root holding an empty-state view, a
 * content FrameLayout and an included toolbar. Both inflate overloads inflate the layout and lead
 * into bind. bind finds each child by ID in order and throws with the resource name of the first
 * one missing. The toolbar is kept as its own ToolbarCommonBinding rather than a plain view, so
 * its inner views are reached through titleBar.
 */
package com.dravator.basic.news.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.databinding.ToolbarCommonBinding;
import com.dravator.basic.news.R;

public final class ActivityTopicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Nested binding built from the title_bar view, giving access to the toolbar's own views.
   */
  @NonNull
  public final ToolbarCommonBinding titleBar;

  private ActivityTopicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull FrameLayout flContent,
      @NonNull ToolbarCommonBinding titleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flContent = flContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order empty_view, fl_content, title_bar; the first null breaks out with
    // id naming that view.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Any exception thrown inside ToolbarCommonBinding.bind propagates from this call and does
      // not go through the missing-ID message below.
      ToolbarCommonBinding binding_titleBar = ToolbarCommonBinding.bind(titleBar);

      return new ActivityTopicDetailBinding((LinearLayout) rootView, emptyView, flContent,
          binding_titleBar);
    }
    // Reached only by break; for example, a layout without fl_content gives a message ending in
    // that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
