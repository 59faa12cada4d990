/*
 * Wraps one inflated item_audio_detail tree and exposes typed references to its views, so callers
 * avoid repeated id lookups. Either inflate overload builds the tree and passes its root to bind,
 * or a caller that already has the tree calls bind directly. bind resolves each required id in a
 * fixed order. It then either calls the private constructor with every result or throws, naming
 * the first id it could not find. All fields are final and set once, so a binding stays tied to
 * the tree it was built from.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.EndTextView;

public final class ItemAudioDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as itemAudioRoot, because
   * bind fills both from its single rootView argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioBack;

  @NonNull
  public final LinearLayout audioCommentLayout;

  @NonNull
  public final LinearLayout audioDetailListLayout;

  @NonNull
  public final LottieAnimationView audioLottieView;

  @NonNull
  public final ImageView audioPic;

  @NonNull
  public final LinearLayout audioPraiseLayout;

  @NonNull
  public final LinearLayout bottomOperateLayout;

  @NonNull
  public final TextView currentTv;

  /**
   * Group is a ConstraintLayout helper. Changing its visibility applies that visibility to each
   * view it references in the layout.
   */
  @NonNull
  public final Group gCoverControl;

  @NonNull
  public final CardView groupCard;

  /**
   * Declared as EndTextView, so the view under this id must be that class or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EndTextView groupTvAudioDetailDescName;

  @NonNull
  public final TextView groupTvAudioDetailTitleName;

  /**
   * Holds the root layout itself rather than a descendant. bind fills it by casting rootView,
   * because ViewBindings.findChildViewById searches only below the view it is given and would
   * never return the root.
   */
  @NonNull
  public final ConstraintLayout itemAudioRoot;

  @NonNull
  public final ImageView ivAudioDetailComment;

  @NonNull
  public final ImageView ivAudioDetailShare;

  @NonNull
  public final ImageView ivAudioForwoard;

  @NonNull
  public final ImageView ivAudioLoadNext;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivAudioPraise;

  @NonNull
  public final LinearLayout llAudioBottom;

  @NonNull
  public final LinearLayout llSumary;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final RelativeLayout rlSummary;

  @NonNull
  public final SeekBar sbAudioDetailPlay;

  @NonNull
  public final NestedScrollView svAudioSummaryContainer;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView top;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView tvAudioDetailComment;

  @NonNull
  public final TextView tvAudioDetailList;

  @NonNull
  public final TextView tvAudioDetailPraise;

  @NonNull
  public final TextView tvAudioDetailTitle;

  @NonNull
  public final TextView tvAudioSummary;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSummaryTitle;

  @NonNull
  public final View vMaskBottom;

  @NonNull
  public final View vMaskTop;

  @NonNull
  public final View whiteBgView;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null. Many parameters share a type, so the body must store each argument in its own
   * field.
   */
  private ItemAudioDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView audioBack,
      @NonNull LinearLayout audioCommentLayout, @NonNull LinearLayout audioDetailListLayout,
      @NonNull LottieAnimationView audioLottieView, @NonNull ImageView audioPic,
      @NonNull LinearLayout audioPraiseLayout, @NonNull LinearLayout bottomOperateLayout,
      @NonNull TextView currentTv, @NonNull Group gCoverControl, @NonNull CardView groupCard,
      @NonNull EndTextView groupTvAudioDetailDescName,
      @NonNull TextView groupTvAudioDetailTitleName, @NonNull ConstraintLayout itemAudioRoot,
      @NonNull ImageView ivAudioDetailComment, @NonNull ImageView ivAudioDetailShare,
      @NonNull ImageView ivAudioForwoard, @NonNull ImageView ivAudioLoadNext,
      @NonNull ImageView ivAudioPlay, @NonNull ImageView ivAudioPraise,
      @NonNull LinearLayout llAudioBottom, @NonNull LinearLayout llSumary,
      @NonNull LinearLayout progressBarLayout, @NonNull RelativeLayout rlSummary,
      @NonNull SeekBar sbAudioDetailPlay, @NonNull NestedScrollView svAudioSummaryContainer,
      @NonNull RelativeLayout titleLayout, @NonNull ImageView top, @NonNull TextView totalTv,
      @NonNull TextView tvAudioDetailComment, @NonNull TextView tvAudioDetailList,
      @NonNull TextView tvAudioDetailPraise, @NonNull TextView tvAudioDetailTitle,
      @NonNull TextView tvAudioSummary, @NonNull TextView tvShare, @NonNull TextView tvSummaryTitle,
      @NonNull View vMaskBottom, @NonNull View vMaskTop, @NonNull View whiteBgView) {
    this.rootView = rootView;
    this.audioBack = audioBack;
    this.audioCommentLayout = audioCommentLayout;
    this.audioDetailListLayout = audioDetailListLayout;
    this.audioLottieView = audioLottieView;
    this.audioPic = audioPic;
    this.audioPraiseLayout = audioPraiseLayout;
    this.bottomOperateLayout = bottomOperateLayout;
    this.currentTv = currentTv;
    this.gCoverControl = gCoverControl;
    this.groupCard = groupCard;
    this.groupTvAudioDetailDescName = groupTvAudioDetailDescName;
    this.groupTvAudioDetailTitleName = groupTvAudioDetailTitleName;
    this.itemAudioRoot = itemAudioRoot;
    this.ivAudioDetailComment = ivAudioDetailComment;
    this.ivAudioDetailShare = ivAudioDetailShare;
    this.ivAudioForwoard = ivAudioForwoard;
    this.ivAudioLoadNext = ivAudioLoadNext;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAudioPraise = ivAudioPraise;
    this.llAudioBottom = llAudioBottom;
    this.llSumary = llSumary;
    this.progressBarLayout = progressBarLayout;
    this.rlSummary = rlSummary;
    this.sbAudioDetailPlay = sbAudioDetailPlay;
    this.svAudioSummaryContainer = svAudioSummaryContainer;
    this.titleLayout = titleLayout;
    this.top = top;
    this.totalTv = totalTv;
    this.tvAudioDetailComment = tvAudioDetailComment;
    this.tvAudioDetailList = tvAudioDetailList;
    this.tvAudioDetailPraise = tvAudioDetailPraise;
    this.tvAudioDetailTitle = tvAudioDetailTitle;
    this.tvAudioSummary = tvAudioSummary;
    this.tvShare = tvShare;
    this.tvSummaryTitle = tvSummaryTitle;
    this.vMaskBottom = vMaskBottom;
    this.vMaskTop = vMaskTop;
    this.whiteBgView = whiteBgView;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the result without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater cannot build layout params for the root element and drops
   * its layout_width, layout_height and similar attributes until the view is added somewhere.
   */
  @NonNull
  public static ItemAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. LayoutInflater then builds the root's layout params from
    // parent but still returns the inflated root; with true it would return parent, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.item_audio_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a ConstraintLayout containing these ids; a root of
   * another class makes the casts throw ClassCastException.
   */
  @NonNull
  public static ItemAudioDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so at a break, id names exactly the view that
    // was null. For example, if audio_back exists but audioCommentLayout does not, id holds
    // R.id.audioCommentLayout and no later id is tried.
    missingId: {
      id = R.id.audio_back;
      // findChildViewById returns whatever type the assignment asks for without checking it. A
      // view of another class under this id therefore fails as a ClassCastException here, not as
      // the missing-view error below.
      ImageView audioBack = ViewBindings.findChildViewById(rootView, id);
      if (audioBack == null) {
        break missingId;
      }

      id = R.id.audioCommentLayout;
      LinearLayout audioCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioCommentLayout == null) {
        break missingId;
      }

      id = R.id.audioDetailListLayout;
      LinearLayout audioDetailListLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioDetailListLayout == null) {
        break missingId;
      }

      id = R.id.audio_lottie_view;
      LottieAnimationView audioLottieView = ViewBindings.findChildViewById(rootView, id);
      if (audioLottieView == null) {
        break missingId;
      }

      id = R.id.audio_pic;
      ImageView audioPic = ViewBindings.findChildViewById(rootView, id);
      if (audioPic == null) {
        break missingId;
      }

      id = R.id.audioPraiseLayout;
      LinearLayout audioPraiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioPraiseLayout == null) {
        break missingId;
      }

      id = R.id.bottomOperateLayout;
      LinearLayout bottomOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOperateLayout == null) {
        break missingId;
      }

      id = R.id.currentTv;
      TextView currentTv = ViewBindings.findChildViewById(rootView, id);
      if (currentTv == null) {
        break missingId;
      }

      id = R.id.g_cover_control;
      Group gCoverControl = ViewBindings.findChildViewById(rootView, id);
      if (gCoverControl == null) {
        break missingId;
      }

      id = R.id.group_card;
      CardView groupCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
        break missingId;
      }

      id = R.id.group_tv_audio_detail_desc_name;
      EndTextView groupTvAudioDetailDescName = ViewBindings.findChildViewById(rootView, id);
      if (groupTvAudioDetailDescName == null) {
        break missingId;
      }

      id = R.id.group_tv_audio_detail_title_name;
      TextView groupTvAudioDetailTitleName = ViewBindings.findChildViewById(rootView, id);
      if (groupTvAudioDetailTitleName == null) {
        break missingId;
      }

      // This cast sits in field order between the lookups. A non-ConstraintLayout root throws
      // ClassCastException only after the lookups above it have succeeded, and id still holds the
      // last found view's id.
      ConstraintLayout itemAudioRoot = (ConstraintLayout) rootView;

      id = R.id.ivAudioDetailComment;
      ImageView ivAudioDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioDetailComment == null) {
        break missingId;
      }

      id = R.id.iv_audio_detail_share;
      ImageView ivAudioDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioDetailShare == null) {
        break missingId;
      }

      id = R.id.iv_audio_forwoard;
      ImageView ivAudioForwoard = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioForwoard == null) {
        break missingId;
      }

      id = R.id.iv_audio_load_next;
      ImageView ivAudioLoadNext = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioLoadNext == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_audio_praise;
      ImageView ivAudioPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPraise == null) {
        break missingId;
      }

      id = R.id.ll_audio_bottom;
      LinearLayout llAudioBottom = ViewBindings.findChildViewById(rootView, id);
      if (llAudioBottom == null) {
        break missingId;
      }

      id = R.id.ll_sumary;
      LinearLayout llSumary = ViewBindings.findChildViewById(rootView, id);
      if (llSumary == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.rl_summary;
      RelativeLayout rlSummary = ViewBindings.findChildViewById(rootView, id);
      if (rlSummary == null) {
        break missingId;
      }

      id = R.id.sb_audio_detail_play;
      SeekBar sbAudioDetailPlay = ViewBindings.findChildViewById(rootView, id);
      if (sbAudioDetailPlay == null) {
        break missingId;
      }

      id = R.id.sv_audio_summary_container;
      NestedScrollView svAudioSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (svAudioSummaryContainer == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.tv_audio_detail_comment;
      TextView tvAudioDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDetailComment == null) {
        break missingId;
      }

      id = R.id.tv_audio_detail_list;
      TextView tvAudioDetailList = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDetailList == null) {
        break missingId;
      }

      id = R.id.tv_audio_detail_praise;
      TextView tvAudioDetailPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDetailPraise == null) {
        break missingId;
      }

      id = R.id.tv_audio_detail_title;
      TextView tvAudioDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio_summary;
      TextView tvAudioSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioSummary == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_summary_title;
      TextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      id = R.id.v_mask_bottom;
      View vMaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (vMaskBottom == null) {
        break missingId;
      }

      id = R.id.v_mask_top;
      View vMaskTop = ViewBindings.findChildViewById(rootView, id);
      if (vMaskTop == null) {
        break missingId;
      }

      // Last lookup: whiteBgView is reported missing only when every earlier view exists, since
      // the first null ends the sequence.
      id = R.id.whiteBgView;
      View whiteBgView = ViewBindings.findChildViewById(rootView, id);
      if (whiteBgView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null. The root goes in
      // twice, once as the private root and once as itemAudioRoot. Arguments must follow the
      // constructor's parameter order; a swap between two ImageView or TextView arguments would
      // compile but bind the wrong view to a field.
      return new ItemAudioDetailBinding((ConstraintLayout) rootView, audioBack, audioCommentLayout,
          audioDetailListLayout, audioLottieView, audioPic, audioPraiseLayout, bottomOperateLayout,
          currentTv, gCoverControl, groupCard, groupTvAudioDetailDescName,
          groupTvAudioDetailTitleName, itemAudioRoot, ivAudioDetailComment, ivAudioDetailShare,
          ivAudioForwoard, ivAudioLoadNext, ivAudioPlay, ivAudioPraise, llAudioBottom, llSumary,
          progressBarLayout, rlSummary, sbAudioDetailPlay, svAudioSummaryContainer, titleLayout,
          top, totalTv, tvAudioDetailComment, tvAudioDetailList, tvAudioDetailPraise,
          tvAudioDetailTitle, tvAudioSummary, tvShare, tvSummaryTitle, vMaskBottom, vMaskTop,
          whiteBgView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message says which view is absent rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
