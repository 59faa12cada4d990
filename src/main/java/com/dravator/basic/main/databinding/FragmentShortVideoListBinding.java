/*
 * Binds the fragment_short_video_list layout, a FrameLayout root with ten required child views.
 * The inflate overloads inflate the layout detached and hand the root to bind. bind searches for
 * each ID in declaration order, stops at the first one not found and reports it by resource name;
 * otherwise it returns a binding whose fields all hold non-null views.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.IntegralRewardCountDownRing;
import com.dravator.basic.main.R;

public final class FragmentShortVideoListBinding implements ViewBinding {

  public final EmptyLayout emptyView;

  public final FrameLayout flLogo;

  public final FrameLayout flTop;

  public final ImageView icBack;

  public final ImageView ivClose;

  public final ImageView ivShare;

  public final SmartRefreshLayout refreshLayout;

  public final IntegralRewardCountDownRing rewardRing;

  public final TextView tvTitle;

  public final ViewPager2 viewPager;

  /**
   * Returned by getRoot with the FrameLayout type, so callers need no cast.
   */
  private final FrameLayout rootView;

  private FragmentShortVideoListBinding(FrameLayout rootView, EmptyLayout emptyView,
      FrameLayout flLogo, FrameLayout flTop, ImageView icBack, ImageView ivClose, ImageView ivShare,
      SmartRefreshLayout refreshLayout, IntegralRewardCountDownRing rewardRing, TextView tvTitle,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flLogo = flLogo;
    this.flTop = flTop;
    this.icBack = icBack;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.refreshLayout = refreshLayout;
    this.rewardRing = rewardRing;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentShortVideoListBinding inflate(LayoutInflater inflater) {
    // Leaves the root without a parent or parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentShortVideoListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as the layout root so the FrameLayout cast in bind applies to
    // it; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_short_video_list, parent, false);
    if (attachToParent) {
      // Attaching happens manually and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentShortVideoListBinding bind(View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so a break carries the failing ID out of the
    // block.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_logo;
      FrameLayout flLogo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLogo == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // iv_close is required here just like the other IDs; the fullscreen binding looks up
      // ivNavigation at this point instead.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reward_ring;
      IntegralRewardCountDownRing rewardRing =
          (IntegralRewardCountDownRing) ViewBindings.findChildViewById(rootView, id);
      if (rewardRing == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only if all ten lookups found a view; the root cast throws ClassCastException for
      // a non-FrameLayout root.
      return new FragmentShortVideoListBinding((FrameLayout) rootView, emptyView, flLogo, flTop,
          icBack, ivClose, ivShare, refreshLayout, rewardRing, tvTitle, viewPager);
    }
    // The numeric id is turned into a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
