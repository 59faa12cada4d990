/*
 * Binds the views of the item_news_flash_carousel layout to typed fields so callers can reach them
 * without their own lookups. Both inflate overloads end in bind. bind searches the inflated tree
 * for eight required ids in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that carries that id's resource name. The root is cast to FrameLayout and
 * the instance built only after every lookup succeeds, so a returned binding never holds a null
 * view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

public final class ItemNewsFlashCarouselBinding implements ViewBinding {
  /**
   * Returned by getRoot. Every public field below was found by a search beneath this view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMediaFlag;

  @NonNull
  public final XYVideoPlayer ivVideo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vMask;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemNewsFlashCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivImg, @NonNull ImageView ivMediaFlag,
      @NonNull XYVideoPlayer ivVideo, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vMask) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivImg = ivImg;
    this.ivMediaFlag = ivMediaFlag;
    this.ivVideo = ivVideo;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without layout params from any container.
   */
  @NonNull
  public static ItemNewsFlashCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so a given parent only supplies layout params, and
   * attaching is done separately by addView. If attachToParent is true with a null parent, addView
   * throws NullPointerException after the layout is already inflated.
   */
  @NonNull
  public static ItemNewsFlashCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_flash_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsFlashCarouselBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor. id then still
    // holds the failing id. For example, if cl_top is found but iv_img is not, the error names
    // iv_img even when later views are also missing.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivMediaFlag;
      ImageView ivMediaFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaFlag == null) {
        break missingId;
      }

      id = R.id.iv_video;
      XYVideoPlayer ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vMask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups pass. A root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ItemNewsFlashCarouselBinding((FrameLayout) rootView, clTop, ivImg, ivMediaFlag,
          ivVideo, tvContent, tvTime, tvTitle, vMask);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
