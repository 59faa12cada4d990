/*
 * Binds the lj_item_live_on layout to typed fields: a ConstraintLayout root holding an RCImageView
 * and two TextViews. Both inflate overloads inflate the layout detached from any parent and pass
 * the root to bind. bind resolves the three children in order and fails on the first one that is
 * missing.
 */
package com.dravator.basic.news.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LjItemLiveOnBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RCImageView ivImg;

  public final TextView tvLiveTime;

  public final TextView tvLiveTitle;

  private LjItemLiveOnBinding(ConstraintLayout rootView, RCImageView ivImg,
      TextView tvLiveTime, TextView tvLiveTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LjItemLiveOnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LjItemLiveOnBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root and not the parent;
    // addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.lj_item_live_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LjItemLiveOnBinding bind(View rootView) {
    int id;
    // id is updated before every lookup. On a break it therefore names the missing child for the
    // exception below; if tv_live_time is absent, the message names tv_live_time.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) { break missingId; }

      id = R.id.tv_live_time;
      TextView tvLiveTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) { break missingId; }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) { break missingId; }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new LjItemLiveOnBinding((ConstraintLayout) rootView, ivImg, tvLiveTime, tvLiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
