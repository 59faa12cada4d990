/*
 * Binds the news_item_flash layout to typed fields. Its LinearLayout root contains a ViewFlipper,
 * two images, two divider views, a RelativeLayout broadcast area with text and a count, and a
 * nested RelativeLayout with id root. inflate builds the tree and hands it to bind, which resolves
 * nine children in a fixed order, casts the root, and passes everything to the private
 * constructor. The instance holds view references only, with no other state.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemFlashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper homepageNoticeVf;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNewsPic;

  /**
   * line and viewLine are kept as plain View, so bind accepts any view type under those ids.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlBroadcast;

  /**
   * The outer LinearLayout again: the same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  /**
   * A child RelativeLayout found by R.id.root, distinct from rootView. getRoot() returns the outer
   * LinearLayout, not this view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvBroadcast;

  @NonNull
  public final TextView tvBroadcastNum;

  @NonNull
  public final View viewLine;

  private NewsItemFlashBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper homepageNoticeVf, @NonNull ImageView ivMore,
      @NonNull ImageView ivNewsPic, @NonNull View line, @NonNull RelativeLayout rlBroadcast,
      @NonNull LinearLayout rlItemRoot, @NonNull RelativeLayout root, @NonNull TextView tvBroadcast,
      @NonNull TextView tvBroadcastNum, @NonNull View viewLine) {
    this.rootView = rootView;
    this.homepageNoticeVf = homepageNoticeVf;
    this.ivMore = ivMore;
    this.ivNewsPic = ivNewsPic;
    this.line = line;
    this.rlBroadcast = rlBroadcast;
    this.rlItemRoot = rlItemRoot;
    this.root = root;
    this.tvBroadcast = tvBroadcast;
    this.tvBroadcastNum = tvBroadcastNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the whole inflated tree, unrelated to the root field. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.news_item_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFlashBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.homepage_notice_vf;
      ViewFlipper homepageNoticeVf = ViewBindings.findChildViewById(rootView, id);
      if (homepageNoticeVf == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      ImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_broadcast;
      RelativeLayout rlBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (rlBroadcast == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout passes the first five
      // checks, then throws ClassCastException before the root child is looked up.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_broadcast;
      TextView tvBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcast == null) {
        break missingId;
      }

      id = R.id.tv_broadcast_num;
      TextView tvBroadcastNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new NewsItemFlashBinding((LinearLayout) rootView, homepageNoticeVf, ivMore, ivNewsPic,
          line, rlBroadcast, rlItemRoot, root, tvBroadcast, tvBroadcastNum, viewLine);
    }
    // id names the first missing child. For example, if rl_broadcast is absent the message names
    // it, and the remaining four ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
