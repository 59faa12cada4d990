/*
 * Binds the topic_header_item layout: a ConstraintLayout root holding a CommonCarouselView, an
 * EndTextView, an ImageView and a plain View. The inflate overloads inflate the layout detached
 * and pass the root to bind. bind resolves four children by ID and takes llHeaderView from the
 * root itself. It throws on the first absent child, so a caller gets either a fully populated
 * binding or an exception.
 */
package com.dravator.basic.news.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.widget.EndTextView;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.news.R;

public final class TopicHeaderItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CommonCarouselView banner;

  public final EndTextView endTvDesc;

  public final ImageView ivPic;

  /**
   * This is the root itself, cast to ConstraintLayout, not a separate child.
   */
  public final ConstraintLayout llHeaderView;

  public final View viewDivider;

  private TopicHeaderItemBinding(ConstraintLayout rootView,
      CommonCarouselView banner, EndTextView endTvDesc, ImageView ivPic,
      ConstraintLayout llHeaderView, View viewDivider) {
    this.rootView = rootView;
    this.banner = banner;
    this.endTvDesc = endTvDesc;
    this.ivPic = ivPic;
    this.llHeaderView = llHeaderView;
    this.viewDivider = viewDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TopicHeaderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopicHeaderItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent only affects layout params; the view is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.topic_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicHeaderItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      // The result is cast to the custom carousel type, so a view of another class carrying this
      // ID throws ClassCastException rather than null.
      CommonCarouselView banner = (CommonCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) { break missingId; }

      id = R.id.end_tv_desc;
      EndTextView endTvDesc = (EndTextView) ViewBindings.findChildViewById(rootView, id);
      if (endTvDesc == null) { break missingId; }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) { break missingId; }

      // No id is set for this step because it uses the root directly and cannot be missing.
      ConstraintLayout llHeaderView = (ConstraintLayout) rootView;

      id = R.id.view_divider;
      // There is no cast here: the field is declared as View, so any view with this ID is
      // accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) { break missingId; }

      return new TopicHeaderItemBinding((ConstraintLayout) rootView, banner, endTvDesc, ivPic,
          llHeaderView, viewDivider);
    }
    // For example, if view_divider is absent, every earlier lookup has succeeded and the message
    // names view_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
