/*
 * Gives typed access to the fifteen child views of the fragment_short_video_fullscreen layout,
 * whose root is a FrameLayout. inflate builds the view tree and delegates to bind, which is the
 * sole caller of the private constructor. bind checks every ID in a fixed order and throws on the
 * first absent one, so a binding exists only when all fifteen views are present with the expected
 * types. Callers then use the public fields directly and obtain the tree through getRoot.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.IntegralRewardCountDownRing;
import com.dravator.basic.main.R;

public final class FragmentShortVideoFullscreenBinding implements ViewBinding {

  public final EmptyLayout emptyView;

  public final FrameLayout flLogo;

  public final FrameLayout flTop;

  public final ImageView icBack;

  public final ImageView ivNavigation;

  public final ImageView ivShare;

  public final LinearLayout llChildChannelNavigation;

  public final MotionLayout motionLayout;

  public final RecyclerView recyclerViewChildChannel;

  public final SmartRefreshLayout refreshLayout;

  public final IntegralRewardCountDownRing rewardRing;

  public final TextView tvNavigation;

  public final TextView tvTitle;

  public final ViewPager2 viewPager;

  public final View viewTopMask;

  /**
   * The inflated layout root, returned by getRoot; every field below was located beneath it.
   */
  private final FrameLayout rootView;

  private FragmentShortVideoFullscreenBinding(FrameLayout rootView, EmptyLayout emptyView,
      FrameLayout flLogo, FrameLayout flTop, ImageView icBack, ImageView ivNavigation,
      ImageView ivShare, LinearLayout llChildChannelNavigation, MotionLayout motionLayout,
      RecyclerView recyclerViewChildChannel, SmartRefreshLayout refreshLayout,
      IntegralRewardCountDownRing rewardRing, TextView tvNavigation, TextView tvTitle,
      ViewPager2 viewPager, View viewTopMask) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flLogo = flLogo;
    this.flTop = flTop;
    this.icBack = icBack;
    this.ivNavigation = ivNavigation;
    this.ivShare = ivShare;
    this.llChildChannelNavigation = llChildChannelNavigation;
    this.motionLayout = motionLayout;
    this.recyclerViewChildChannel = recyclerViewChildChannel;
    this.refreshLayout = refreshLayout;
    this.rewardRing = rewardRing;
    this.tvNavigation = tvNavigation;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewTopMask = viewTopMask;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentShortVideoFullscreenBinding inflate(LayoutInflater inflater) {
    // A null parent with false means no layout params are generated and the root is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  public static FragmentShortVideoFullscreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the return value is the layout root rather than parent.
    // That matters because bind casts it to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_short_video_fullscreen, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since the view is added here after
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentShortVideoFullscreenBinding bind(View rootView) {
    int id;
    // The label lets any failed lookup jump past the return with id still set to the ID being
    // searched, which the code after the block turns into an error message.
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

      // This ID and tvNavigation use camelCase resource names, unlike the snake_case IDs around
      // them; the generated R field follows the name exactly.
      id = R.id.ivNavigation;
      ImageView ivNavigation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_child_channel_navigation;
      LinearLayout llChildChannelNavigation =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChildChannelNavigation == null) {
        break missingId;
      }

      // A MotionLayout found anywhere under the root; a view of another type here throws
      // ClassCastException from the cast rather than reaching the missing-ID path.
      id = R.id.motionLayout;
      MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_child_channel;
      RecyclerView recyclerViewChildChannel =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildChannel == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reward_ring;
      // The project's own ring widget; like every other entry, it must be present for bind to
      // succeed.
      IntegralRewardCountDownRing rewardRing =
          (IntegralRewardCountDownRing) ViewBindings.findChildViewById(rootView, id);
      if (rewardRing == null) {
        break missingId;
      }

      id = R.id.tvNavigation;
      TextView tvNavigation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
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

      id = R.id.view_top_mask;
      // Kept as a plain View with no cast, so the layout may use any view class for this ID.
      View viewTopMask = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMask == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens only after all fifteen lookups have passed.
      return new FragmentShortVideoFullscreenBinding((FrameLayout) rootView, emptyView, flLogo,
          flTop, icBack, ivNavigation, ivShare, llChildChannelNavigation, motionLayout,
          recyclerViewChildChannel, refreshLayout, rewardRing, tvNavigation, tvTitle, viewPager,
          viewTopMask);
    }
    // getResourceName yields the full package:type/entry name. If both reward_ring and tv_title
    // were absent, only reward_ring would appear, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
