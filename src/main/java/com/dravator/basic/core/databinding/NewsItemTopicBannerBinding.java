/*
 * Binds the news_item_topic_banner layout, whose ConstraintLayout root holds a CarouselView4, an
 * ImageView, a LinearLayout and two text views. bind resolves five children by id in field order
 * and throws on the first one missing. The root itself is exposed twice, through getRoot and as
 * rlItemRoot. inflate produces the root and, when asked, adds it to the parent before binding.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.CarouselView4;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;

public final class NewsItemTopicBannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CarouselView4 cvTopic;

  public final ImageView ivLogo;

  public final LinearLayout llTopic;

  /**
   * Holds the same object as rootView. It is never looked up, so it can never be the reported
   * missing view.
   */
  public final ConstraintLayout rlItemRoot;

  public final TextView tvActivity;

  public final Marquee3TextView tvTitle;

  private NewsItemTopicBannerBinding(ConstraintLayout rootView,
      CarouselView4 cvTopic, ImageView ivLogo, LinearLayout llTopic,
      ConstraintLayout rlItemRoot, TextView tvActivity,
      Marquee3TextView tvTitle) {
    this.rootView = rootView;
    this.cvTopic = cvTopic;
    this.ivLogo = ivLogo;
    this.llTopic = llTopic;
    this.rlItemRoot = rlItemRoot;
    this.tvActivity = tvActivity;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Five lookups run in the order cvTopic, iv_logo, llTopic, tvActivity, tv_title. If both llTopic
   * and tv_title are missing, only llTopic is named in the exception.
   */
  public static NewsItemTopicBannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cvTopic;
      CarouselView4 cvTopic = (CarouselView4) ViewBindings.findChildViewById(rootView, id);
      if (cvTopic == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llTopic;
      LinearLayout llTopic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      // rlItemRoot is the root itself, taken by cast rather than by lookup, so no id check or null
      // test applies to it.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tvActivity;
      TextView tvActivity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      Marquee3TextView tvTitle = (Marquee3TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield the same object, which ends up in
      // both rootView and rlItemRoot.
      return new NewsItemTopicBannerBinding((ConstraintLayout) rootView, cvTopic, ivLogo, llTopic,
          rlItemRoot, tvActivity, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NewsItemTopicBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewsItemTopicBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_topic_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
