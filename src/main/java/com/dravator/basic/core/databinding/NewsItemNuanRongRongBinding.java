/*
 * Builds a typed holder for the news_item_nuan_rong_rong layout, a ConstraintLayout root with
 * fifteen required children of several view types. The inflate overloads create the tree and pass
 * the root to bind. bind looks the children up one by one in the order the fields are declared,
 * breaks out at the first absent one and throws with its resource name. When all are found, the
 * seventeen-argument private constructor stores them, with the root stored twice: as rootView for
 * getRoot and as rlItemRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemNuanRongRongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNrrLove;

  @NonNull
  public final RCImageView groupIvNewsPicMask;

  /**
   * A ConstraintLayout Group is a helper that sets the visibility of the views it references. It
   * sits in the view tree, so bind finds it by id like the other children.
   */
  @NonNull
  public final Group groupMask;

  @NonNull
  public final TextView groupTvMaskContent;

  @NonNull
  public final TextView groupTvMaskTitle;

  @NonNull
  public final ImageView ivCollecting;

  @NonNull
  public final RCImageView ivNewsPic;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final TextView tvLoveAfter;

  @NonNull
  public final TextView tvLoveCount;

  @NonNull
  public final TextView tvLoveFront;

  @NonNull
  public final TextView tvNewsContent;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  @NonNull
  public final TextView tvNrrLove;

  @NonNull
  public final TextView tvProgress;

  /**
   * All seventeen arguments are positional and eight are plain TextView, so swapping two of those
   * still compiles but wires the wrong view to a field. The call in bind must keep this order.
   */
  private NewsItemNuanRongRongBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNrrLove, @NonNull RCImageView groupIvNewsPicMask,
      @NonNull Group groupMask, @NonNull TextView groupTvMaskContent,
      @NonNull TextView groupTvMaskTitle, @NonNull ImageView ivCollecting,
      @NonNull RCImageView ivNewsPic, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rlItemRoot, @NonNull TextView tvLoveAfter,
      @NonNull TextView tvLoveCount, @NonNull TextView tvLoveFront, @NonNull TextView tvNewsContent,
      @NonNull SpannableTextView tvNewsTitle, @NonNull TextView tvNrrLove,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.flNrrLove = flNrrLove;
    this.groupIvNewsPicMask = groupIvNewsPicMask;
    this.groupMask = groupMask;
    this.groupTvMaskContent = groupTvMaskContent;
    this.groupTvMaskTitle = groupTvMaskTitle;
    this.ivCollecting = ivCollecting;
    this.ivNewsPic = ivNewsPic;
    this.progressBar = progressBar;
    this.rlItemRoot = rlItemRoot;
    this.tvLoveAfter = tvLoveAfter;
    this.tvLoveCount = tvLoveCount;
    this.tvLoveFront = tvLoveFront;
    this.tvNewsContent = tvNewsContent;
    this.tvNewsTitle = tvNewsTitle;
    this.tvNrrLove = tvNrrLove;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNuanRongRongBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNuanRongRongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, the view bind must receive. Attaching
    // is done afterwards by addView.
    View root = inflater.inflate(R.layout.news_item_nuan_rong_rong, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNuanRongRongBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // If both fl_nrr_love and tv_progress were absent, only fl_nrr_love would be named, since
      // this check runs first.
      id = R.id.fl_nrr_love;
      FrameLayout flNrrLove = ViewBindings.findChildViewById(rootView, id);
      if (flNrrLove == null) {
        break missingId;
      }

      id = R.id.group_iv_news_pic_mask;
      // findChildViewById infers its return type from the variable, so if this id named a view of
      // another class the assignment would throw ClassCastException instead of breaking out.
      RCImageView groupIvNewsPicMask = ViewBindings.findChildViewById(rootView, id);
      if (groupIvNewsPicMask == null) {
        break missingId;
      }

      id = R.id.group_mask;
      Group groupMask = ViewBindings.findChildViewById(rootView, id);
      if (groupMask == null) {
        break missingId;
      }

      id = R.id.group_tv_mask_content;
      TextView groupTvMaskContent = ViewBindings.findChildViewById(rootView, id);
      if (groupTvMaskContent == null) {
        break missingId;
      }

      id = R.id.group_tv_mask_title;
      TextView groupTvMaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTvMaskTitle == null) {
        break missingId;
      }

      id = R.id.iv_collecting;
      ImageView ivCollecting = ViewBindings.findChildViewById(rootView, id);
      if (ivCollecting == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast here, between progress_bar and tv_love_after, without touching id. A root
      // that is not a ConstraintLayout throws ClassCastException after the first eight lookups
      // have passed.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_love_after;
      TextView tvLoveAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveAfter == null) {
        break missingId;
      }

      id = R.id.tv_love_count;
      TextView tvLoveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveCount == null) {
        break missingId;
      }

      id = R.id.tv_love_front;
      TextView tvLoveFront = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveFront == null) {
        break missingId;
      }

      id = R.id.tv_news_content;
      TextView tvNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_nrr_love;
      TextView tvNrrLove = ViewBindings.findChildViewById(rootView, id);
      if (tvNrrLove == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly. rootView and rlItemRoot are the same
      // ConstraintLayout.
      return new NewsItemNuanRongRongBinding((ConstraintLayout) rootView, flNrrLove,
          groupIvNewsPicMask, groupMask, groupTvMaskContent, groupTvMaskTitle, ivCollecting,
          ivNewsPic, progressBar, rlItemRoot, tvLoveAfter, tvLoveCount, tvLoveFront, tvNewsContent,
          tvNewsTitle, tvNrrLove, tvProgress);
    }
    // Example: with the first fourteen children found and tv_progress absent, id is
    // R.id.tv_progress and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
