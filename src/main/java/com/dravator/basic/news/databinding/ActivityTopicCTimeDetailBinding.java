/*
 * Holds typed references to the views of the activity_topic_c_time_detail layout under its
 * FrameLayout root. Callers either inflate the layout through one of the two inflate overloads or
 * pass an existing view tree to bind. Both paths end in bind, which finds each required child by
 * ID and hands them all to the private constructor. The first lookup that returns null stops the
 * search and raises an exception naming that ID, so an instance exists only when all six children
 * were found.
 */
package com.dravator.basic.news.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.EndTextView;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.news.R;

public final class ActivityTopicCTimeDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CommonCarouselView banner;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final EndTextView endTvDesc;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView ivTop;

  private ActivityTopicCTimeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CommonCarouselView banner,
      @NonNull EmptyLayout emptyView, @NonNull EndTextView endTvDesc,
      @NonNull FrameLayout flFragment, @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.emptyView = emptyView;
    this.endTvDesc = endTvDesc;
    this.flFragment = flFragment;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view given to bind, which is the layout's top view, as the ViewBinding contract
    // requires.
    return rootView;
  }

  @NonNull
  public static ActivityTopicCTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicCTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root; attaching is left to the
    // step below, so false is passed here.
    View root = inflater.inflate(R.layout.activity_topic_c_time_detail, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true; the one-argument overload
      // passes null and false, so it skips this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicCTimeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that failed, and
    // the code after the block turns that ID into a readable name.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      CommonCarouselView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.end_tv_desc;
      EndTextView endTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (endTvDesc == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The cast expects the view passed to bind to be a FrameLayout; any other root type fails
      // with ClassCastException, not with the missing-ID error.
      return new ActivityTopicCTimeDetailBinding((FrameLayout) rootView, appbarLayout, banner,
          emptyView, endTvDesc, flFragment, ivTop);
    }
    // Reached only through break; if banner is absent, id is R.id.banner and the message ends with
    // its full resource name in package:id/banner form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
