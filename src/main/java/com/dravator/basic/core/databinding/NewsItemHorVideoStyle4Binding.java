/*
 * Wraps the news_item_hor_video_style_4 layout under a RelativeLayout root. Its fields hold a
 * rounded news image, one included bottom sub-layout as a nested binding, two TextViews, a
 * ConstraintLayout video container and an XYVideoPlayer. bind checks these IDs in order, starting
 * with iv_news_pic. It wraps the include by calling NewsItemBottomBinding.bind on the found view
 * and returns the binding only if all six lookups succeed. Otherwise it throws a
 * NullPointerException naming the missing ID.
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
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemHorVideoStyle4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivNewsPic;

  /**
   * The only nested binding here; this layout has no ll_opr_bar lookup.
   */
  @NonNull
  public final NewsItemBottomBinding llBottomContainer2;

  @NonNull
  public final TextView rlSmallCover;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final XYVideoPlayer videoView;

  private NewsItemHorVideoStyle4Binding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivNewsPic, @NonNull NewsItemBottomBinding llBottomContainer2,
      @NonNull TextView rlSmallCover, @NonNull TextView tvNewsTitle,
      @NonNull ConstraintLayout videoContainer, @NonNull XYVideoPlayer videoView) {
    this.rootView = rootView;
    this.ivNewsPic = ivNewsPic;
    this.llBottomContainer2 = llBottomContainer2;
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
  public static NewsItemHorVideoStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemHorVideoStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the next lines attach the view when asked. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.news_item_hor_video_style_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemHorVideoStyle4Binding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the failing lookup's ID; the throw after the
    // block reads it.
    missingId: {
      id = R.id.iv_news_pic;
      // The cast requires iv_news_pic to be an RCImageView or a subclass, or bind throws
      // ClassCastException.
      RCImageView ivNewsPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container2;
      View llBottomContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer2 == null) {
        break missingId;
      }
      // Runs before rl_small_cover and the video views are checked, so a missing later view still
      // throws after this nested bind has completed.
      NewsItemBottomBinding binding_llBottomContainer2 = NewsItemBottomBinding.bind(llBottomContainer2);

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

      // Example: with every other view present but video_view absent, all earlier lookups and the
      // nested bind succeed, and the message names video_view.
      id = R.id.video_view;
      XYVideoPlayer videoView = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Argument order follows the private constructor. The root must be a RelativeLayout for the
      // cast to pass.
      return new NewsItemHorVideoStyle4Binding((RelativeLayout) rootView, ivNewsPic,
          binding_llBottomContainer2, rlSmallCover, tvNewsTitle, videoContainer, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
