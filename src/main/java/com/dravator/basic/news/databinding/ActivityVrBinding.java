/*
 * Binds the activity_vr layout to typed references: a FrameLayout root plus fifteen children,
 * including a GLSurfaceView, a SeekBar and a ProgressBar. Both inflate overloads build the view
 * tree and pass it to bind, which finds each child by id and only then calls the private
 * constructor, so a built instance never has a null field. bind can also be used on a tree
 * inflated elsewhere and applies the same checks.
 */
package com.dravator.basic.news.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

/**
 * All fields are final and set once in the constructor, so an instance stays tied to one view
 * tree.
 */
public final class ActivityVrBinding implements ViewBinding {
  /**
   * The same view bind received; it must be a FrameLayout or bind's final cast fails.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allTimeTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView currentTimeTv;

  @NonNull
  public final FrameLayout framelayoutGl;

  @NonNull
  public final GLSurfaceView glView;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView more;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout rlNetworkBg;

  @NonNull
  public final SeekBar seekbarPlayVideo;

  @NonNull
  public final TextView tvNetworkBtn;

  @NonNull
  public final TextView tvNetworkMsg;

  @NonNull
  public final ImageView vrPlayBtn;

  @NonNull
  public final TextView vrPraiseNumber;

  /**
   * Private so that bind is the only way in; it stores views that bind has already checked for
   * null.
   */
  private ActivityVrBinding(@NonNull FrameLayout rootView, @NonNull TextView allTimeTv,
      @NonNull ImageView back, @NonNull TextView currentTimeTv,
      @NonNull FrameLayout framelayoutGl, @NonNull GLSurfaceView glView,
      @NonNull ImageView ivPraise, @NonNull ImageView more, @NonNull LinearLayout praiseLayout,
      @NonNull ProgressBar progress, @NonNull FrameLayout rlNetworkBg,
      @NonNull SeekBar seekbarPlayVideo, @NonNull TextView tvNetworkBtn,
      @NonNull TextView tvNetworkMsg, @NonNull ImageView vrPlayBtn,
      @NonNull TextView vrPraiseNumber) {
    this.rootView = rootView;
    this.allTimeTv = allTimeTv;
    this.back = back;
    this.currentTimeTv = currentTimeTv;
    this.framelayoutGl = framelayoutGl;
    this.glView = glView;
    this.ivPraise = ivPraise;
    this.more = more;
    this.praiseLayout = praiseLayout;
    this.progress = progress;
    this.rlNetworkBg = rlNetworkBg;
    this.seekbarPlayVideo = seekbarPlayVideo;
    this.tvNetworkBtn = tvNetworkBtn;
    this.tvNetworkMsg = tvNetworkMsg;
    this.vrPlayBtn = vrPlayBtn;
    this.vrPraiseNumber = vrPraiseNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the new root rather than the parent; a
    // non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_vr, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so parent is only
    // optional when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVrBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.allTimeTv;
      TextView allTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (allTimeTv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.currentTimeTv;
      TextView currentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeTv == null) {
        break missingId;
      }

      id = R.id.framelayout_gl;
      FrameLayout framelayoutGl = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutGl == null) {
        break missingId;
      }

      // The generic lookup is cast to the declared type at assignment, so a view with this id but
      // of another class throws ClassCastException instead of taking the missing-id path.
      id = R.id.gl_view;
      GLSurfaceView glView = ViewBindings.findChildViewById(rootView, id);
      if (glView == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.praise_layout;
      LinearLayout praiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_network_bg;
      FrameLayout rlNetworkBg = ViewBindings.findChildViewById(rootView, id);
      if (rlNetworkBg == null) {
        break missingId;
      }

      id = R.id.seekbar_play_video;
      SeekBar seekbarPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPlayVideo == null) {
        break missingId;
      }

      id = R.id.tv_network_btn;
      TextView tvNetworkBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkBtn == null) {
        break missingId;
      }

      id = R.id.tv_network_msg;
      TextView tvNetworkMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkMsg == null) {
        break missingId;
      }

      id = R.id.vr_play_btn;
      ImageView vrPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (vrPlayBtn == null) {
        break missingId;
      }

      // Only the first absent id in this order is reported; if both more and vr_play_btn were
      // missing, the message would name more.
      id = R.id.vr_praise_number;
      TextView vrPraiseNumber = ViewBindings.findChildViewById(rootView, id);
      if (vrPraiseNumber == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ActivityVrBinding((FrameLayout) rootView, allTimeTv, back, currentTimeTv,
          framelayoutGl, glView, ivPraise, more, praiseLayout, progress, rlNetworkBg,
          seekbarPlayVideo, tvNetworkBtn, tvNetworkMsg, vrPlayBtn, vrPraiseNumber);
    }
    // Reached only through a break, with id still set to the failed lookup's id, which
    // getResourceName turns into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
