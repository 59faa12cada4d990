/*
 * Binds the news_item_topic_banner_style_card layout: a ConstraintLayout root containing a
 * CarouselView4. bind requires only the carousel and stores the root both as the binding root and
 * as rlItemRoot. The inflate overloads pass a freshly inflated root to bind.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.CarouselView4;

public final class NewsItemTopicBannerStyleCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CarouselView4 cvTopic;

  public final ConstraintLayout rlItemRoot;

  private NewsItemTopicBannerStyleCardBinding(ConstraintLayout rootView,
      CarouselView4 cvTopic, ConstraintLayout rlItemRoot) {
    this.rootView = rootView;
    this.cvTopic = cvTopic;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If cvTopic is absent, the message names R.id.cvTopic. That is the only id this method can
   * report, since the root needs no lookup.
   */
  public static NewsItemTopicBannerStyleCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cvTopic;
      CarouselView4 cvTopic = (CarouselView4) ViewBindings.findChildViewById(rootView, id);
      if (cvTopic == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      return new NewsItemTopicBannerStyleCardBinding((ConstraintLayout) rootView, cvTopic,
          rlItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NewsItemTopicBannerStyleCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewsItemTopicBannerStyleCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes parent so its layout params apply, but keeps attachment separate so bind sees the
    // inflated root.
    View root = inflater.inflate(R.layout.news_item_topic_banner_style_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
