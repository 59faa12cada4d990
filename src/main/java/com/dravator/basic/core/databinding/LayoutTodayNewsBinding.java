/*
 * Holds the views of a news strip whose root is a LinearLayout: a ViewFlipper, two ImageViews and
 * the container itself. inflate builds the layout and hands it to bind. bind finds the flipper and
 * both images by id beneath the root and reuses the root as the container. It then stores all of
 * them in an instance whose fields are never null.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class LayoutTodayNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper homepageNoticeVf;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNewsPic;

  /**
   * Always the same object as rootView, because bind assigns the root to it instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout llContainer;

  private LayoutTodayNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper homepageNoticeVf, @NonNull ImageView ivMore,
      @NonNull ImageView ivNewsPic, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.homepageNoticeVf = homepageNoticeVf;
    this.ivMore = ivMore;
    this.ivNewsPic = ivNewsPic;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTodayNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTodayNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when asked, happens in the next step.
    View root = inflater.inflate(R.layout.layout_today_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTodayNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order homepage_notice_vf, iv_more, iv_news_pic, and the first absent
      // one is reported.
      id = R.id.homepage_notice_vf;
      ViewFlipper homepageNoticeVf = ViewBindings.findChildViewById(rootView, id);
      if (homepageNoticeVf == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      ImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing.
      LinearLayout llContainer = (LinearLayout) rootView;

      return new LayoutTodayNewsBinding((LinearLayout) rootView, homepageNoticeVf, ivMore,
          ivNewsPic, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
