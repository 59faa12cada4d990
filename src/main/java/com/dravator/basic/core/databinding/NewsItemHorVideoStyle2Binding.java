/*
 * Wraps the news_item_hor_video_style_2 layout, which has a ConstraintLayout root. Its fields hold
 * a title, a small-cover TextView, a video container with an XYVideoPlayer, and two included
 * sub-layouts exposed as nested bindings. bind resolves the descendants in order. For each include
 * it finds the include's root view by ID and passes it to that sub-binding's own bind, so both
 * nested bindings exist before the later views are checked. Any missing view ends the search with
 * a NullPointerException naming its ID.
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

public final class NewsItemHorVideoStyle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view; reach the included layout's children through its
   * fields.
   */
  @NonNull
  public final NewsItemBottomBinding llBottomContainer2;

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

  private NewsItemHorVideoStyle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull NewsItemBottomBinding llBottomContainer2,
      @NonNull LayoutListItemNewsBottomOprBinding llOprBar, @NonNull TextView rlSmallCover,
      @NonNull TextView tvNewsTitle, @NonNull ConstraintLayout videoContainer,
      @NonNull XYVideoPlayer videoView) {
    this.rootView = rootView;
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
  public static NewsItemHorVideoStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemHorVideoStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, if requested, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.news_item_hor_video_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemHorVideoStyle2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, so when several IDs are missing, only the first one checked is
    // reported.
    missingId: {
      id = R.id.ll_bottom_container2;
      // Fetched as a plain View because its typed wrapper comes from the included layout's own
      // binding.
      View llBottomContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer2 == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates as is and does not go through the
      // missingId path. If a later view is missing, this nested binding is discarded along with
      // everything else.
      NewsItemBottomBinding binding_llBottomContainer2 = NewsItemBottomBinding.bind(llBottomContainer2);

      id = R.id.ll_opr_bar;
      View llOprBar = ViewBindings.findChildViewById(rootView, id);
      if (llOprBar == null) {
        break missingId;
      }
      // Uses LayoutListItemNewsBottomOprBinding; the style-3 binding uses a different class for
      // the same ll_opr_bar ID.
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
      // Searched from rootView and not from videoContainer, so the player is found wherever it
      // sits in the tree.
      XYVideoPlayer videoView = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws. The nested bindings, not their raw
      // views, are stored.
      return new NewsItemHorVideoStyle2Binding((ConstraintLayout) rootView,
          binding_llBottomContainer2, binding_llOprBar, rlSmallCover, tvNewsTitle, videoContainer,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
