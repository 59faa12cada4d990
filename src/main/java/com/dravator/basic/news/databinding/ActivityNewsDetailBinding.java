/*
 * Holds typed references to the views of the news detail screen so callers can reach them without
 * their own id lookups. Either inflate overload builds the tree from R.layout.activity_news_detail
 * and passes its root to bind; a caller that already has the tree can call bind directly. bind
 * looks up eleven child ids in a fixed order and throws on the first one it cannot find, so a
 * returned binding never has a null field. The root RelativeLayout is returned by getRoot and is
 * also exposed as rlNewsContainer.
 */
package com.dravator.basic.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.core.widget.IntegralRewardCountDownRing;
import com.dravator.basic.news.R;

/**
 * Every field is final and is set only in the private constructor, which only bind calls, so a
 * binding's view references never change after creation.
 */
public final class ActivityNewsDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object that rlNewsContainer holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomBar bbBottom;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final View divider;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout linkFrameLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IntegralRewardCountDownRing rewardRing;

  /**
   * This field is not looked up by id: bind passes the root view itself here, so rlNewsContainer
   * == getRoot().
   */
  @NonNull
  public final RelativeLayout rlNewsContainer;

  @NonNull
  public final CustomerScrollView scrollView;

  @NonNull
  public final View viewDividerBottom;

  /**
   * Argument order must match the single call in bind; rootView and rlNewsContainer both receive
   * the root.
   */
  private ActivityNewsDetailBinding(@NonNull RelativeLayout rootView, @NonNull BottomBar bbBottom,
      @NonNull LinearLayout contentView, @NonNull View divider, @NonNull EmptyLayout emptyView,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout linkFrameLayout,
      @NonNull LottieAnimationView lottieView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull IntegralRewardCountDownRing rewardRing, @NonNull RelativeLayout rlNewsContainer,
      @NonNull CustomerScrollView scrollView, @NonNull View viewDividerBottom) {
    this.rootView = rootView;
    this.bbBottom = bbBottom;
    this.contentView = contentView;
    this.divider = divider;
    this.emptyView = emptyView;
    this.frameLayout = frameLayout;
    this.linkFrameLayout = linkFrameLayout;
    this.lottieView = lottieView;
    this.refreshLayout = refreshLayout;
    this.rewardRing = rewardRing;
    this.rlNewsContainer = rlNewsContainer;
    this.scrollView = scrollView;
    this.viewDividerBottom = viewDividerBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build the root's layout params from, and
    // the root is not attached; the caller attaches it, for example by passing getRoot() to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root rather than the
    // parent; the parent, when given, only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block can name that view. Only the first missing view is
    // reported: if both lottie_view and scrollView are absent, id is R.id.lottie_view at the
    // break.
    missingId: {
      id = R.id.bb_bottom;
      BottomBar bbBottom = ViewBindings.findChildViewById(rootView, id);
      if (bbBottom == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.link_frame_layout;
      FrameLayout linkFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkFrameLayout == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reward_ring;
      IntegralRewardCountDownRing rewardRing = ViewBindings.findChildViewById(rootView, id);
      if (rewardRing == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomerScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_divider_bottom;
      View viewDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException; it is passed
      // twice, once as the root and once as rlNewsContainer.
      return new ActivityNewsDetailBinding((RelativeLayout) rootView, bbBottom, contentView,
          divider, emptyView, frameLayout, linkFrameLayout, lottieView, refreshLayout, rewardRing,
          (RelativeLayout) rootView, scrollView, viewDividerBottom);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
