/*
 * Binds the views of R.layout.layout_vertical_video to typed final fields, so callers reach each
 * child without their own findViewById calls. A caller either inflates the layout through one of
 * the inflate overloads, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up each required id in turn and builds the object only when every one is found.
 * The first absent id is turned into its resource name and thrown as a NullPointerException. The
 * root must be a RelativeLayout, and it is held twice: as rootView and as baseVideoLayout.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dravator.basic.common.widget.CircleFollowButton;
import com.dravator.basic.common.widget.zoom_praise.LikeButton;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.core.widget.video.PointProgressBar;
import com.dravator.basic.core.widget.video.PointSeekBar;

import moe.codeest.enviews.ENDownloadView;

/**
 * Instances come only from bind, because the constructor is private. Each field is set once there
 * and never reassigned, so a binding always reflects the tree it was built from.
 */
public final class LayoutVerticalVideoBinding implements ViewBinding {
  /**
   * The root of the layout. getRoot returns it, and it is the same object as baseVideoLayout
   * because bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout audioThumb;

  @NonNull
  public final ImageView audioThumbImage;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  /**
   * Not found by id lookup: bind stores the root itself here, so any change made through this
   * field also shows through getRoot().
   */
  @NonNull
  public final RelativeLayout baseVideoLayout;

  @NonNull
  public final PointProgressBar bottomProgressbar;

  @NonNull
  public final ConstraintLayout clBottomContent;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView currentFull;

  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final ImageView fullscreen;

  /**
   * A ConstraintLayout Group is a helper that draws nothing itself and drives the visibility of
   * the views it references. Holding it here does not give access to those views.
   */
  @NonNull
  public final Group groupSeekProgress;

  /**
   * Typed as plain View, as are vVerticalVideoBottomBg, viewBottomBg and viewGestureOverlay. For
   * these, bind only checks that the id exists, not the widget class, and callers must cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View groupViewFloat;

  @NonNull
  public final ImageView ivAlreadyPraise;

  @NonNull
  public final ImageView ivBindImage;

  @NonNull
  public final CircleFollowButton ivFollowAdd;

  @NonNull
  public final ImageView ivMediaHead;

  @NonNull
  public final ImageView ivNetState;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottomProgress;

  @NonNull
  public final LinearLayout layoutShortVideoBindData;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LikeButton likeBtn;

  @NonNull
  public final LinearLayout llRightContent;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final FrameLayout payLayout;

  /**
   * progress must be a PointSeekBar in the layout, while progress_full below is only required to
   * be a SeekBar. The two are checked against different classes.
   */
  @NonNull
  public final PointSeekBar progress;

  @NonNull
  public final SeekBar progressFull;

  @NonNull
  public final RelativeLayout rlNetError;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final ImageView startVertical;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalFull;

  @NonNull
  public final TextView tvBindLinkName;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvExpandCollapse;

  @NonNull
  public final FolderTextView tvFoldTitle;

  @NonNull
  public final TextView tvGestureOverlayTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNetState;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final View vVerticalVideoBottomBg;

  @NonNull
  public final LinearLayout videoChannelHomeLayout;

  @NonNull
  public final TextView videoPayBtn;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewGestureOverlay;

