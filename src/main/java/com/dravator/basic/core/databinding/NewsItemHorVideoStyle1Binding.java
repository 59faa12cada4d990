/*
 * Wraps the news_item_hor_video_style_1 layout, exposing its RelativeLayout root and eight
 * required descendants as final fields: a rounded container, two ImageViews, a LinearLayout, three
 * TextViews and an XYVideoPlayer. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up each descendant by ID in a fixed order and builds the binding only when all
 * eight are found. The first one missing stops the search, and a NullPointerException names its
 * resource.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class NewsItemHorVideoStyle1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCRelativeLayout container;

  @NonNull
  public final ImageView ivSubscribeLogo;

  @NonNull
  public final ImageView ivV;

  @NonNull
  public final LinearLayout llSubscribeInfo;

  /**
   * Typed as TextView; bind casts whatever view carries rl_small_cover to TextView, so the layout
   * must put a TextView or a subclass there.
   */
  @NonNull
  public final TextView rlSmallCover;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvSubscribeName;

  @NonNull
  public final XYVideoPlayer videoView;

  private NewsItemHorVideoStyle1Binding(@NonNull RelativeLayout rootView,
      @NonNull RCRelativeLayout container, @NonNull ImageView ivSubscribeLogo,
      @NonNull ImageView ivV, @NonNull LinearLayout llSubscribeInfo,
      @NonNull TextView rlSmallCover, @NonNull TextView tvNewsTitle,
      @NonNull TextView tvSubscribeName, @NonNull XYVideoPlayer videoView) {
    this.rootView = rootView;
    this.container = container;
    this.ivSubscribeLogo = ivSubscribeLogo;
    this.ivV = ivV;
    this.llSubscribeInfo = llSubscribeInfo;
    this.rlSmallCover = rlSmallCover;
    this.tvNewsTitle = tvNewsTitle;
    this.tvSubscribeName = tvSubscribeName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemHorVideoStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params, and the caller is responsible
    // for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemHorVideoStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than the
    // parent. That root is what bind needs.
    View root = inflater.inflate(R.layout.news_item_hor_video_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemHorVideoStyle1Binding bind(@NonNull View rootView) {
    int id;
    // Every failed check below jumps past the return to the throw, carrying in id the ID that was
    // not found.
    missingId: {
      id = R.id.container;
      // The search covers the whole subtree under rootView, so a child's nesting depth inside the
      // layout does not change the lookup.
      RCRelativeLayout container = (RCRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_subscribe_logo;
      ImageView ivSubscribeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribeLogo == null) {
        break missingId;
      }

      // Example: if iv_v is absent, id has just been set to R.id.iv_v. The message then ends with
      // the name getResourceName gives for it, in package:id/iv_v form.
      id = R.id.iv_v;
      ImageView ivV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.ll_subscribe_info;
      LinearLayout llSubscribeInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSubscribeInfo == null) {
        break missingId;
      }

      id = R.id.rl_small_cover;
      TextView rlSmallCover = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rlSmallCover == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_name;
      TextView tvSubscribeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeName == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The views found above are passed positionally, so this argument order must match the
      // private constructor. The root cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      return new NewsItemHorVideoStyle1Binding((RelativeLayout) rootView, container,
          ivSubscribeLogo, ivV, llSubscribeInfo, rlSmallCover, tvNewsTitle, tvSubscribeName,
          videoView);
    }
    // Reached only through a break, when id is a real resource ID from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
