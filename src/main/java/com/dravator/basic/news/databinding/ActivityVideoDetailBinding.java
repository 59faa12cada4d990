/*
 * Collects the twenty-three child views of the activity_video_detail layout, plus its
 * RelativeLayout root, into one object so screen code can read them as typed fields. inflate turns
 * the layout resource into a view tree and hands it to bind. bind looks up every child by ID in a
 * fixed order and calls the private constructor only once all of them are found. The first missing
 * ID ends the search and becomes a NullPointerException naming that resource, and later IDs are
 * not checked. All field references are final once constructed.
 */
package com.dravator.basic.news.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.core.widget.IntegralRewardCountDownRing;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.DetailAvertView;

public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Top RelativeLayout of the tree; it is private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomBar bbBottom;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivAudioDetailShare;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final LinearLayout llHotRecommend;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final LinearLayout payTagLayout;

  @NonNull
  public final LRecyclerView recyclerviewAbout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IntegralRewardCountDownRing rewardRing;

  /**
   * Held as a LinearLayout, so the rl_related_content view in the layout must be a LinearLayout or
   * subclass, or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final LinearLayout rlRelatedContent;

  /**
   * Held as a RelativeLayout; the rl_video_head view must match that type for bind to succeed.
   */
  @NonNull
  public final RelativeLayout rlVideoHead;

  @NonNull
  public final CustomerScrollView scrollView;

  @NonNull
  public final TextView tvAuthor;

  /**
   * Typed as FolderTextView rather than TextView, so the tv_desc view in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final FolderTextView tvDesc;

  @NonNull
  public final TextView tvExtension;

  @NonNull
  public final TextView tvOriginalTag;

  @NonNull
  public final TextView tvRelatedContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XYVideoPlayer videoView;

  @NonNull
  public final DetailAvertView viewAdvert;

  /**
   * Private, so instances come only from bind, after every argument has been found. Many
   * parameters share a type: seven TextViews and three LinearLayouts. Swapping two of them in the
   * call from bind would still compile, so the argument order there must match this list exactly.
   */
  private ActivityVideoDetailBinding(@NonNull RelativeLayout rootView, @NonNull BottomBar bbBottom,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivAudioDetailShare,
      @NonNull ImageButton leftBtn, @NonNull LinearLayout llHotRecommend,
      @NonNull LottieAnimationView lottieView, @NonNull TextView payStatus,
      @NonNull LinearLayout payTagLayout, @NonNull LRecyclerView recyclerviewAbout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull IntegralRewardCountDownRing rewardRing,
      @NonNull LinearLayout rlRelatedContent, @NonNull RelativeLayout rlVideoHead,
      @NonNull CustomerScrollView scrollView, @NonNull TextView tvAuthor,
      @NonNull FolderTextView tvDesc, @NonNull TextView tvExtension,
      @NonNull TextView tvOriginalTag, @NonNull TextView tvRelatedContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull XYVideoPlayer videoView,
      @NonNull DetailAvertView viewAdvert) {
    this.rootView = rootView;
    this.bbBottom = bbBottom;
    this.emptyView = emptyView;
    this.ivAudioDetailShare = ivAudioDetailShare;
    this.leftBtn = leftBtn;
    this.llHotRecommend = llHotRecommend;
    this.lottieView = lottieView;
    this.payStatus = payStatus;
    this.payTagLayout = payTagLayout;
    this.recyclerviewAbout = recyclerviewAbout;
    this.refreshLayout = refreshLayout;
    this.rewardRing = rewardRing;
    this.rlRelatedContent = rlRelatedContent;
    this.rlVideoHead = rlVideoHead;
    this.scrollView = scrollView;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.tvExtension = tvExtension;
    this.tvOriginalTag = tvOriginalTag;
    this.tvRelatedContent = tvRelatedContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewAdvert = viewAdvert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    // Parent only supplies layout params to the inflater; this branch attaches the root and needs
    // a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup sets id first, so on break id names the view that failed. Order
    // decides only which ID is reported when several are missing; for example, a layout missing
    // both bb_bottom and view_advert reports bb_bottom.
    missingId: {
      id = R.id.bb_bottom;
      // Assigning to a BottomBar local casts the found view; a view of a different class throws
      // ClassCastException here instead of taking the missing-ID path.
      BottomBar bbBottom = ViewBindings.findChildViewById(rootView, id);
      if (bbBottom == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_audio_detail_share;
      ImageView ivAudioDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioDetailShare == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.ll_hot_recommend;
      LinearLayout llHotRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llHotRecommend == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.pay_status;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.pay_tag_layout;
      LinearLayout payTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTagLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview_about;
      LRecyclerView recyclerviewAbout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAbout == null) {
        break missingId;
      }

      // This ID is written refreshLayout, in camel case, unlike most of its neighbours; the layout
      // must declare exactly that name.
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

      id = R.id.rl_related_content;
      LinearLayout rlRelatedContent = ViewBindings.findChildViewById(rootView, id);
      if (rlRelatedContent == null) {
        break missingId;
      }

      id = R.id.rl_video_head;
      RelativeLayout rlVideoHead = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoHead == null) {
        break missingId;
      }

      // Like refreshLayout, this ID is in camel case, and the layout's ID must match it exactly.
      id = R.id.scrollView;
      CustomerScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FolderTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_extension;
      TextView tvExtension = ViewBindings.findChildViewById(rootView, id);
      if (tvExtension == null) {
        break missingId;
      }

      id = R.id.tv_original_tag;
      TextView tvOriginalTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalTag == null) {
        break missingId;
      }

      id = R.id.tv_related_content;
      TextView tvRelatedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedContent == null) {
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

      id = R.id.video_view;
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_advert;
      DetailAvertView viewAdvert = ViewBindings.findChildViewById(rootView, id);
      if (viewAdvert == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout; the arguments follow
      // the constructor's parameter order one for one.
      return new ActivityVideoDetailBinding((RelativeLayout) rootView, bbBottom, emptyView,
          ivAudioDetailShare, leftBtn, llHotRecommend, lottieView, payStatus, payTagLayout,
          recyclerviewAbout, refreshLayout, rewardRing, rlRelatedContent, rlVideoHead, scrollView,
          tvAuthor, tvDesc, tvExtension, tvOriginalTag, tvRelatedContent, tvTime, tvTitle, videoView,
          viewAdvert);
    }
    // Reached only through break; for example, a missing tv_time leaves id as R.id.tv_time, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