  /**
   * Stores each view in its matching field. The argument order must match the single call in bind:
   * many neighbouring parameters share a type, such as the runs of ImageView and TextView, so a
   * swapped pair would still compile and silently bind the wrong widget.
   */
  private LayoutVerticalVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout audioThumb, @NonNull ImageView audioThumbImage,
      @NonNull ImageView back, @NonNull ImageView backTiny,
      @NonNull RelativeLayout baseVideoLayout, @NonNull PointProgressBar bottomProgressbar,
      @NonNull ConstraintLayout clBottomContent, @NonNull TextView contentTv,
      @NonNull TextView current, @NonNull TextView currentFull, @NonNull FrameLayout flMedia,
      @NonNull ImageView fullscreen, @NonNull Group groupSeekProgress, @NonNull View groupViewFloat,
      @NonNull ImageView ivAlreadyPraise, @NonNull ImageView ivBindImage,
      @NonNull CircleFollowButton ivFollowAdd, @NonNull ImageView ivMediaHead,
      @NonNull ImageView ivNetState, @NonNull ImageView ivPublish,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutBottomProgress,
      @NonNull LinearLayout layoutShortVideoBindData, @NonNull LinearLayout layoutTop,
      @NonNull LikeButton likeBtn, @NonNull LinearLayout llRightContent,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen,
      @NonNull FrameLayout payLayout, @NonNull PointSeekBar progress,
      @NonNull SeekBar progressFull, @NonNull RelativeLayout rlNetError,
      @NonNull ScrollView scrollView, @NonNull ImageView share, @NonNull ImageView smallClose,
      @NonNull ImageView start, @NonNull ImageView startVertical,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView totalFull, @NonNull TextView tvBindLinkName, @NonNull TextView tvCommentNum,
      @NonNull TextView tvExpandCollapse, @NonNull FolderTextView tvFoldTitle,
      @NonNull TextView tvGestureOverlayTips, @NonNull TextView tvName, @NonNull TextView tvNetState,
      @NonNull TextView tvShareNum, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalTime, @NonNull View vVerticalVideoBottomBg,
      @NonNull LinearLayout videoChannelHomeLayout, @NonNull TextView videoPayBtn,
      @NonNull View viewBottomBg, @NonNull View viewGestureOverlay) {
    this.rootView = rootView;
    this.audioThumb = audioThumb;
    this.audioThumbImage = audioThumbImage;
    this.back = back;
    this.backTiny = backTiny;
    this.baseVideoLayout = baseVideoLayout;
    this.bottomProgressbar = bottomProgressbar;
    this.clBottomContent = clBottomContent;
    this.contentTv = contentTv;
    this.current = current;
    this.currentFull = currentFull;
    this.flMedia = flMedia;
    this.fullscreen = fullscreen;
    this.groupSeekProgress = groupSeekProgress;
    this.groupViewFloat = groupViewFloat;
    this.ivAlreadyPraise = ivAlreadyPraise;
    this.ivBindImage = ivBindImage;
    this.ivFollowAdd = ivFollowAdd;
    this.ivMediaHead = ivMediaHead;
    this.ivNetState = ivNetState;
    this.ivPublish = ivPublish;
    this.layoutBottom = layoutBottom;
    this.layoutBottomProgress = layoutBottomProgress;
    this.layoutShortVideoBindData = layoutShortVideoBindData;
    this.layoutTop = layoutTop;
    this.likeBtn = likeBtn;
    this.llRightContent = llRightContent;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.payLayout = payLayout;
    this.progress = progress;
    this.progressFull = progressFull;
    this.rlNetError = rlNetError;
    this.scrollView = scrollView;
    this.share = share;
    this.smallClose = smallClose;
    this.start = start;
    this.startVertical = startVertical;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.totalFull = totalFull;
    this.tvBindLinkName = tvBindLinkName;
    this.tvCommentNum = tvCommentNum;
    this.tvExpandCollapse = tvExpandCollapse;
    this.tvFoldTitle = tvFoldTitle;
    this.tvGestureOverlayTips = tvGestureOverlayTips;
    this.tvName = tvName;
    this.tvNetState = tvNetState;
    this.tvShareNum = tvShareNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.vVerticalVideoBottomBg = vVerticalVideoBottomBg;
    this.videoChannelHomeLayout = videoChannelHomeLayout;
    this.videoPayBtn = videoPayBtn;
    this.viewBottomBg = viewBottomBg;
    this.viewGestureOverlay = viewGestureOverlay;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast. It returns the
   * very view that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the attach branch in the overload below cannot run. The root's own
   * layout_* attributes are not resolved against any container, and the caller must add the
   * returned root somewhere itself.
   */
  @NonNull
  public static LayoutVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from the XML even when
   * nothing is attached. parent must be non-null whenever attachToParent is true, or addView
   * throws.
   */
  @NonNull
  public static LayoutVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns this layout's own root rather than
    // parent. With true, bind would receive parent instead of the layout root.
    View root = inflater.inflate(R.layout.layout_vertical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If it throws for a missing view, the root has already been
    // added to parent and stays there.
    return bind(root);
  }

  /**
   * Does no inflation; it works on a root that is already inflated. Each lookup goes through
   * ViewBindings.findChildViewById, which searches the root's descendants, and each result is
   * checked before the next lookup, so the first null ends the labelled block.
   */
  @NonNull
  public static LayoutVerticalVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is assigned before every lookup so that, after a break, it still holds the id that was
      // not found. For example, if audio_thumb is present but audio_thumbImage is absent, the
      // break leaves id equal to R.id.audio_thumbImage, and later lookups never run.
      id = R.id.audio_thumb;
      // Assigning the result to a typed local casts the found view. If the id exists but sits on a
      // different widget class, a ClassCastException is thrown here instead of the missing-view
      // error.
      RelativeLayout audioThumb = ViewBindings.findChildViewById(rootView, id);
      if (audioThumb == null) {
        break missingId;
      }

      id = R.id.audio_thumbImage;
      ImageView audioThumbImage = ViewBindings.findChildViewById(rootView, id);
      if (audioThumbImage == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      // The root is not among the descendants that findChildViewById searches, so this entry is
      // taken from the root directly. A root that is not a RelativeLayout throws
      // ClassCastException here, but only after the four lookups above have passed.
      RelativeLayout baseVideoLayout = (RelativeLayout) rootView;

      id = R.id.bottom_progressbar;
      PointProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.cl_bottom_content;
      ConstraintLayout clBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (clBottomContent == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.current_full;
      TextView currentFull = ViewBindings.findChildViewById(rootView, id);
      if (currentFull == null) {
        break missingId;
      }

      id = R.id.fl_media;
      FrameLayout flMedia = ViewBindings.findChildViewById(rootView, id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      // Finding the Group only shows that the id exists. The ids it references are not checked by
      // bind.
      id = R.id.group_seek_progress;
      Group groupSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupSeekProgress == null) {
        break missingId;
      }

      id = R.id.group_view_float;
      View groupViewFloat = ViewBindings.findChildViewById(rootView, id);
      if (groupViewFloat == null) {
        break missingId;
      }

      id = R.id.iv_already_praise;
      ImageView ivAlreadyPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivAlreadyPraise == null) {
        break missingId;
      }

      id = R.id.iv_bind_image;
      ImageView ivBindImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBindImage == null) {
        break missingId;
      }

      id = R.id.iv_follow_add;
      CircleFollowButton ivFollowAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowAdd == null) {
        break missingId;
      }

      id = R.id.iv_media_head;
      ImageView ivMediaHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaHead == null) {
        break missingId;
      }

      id = R.id.iv_net_state;
      ImageView ivNetState = ViewBindings.findChildViewById(rootView, id);
      if (ivNetState == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_progress;
      LinearLayout layoutBottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomProgress == null) {
        break missingId;
      }

      id = R.id.layout_short_video_bind_data;
      LinearLayout layoutShortVideoBindData = ViewBindings.findChildViewById(rootView, id);
      if (layoutShortVideoBindData == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      LikeButton likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.ll_right_content;
      LinearLayout llRightContent = ViewBindings.findChildViewById(rootView, id);
      if (llRightContent == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      FrameLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      // The lookups run in this fixed order, which decides which id is reported when several are
      // absent. Reordering these blocks changes the error message, not the success case.
      id = R.id.progress;
      PointSeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_full;
      SeekBar progressFull = ViewBindings.findChildViewById(rootView, id);
      if (progressFull == null) {
        break missingId;
      }

      id = R.id.rl_net_error;
      RelativeLayout rlNetError = ViewBindings.findChildViewById(rootView, id);
      if (rlNetError == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_vertical;
      ImageView startVertical = ViewBindings.findChildViewById(rootView, id);
      if (startVertical == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_full;
      TextView totalFull = ViewBindings.findChildViewById(rootView, id);
      if (totalFull == null) {
        break missingId;
      }

      id = R.id.tv_bind_link_name;
      TextView tvBindLinkName = ViewBindings.findChildViewById(rootView, id);
      if (tvBindLinkName == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_expand_collapse;
      TextView tvExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandCollapse == null) {
        break missingId;
      }

      // FolderTextView is required under tv_fold_title. A plain TextView under that id fails the
      // cast rather than being reported as missing.
      id = R.id.tv_fold_title;
      FolderTextView tvFoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoldTitle == null) {
        break missingId;
      }

      id = R.id.tv_gesture_overlay_tips;
      TextView tvGestureOverlayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGestureOverlayTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_net_state;
      TextView tvNetState = ViewBindings.findChildViewById(rootView, id);
      if (tvNetState == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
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

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.v_vertical_video_bottom_bg;
      View vVerticalVideoBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalVideoBottomBg == null) {
        break missingId;
      }

      id = R.id.videoChannelHomeLayout;
      LinearLayout videoChannelHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoChannelHomeLayout == null) {
        break missingId;
      }

      id = R.id.video_pay_btn;
      TextView videoPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPayBtn == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // This is the last required id. If it is absent, the message names view_gesture_overlay even
      // though every earlier lookup succeeded.
      id = R.id.view_gesture_overlay;
      View viewGestureOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewGestureOverlay == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so no constructor argument is null.
      // rootView is cast again and passed next to baseVideoLayout, giving two references to one
      // view.
      return new LayoutVerticalVideoBinding((RelativeLayout) rootView, audioThumb, audioThumbImage,
          back, backTiny, baseVideoLayout, bottomProgressbar, clBottomContent, contentTv, current,
          currentFull, flMedia, fullscreen, groupSeekProgress, groupViewFloat, ivAlreadyPraise,
          ivBindImage, ivFollowAdd, ivMediaHead, ivNetState, ivPublish, layoutBottom,
          layoutBottomProgress, layoutShortVideoBindData, layoutTop, likeBtn, llRightContent,
          loading, lockScreen, payLayout, progress, progressFull, rlNetError, scrollView, share,
          smallClose, start, startVertical, surfaceContainer, thumb, thumbImage, title, total,
          totalFull, tvBindLinkName, tvCommentNum, tvExpandCollapse, tvFoldTitle,
          tvGestureOverlayTips, tvName, tvNetState, tvShareNum, tvTime, tvTitle, tvTotalTime,
          vVerticalVideoBottomBg, videoChannelHomeLayout, videoPayBtn, viewBottomBg,
          viewGestureOverlay);
    }
    // Converts the numeric id into its full resource name in the package:type/entry form. For
    // example, a missing tv_fold_title is reported by name instead of by an integer that changes
    // between builds.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, not returned. Callers that want to handle a
    // missing view must catch that type, and no partial binding is ever produced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
