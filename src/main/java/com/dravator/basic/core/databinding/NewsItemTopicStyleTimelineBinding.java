/*
 * Holds typed references to the views of the news_item_topic_style_timeline layout, so callers
 * need not look them up again. The inflate overloads build the view tree from that layout, can
 * attach it to a parent, and pass the root to bind. bind finds seven required children by id and
 * only then calls the private constructor, so every public field of a returned instance is
 * non-null. A missing child stops binding with a NullPointerException that names that child's
 * resource. The root itself must be a FrameLayout.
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
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class NewsItemTopicStyleTimelineBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as FrameLayout.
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
  public final RCRelativeLayout rlContainer;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private NewsItemTopicStyleTimelineBinding(@NonNull FrameLayout rootView,
      @NonNull CarouselView2 clView, @NonNull RCImageView ivBg, @NonNull LinearLayout llHeader,
      @NonNull RCRelativeLayout rlContainer, @NonNull TextView tvLabel, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clView = clView;
    this.ivBg = ivBg;
    this.llHeader = llHeader;
    this.rlContainer = rlContainer;
    this.tvLabel = tvLabel;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was given to bind. It sits in a parent only if inflate was asked to
   * attach it or the caller added it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopicStyleTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes get no parent LayoutParams, and the
    // caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopicStyleTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build the root's
    // LayoutParams. bind then always receives the layout root and not the parent, which inflating
    // with true would return.
    View root = inflater.inflate(R.layout.news_item_topic_style_timeline, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopicStyleTimelineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. The order below decides which one is reported: if both iv_bg and tv_more are absent,
    // only iv_bg is named.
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

      id = R.id.rl_container;
      RCRelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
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

      // The FrameLayout cast runs only after all seven children are found, so a root of another
      // type ends in ClassCastException rather than the missing-view error.
      return new NewsItemTopicStyleTimelineBinding((FrameLayout) rootView, clView, ivBg, llHeader,
          rlContainer, tvLabel, tvMore, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_title gives a message
    // ending in id/tv_title after its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
