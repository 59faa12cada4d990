/*
 * Holds typed references to the views of the activity_live layout, so callers can use them without
 * their own lookups. Both inflate overloads build the layout from R.layout.activity_live and pass
 * the root to bind. bind can also be called on a root inflated elsewhere. bind resolves 42 child
 * ids in a fixed order and constructs the object only after every lookup has returned a view, so
 * each public field is non-null on any instance. The binding only keeps references; the views
 * themselves stay in the hierarchy under getRoot.
 */
package com.dravator.basic.news.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.ExpandableTextView;
import com.dravator.basic.common.widget.heart.HeartLayout;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView2;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLiveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given view to RelativeLayout, so the
   * layout's top-level element must be a RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any class of view under banner_top is accepted and no type mismatch
   * can fail for it.
   */
  @NonNull
  public final View bannerTop;

  /**
   * bind assigns the lookup result to CarouselView2, so a view of another class under this id
   * makes bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CarouselView2 carousel;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final ConstraintLayout clMagicIndicator;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final HeartLayout heartLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed RCImageView rather than ImageView; the view with id ivBusiness must be that class or a
   * subclass, or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final RCImageView ivBusiness;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivReportType;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVideoShare;

  @NonNull
  public final RelativeLayout layoutTopLive;

  @NonNull
  public final LinearLayout llCommentHeart;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerScene;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Typed LinearLayout, unlike rlHead, rlTextLive and rlVideoImg, which are RelativeLayouts; bind
   * looks it up with the same LinearLayout type.
   */
  @NonNull
  public final LinearLayout rlLiveStartTime;

  @NonNull
  public final RelativeLayout rlTextLive;

  @NonNull
  public final RelativeLayout rlVideoImg;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  /**
   * ExpandableTextView, not TextView, so the tv_description view must be that widget for bind to
   * succeed.
   */
  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final TextView tvLiveTimeBottom;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvWatchNum;

  /**
   * Typed XYVideoPlayer; like the other custom types here, the class check happens when bind
   * assigns the lookup result.
   */
  @NonNull
  public final XYVideoPlayer videoView;

  @NonNull
  public final View viewDividerScene;

  @NonNull
  public final View viewLineTop;

  /**
   * androidx ViewPager, while ActivityLiveReportPictureBinding binds the same view_pager id as
   * ViewPager2; each field's type matches only its own layout.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance; the references are stored as given
   * without checks, relying on bind having rejected any null lookup.
   */
  private ActivityLiveBinding(@NonNull RelativeLayout rootView, @NonNull View bannerTop,
      @NonNull CarouselView2 carousel, @NonNull CoordinatorLayout clContainer,
      @NonNull ConstraintLayout clMagicIndicator, @NonNull FrameLayout contentFrame,
      @NonNull EmptyLayout emptyView, @NonNull HeartLayout heartLayout, @NonNull ImageView ivBack,
      @NonNull RCImageView ivBusiness, @NonNull ImageView ivCollect, @NonNull ImageView ivGift,
      @NonNull ImageView ivHeart, @NonNull ImageView ivImg, @NonNull ImageView ivReportType,
      @NonNull ImageView ivShare, @NonNull ImageView ivVideoShare,
      @NonNull RelativeLayout layoutTopLive, @NonNull LinearLayout llCommentHeart,
      @NonNull LinearLayout llDescription, @NonNull LottieAnimationView lottieView,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView recyclerScene,
      @NonNull RelativeLayout rlHead, @NonNull LinearLayout rlLiveStartTime,
      @NonNull RelativeLayout rlTextLive, @NonNull RelativeLayout rlVideoImg,
      @NonNull TextView tvActivity, @NonNull TextView tvAd, @NonNull TextView tvAppointment,
      @NonNull TextView tvClose, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull ExpandableTextView tvDescription, @NonNull TextView tvLiveTimeBottom,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvShare, @NonNull TextView tvVideoTitle,
      @NonNull TextView tvWatchNum, @NonNull XYVideoPlayer videoView,
      @NonNull View viewDividerScene, @NonNull View viewLineTop, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
    this.carousel = carousel;
    this.clContainer = clContainer;
    this.clMagicIndicator = clMagicIndicator;
    this.contentFrame = contentFrame;
    this.emptyView = emptyView;
    this.heartLayout = heartLayout;
    this.ivBack = ivBack;
    this.ivBusiness = ivBusiness;
    this.ivCollect = ivCollect;
    this.ivGift = ivGift;
    this.ivHeart = ivHeart;
    this.ivImg = ivImg;
    this.ivReportType = ivReportType;
    this.ivShare = ivShare;
    this.ivVideoShare = ivVideoShare;
    this.layoutTopLive = layoutTopLive;
    this.llCommentHeart = llCommentHeart;
    this.llDescription = llDescription;
    this.lottieView = lottieView;
    this.magicIndicator = magicIndicator;
    this.recyclerScene = recyclerScene;
    this.rlHead = rlHead;
    this.rlLiveStartTime = rlLiveStartTime;
    this.rlTextLive = rlTextLive;
    this.rlVideoImg = rlVideoImg;
    this.tvActivity = tvActivity;
    this.tvAd = tvAd;
    this.tvAppointment = tvAppointment;
    this.tvClose = tvClose;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.tvLiveTimeBottom = tvLiveTimeBottom;
    this.tvLiveTitle = tvLiveTitle;
    this.tvShare = tvShare;
    this.tvVideoTitle = tvVideoTitle;
    this.tvWatchNum = tvWatchNum;
    this.videoView = videoView;
    this.viewDividerScene = viewDividerScene;
    this.viewLineTop = viewLineTop;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout and returns the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the root gets no layout params from a
   * parent; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params for the
    // root, and this call returns the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      // Attachment is done separately so the returned binding still wraps the inflated root;
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // If the inflated layout lacks any required id, the failure comes out of bind as a
    // NullPointerException naming that id.
    return bind(root);
  }

  /**
   * Works on any root that is a RelativeLayout with every listed id among its descendants. Each
   * lookup's generic result is assigned to the field's declared type, so a view of the wrong class
   * throws ClassCastException at that line rather than giving the missing-view message.
   */
  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any break skips the return and jumps to the throw below, with id still holding the id that
    // failed; reaching the return means all lookups succeeded.
    missingId: {
      // Lookups follow the field order; if both banner_top and tv_ad were absent, only banner_top
      // would be reported, because the first break ends the search.
      id = R.id.banner_top;
      View bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.carousel;
      CarouselView2 carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.cl_container;
      CoordinatorLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_magic_indicator;
      ConstraintLayout clMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (clMagicIndicator == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.heart_layout;
      HeartLayout heartLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBusiness;
      RCImageView ivBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ivBusiness == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_report_type;
      ImageView ivReportType = ViewBindings.findChildViewById(rootView, id);
      if (ivReportType == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.layout_top_live;
      RelativeLayout layoutTopLive = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLive == null) {
        break missingId;
      }

      id = R.id.ll_comment_heart;
      LinearLayout llCommentHeart = ViewBindings.findChildViewById(rootView, id);
      if (llCommentHeart == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_scene;
      RecyclerView recyclerScene = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScene == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      // Looked up as LinearLayout to match the field, although the other rl_ ids in this layout
      // are bound as RelativeLayout.
      id = R.id.rl_live_start_time;
      LinearLayout rlLiveStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveStartTime == null) {
        break missingId;
      }

      id = R.id.rl_text_live;
      RelativeLayout rlTextLive = ViewBindings.findChildViewById(rootView, id);
      if (rlTextLive == null) {
        break missingId;
      }

      id = R.id.rl_video_img;
      RelativeLayout rlVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoImg == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_appointment;
      TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_description;
      ExpandableTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_live_time_bottom;
      TextView tvLiveTimeBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTimeBottom == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      TextView tvWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNum == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_divider_scene;
      View viewDividerScene = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerScene == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // This is the last lookup; only after it succeeds are all 42 locals known to be non-null.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only here, after every child was found, so a root of another
      // type fails with ClassCastException rather than a missing-view error.
      return new ActivityLiveBinding((RelativeLayout) rootView, bannerTop, carousel, clContainer,
          clMagicIndicator, contentFrame, emptyView, heartLayout, ivBack, ivBusiness, ivCollect,
          ivGift, ivHeart, ivImg, ivReportType, ivShare, ivVideoShare, layoutTopLive, llCommentHeart,
          llDescription, lottieView, magicIndicator, recyclerScene, rlHead, rlLiveStartTime,
          rlTextLive, rlVideoImg, tvActivity, tvAd, tvAppointment, tvClose, tvComment, tvContent,
          tvDescription, tvLiveTimeBottom, tvLiveTitle, tvShare, tvVideoTitle, tvWatchNum, videoView,
          viewDividerScene, viewLineTop, viewPager);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, e.g.
    // ending in :id/tv_ad when tv_ad was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
