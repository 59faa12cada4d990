/*
 * Binds the news_item_topic_style_timeline_yw layout: a FrameLayout root with a carousel, a
 * background image, a header and three text views. inflate creates the tree from that layout and
 * hands the root to bind. bind resolves six required children in a fixed order and builds the
 * instance only when all are present, so each public field is non-null afterwards. Otherwise it
 * throws a NullPointerException carrying the resource name of the first child it could not find.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView2;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemTopicStyleTimelineYwBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CarouselView2 clView;

  @NonNull
  public final RCImageView ivBg;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private NewsItemTopicStyleTimelineYwBinding(@NonNull FrameLayout rootView,
      @NonNull CarouselView2 clView, @NonNull RCImageView ivBg, @NonNull LinearLayout llHeader,
      @NonNull TextView tvLabel, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clView = clView;
    this.ivBg = ivBg;
    this.llHeader = llHeader;
    this.tvLabel = tvLabel;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Gives back the view passed to bind, unchanged.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopicStyleTimelineYwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopicStyleTimelineYwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams for the root here. The separate addView
    // keeps bind receiving the layout root instead of the parent.
    View root = inflater.inflate(R.layout.news_item_topic_style_timeline_yw, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopicStyleTimelineYwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten just before each lookup, so after a break it holds the first absent view's
    // id in this order. For example, with ll_header and tv_title both absent, ll_header is
    // reported.
    missingId: {
      id = R.id.clView;
      CarouselView2 clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RCImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a FrameLayout fails here
      // with ClassCastException.
      return new NewsItemTopicStyleTimelineYwBinding((FrameLayout) rootView, clView, ivBg, llHeader,
          tvLabel, tvMore, tvTitle);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
