/*
 * Holds typed references to the views of the shot detail layout. inflate builds the tree from
 * R.layout.fragment_shot_detail and passes its root to bind, which looks up seventeen child views
 * by id and stores them with the root in final fields. Callers reach the children through the
 * public fields and the root through getRoot. A binding exists only if every lookup succeeds;
 * otherwise bind throws a NullPointerException that names the first id, in lookup order, that was
 * not found.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.me.R;

/**
 * Instances come only from bind, because the constructor is private, so every field of a live
 * instance was found and checked for null there.
 */
public final class FragmentShotDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it is given to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emotionSend;

  @NonNull
  public final NineGridView imgShot;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlComment;

  @NonNull
  public final ConstraintLayout shotContentView;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvBottomComment;

  @NonNull
  public final TextView tvBrowserCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFeedbackContent;

  @NonNull
  public final TextView tvFeedbackTime;

  @NonNull
  public final TextView tvShotNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XYVideoPlayer videoplayer;

  private FragmentShotDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView emotionSend,
      @NonNull NineGridView imgShot, @NonNull LinearLayout llFeedback,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rlComment,
      @NonNull ConstraintLayout shotContentView, @NonNull View titleLine,
      @NonNull TextView tvBottomComment, @NonNull TextView tvBrowserCount,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvFeedbackContent,
      @NonNull TextView tvFeedbackTime, @NonNull TextView tvShotNumber, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull XYVideoPlayer videoplayer) {
    this.rootView = rootView;
    this.emotionSend = emotionSend;
    this.imgShot = imgShot;
    this.llFeedback = llFeedback;
    this.refreshLayout = refreshLayout;
    this.rlComment = rlComment;
    this.shotContentView = shotContentView;
    this.titleLine = titleLine;
    this.tvBottomComment = tvBottomComment;
    this.tvBrowserCount = tvBrowserCount;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvFeedbackTime = tvFeedbackTime;
    this.tvShotNumber = tvShotNumber;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. With true, inflate would return parent instead of the layout root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_shot_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShotDetailBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that after a break it still holds the id of the view that was
    // not found.
    int id;
    // A break leaves this block, skips the constructor and falls through to the throw below; the
    // return at the end is the only normal exit.
    missingId: {
      id = R.id.emotion_send;
      TextView emotionSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emotionSend == null) {
        break missingId;
      }

      id = R.id.img_shot;
      NineGridView imgShot = (NineGridView) ViewBindings.findChildViewById(rootView, id);
      if (imgShot == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      LinearLayout rlComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.shot_content_view;
      ConstraintLayout shotContentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shotContentView == null) {
        break missingId;
      }

      id = R.id.title_line;
      // No cast here, unlike the other lookups, so this one can fail only by being absent.
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tv_bottom_comment;
      TextView tvBottomComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomComment == null) {
        break missingId;
      }

      id = R.id.tv_browser_count;
      TextView tvBrowserCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBrowserCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_feedback_content;
      TextView tvFeedbackContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_time;
      TextView tvFeedbackTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTime == null) {
        break missingId;
      }

      id = R.id.tv_shot_number;
      TextView tvShotNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShotNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      XYVideoPlayer videoplayer = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // fails here with ClassCastException and not earlier.
      return new FragmentShotDetailBinding((LinearLayout) rootView, emotionSend, imgShot,
          llFeedback, refreshLayout, rlComment, shotContentView, titleLine, tvBottomComment,
          tvBrowserCount, tvContent, tvDate, tvFeedbackContent, tvFeedbackTime, tvShotNumber,
          tvStatus, tvTitle, videoplayer);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in Android's
    // package:type/entry form, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
