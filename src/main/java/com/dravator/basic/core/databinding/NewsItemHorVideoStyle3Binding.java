/*
 * Wraps the news_item_hor_video_style_3 layout under a RelativeLayout root. It exposes a title, a
 * small-cover TextView, a ConstraintLayout video container, an XYVideoPlayer and two included
 * sub-layouts as nested bindings. The inflate overloads inflate the layout and delegate to bind.
 * bind checks each ID in turn, binds each include through its own binding class as soon as it is
 * found, and builds the object only when nothing is missing. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

public final class NewsItemHorVideoStyle3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NewsItemBottomBinding llBottomContainer2;

  /**
   * Typed as LayoutListItemNewsBottomOpr2Binding, so ll_opr_bar in this layout must include the
   * layout that class binds.
   */
  @NonNull
  public final LayoutListItemNewsBottomOpr2Binding llOprBar;

  @NonNull
  public final TextView rlSmallCover;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final XYVideoPlayer videoView;

  private NewsItemHorVideoStyle3Binding(@NonNull RelativeLayout rootView,
      @NonNull NewsItemBottomBinding llBottomContainer2,
      @NonNull LayoutListItemNewsBottomOpr2Binding llOprBar, @NonNull TextView rlSmallCover,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemHorVideoStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemHorVideoStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind then casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.news_item_hor_video_style_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemHorVideoStyle3Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.ll_bottom_container2;
      View llBottomContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer2 == null) {
        break missingId;
      }
      // Called right after the include root is found and before the remaining checks. Its own
      // failures surface from inside that call.
      NewsItemBottomBinding binding_llBottomContainer2 = NewsItemBottomBinding.bind(llBottomContainer2);

      id = R.id.ll_opr_bar;
      View llOprBar = ViewBindings.findChildViewById(rootView, id);
      if (llOprBar == null) {
        break missingId;
      }
      // The same pattern applies to the second include: a null check first, then the nested bind
      // on the found view.
      LayoutListItemNewsBottomOpr2Binding binding_llOprBar = LayoutListItemNewsBottomOpr2Binding.bind(llOprBar);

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
      // Example: if video_container is missing, the earlier nested binds have already run, id
      // equals R.id.video_container, and the message names that ID.
      ConstraintLayout videoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; a ConstraintLayout root, as in style 2, would
      // throw ClassCastException here.
      return new NewsItemHorVideoStyle3Binding((RelativeLayout) rootView, binding_llBottomContainer2,
          binding_llOprBar, rlSmallCover, tvNewsTitle, videoContainer, videoView);
    }
    // Builds the error text from the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
