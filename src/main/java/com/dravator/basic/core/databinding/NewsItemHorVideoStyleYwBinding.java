/*
 * Wraps the news_item_hor_video_style_yw layout under a ConstraintLayout root. Its fields hold a
 * rounded RCRelativeLayout container, two included sub-layouts as nested bindings, a title, a
 * small-cover TextView, a video container and an XYVideoPlayer. The inflate overloads inflate the
 * layout and call bind. bind finds each view by ID in a fixed order, wraps each include with its
 * own binding class as soon as the include root is found, and builds the object only when all
 * seven IDs resolve. The first missing ID becomes a NullPointerException naming it.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class NewsItemHorVideoStyleYwBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like every other field; bind throws before construction if container is absent, so
   * this is never null.
   */
  @NonNull
  public final RCRelativeLayout container;

  @NonNull
  public final NewsItemBottomBinding llBottomContainer2;

  /**
   * Uses the same LayoutListItemNewsBottomOprBinding class as style 2.
   */
  @NonNull
  public final LayoutListItemNewsBottomOprBinding llOprBar;

  @NonNull
  public final TextView rlSmallCover;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final XYVideoPlayer videoView;

  private NewsItemHorVideoStyleYwBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCRelativeLayout container, @NonNull NewsItemBottomBinding llBottomContainer2,
      @NonNull LayoutListItemNewsBottomOprBinding llOprBar, @NonNull TextView rlSmallCover,
      @NonNull TextView tvNewsTitle, @NonNull ConstraintLayout videoContainer,
      @NonNull XYVideoPlayer videoView) {
    this.rootView = rootView;
    this.container = container;
    this.llBottomContainer2 = llBottomContainer2;
    this.llOprBar = llOprBar;
    this.rlSmallCover = rlSmallCover;
    this.tvNewsTitle = tvNewsTitle;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemHorVideoStyleYwBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemHorVideoStyleYwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value, so bind receives the
    // ConstraintLayout it casts to.
    View root = inflater.inflate(R.layout.news_item_hor_video_style_yw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemHorVideoStyleYwBinding bind(@NonNull View rootView) {
    int id;
    // Checks are ordered, so with both container and video_view missing, only container is
    // reported.
    missingId: {
      id = R.id.container;
      // The cast assumes container is an RCRelativeLayout in this layout; another view type under
      // that ID throws ClassCastException.
      RCRelativeLayout container = (RCRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container2;
      View llBottomContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer2 == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates directly instead of reaching the missingId
      // throw.
      NewsItemBottomBinding binding_llBottomContainer2 = NewsItemBottomBinding.bind(llBottomContainer2);

      id = R.id.ll_opr_bar;
      View llOprBar = ViewBindings.findChildViewById(rootView, id);
      if (llOprBar == null) {
        break missingId;
      }
      // The second nested binding is built only after the first include has been found and bound.
      LayoutListItemNewsBottomOprBinding binding_llOprBar = LayoutListItemNewsBottomOprBinding.bind(llOprBar);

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

      id = R.id.video_container;
      ConstraintLayout videoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // All eight values must be non-null, and every one has passed a null check above. The root
      // cast requires a ConstraintLayout.
      return new NewsItemHorVideoStyleYwBinding((ConstraintLayout) rootView, container,
          binding_llBottomContainer2, binding_llOprBar, rlSmallCover, tvNewsTitle, videoContainer,
          videoView);
    }
    // Reached only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
