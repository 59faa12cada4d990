/*
 * Holds typed references to the views of the activity_new_rft_detail layout, so callers reach them
 * as fields instead of looking each one up by ID. Either inflate overload inflates the layout and
 * passes its root to bind, and bind can also be called on a root inflated elsewhere. bind resolves
 * twenty-seven child views by ID in a fixed order and only then calls the private constructor, so
 * every field of a returned instance is set. A missing view ends the lookup with a
 * NullPointerException naming the resource, and a view of the wrong class fails its cast with a
 * ClassCastException.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.discretescrollview.DiscreteScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityNewRftDetailBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot; bind casts the view it receives to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DiscreteScrollView allProgramIndicator;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGrayDown;

  @NonNull
  public final ImageView ivSelectTime;

  @NonNull
  public final ImageView ivVideoShare;

  /**
   * Declared as plain View, so bind stores whatever view carries this ID without any cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCalendarContainer;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final RelativeLayout rlMiddleTitle;

  @NonNull
  public final RelativeLayout rlNoContent;

  @NonNull
  public final RelativeLayout rlOpenProgram;

  @NonNull
  public final RelativeLayout rlProgramContent;

  @NonNull
  public final RelativeLayout topVideoImg;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAllProgram;

  @NonNull
  public final TextView tvCloseCalendar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMoreProgram;

  @NonNull
  public final TextView tvShowAllProgram;

  @NonNull
  public final XYVideoPlayer videoView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that bind is the only way to build an instance; bind passes only views it has
   * already checked for null, which is what makes every NonNull field hold.
   */
  private ActivityNewRftDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull DiscreteScrollView allProgramIndicator,
      @NonNull MaterialCalendarView calendarView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull EmptyLayout emptyView,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivGrayDown,
      @NonNull ImageView ivSelectTime, @NonNull ImageView ivVideoShare, @NonNull View line,
      @NonNull LinearLayout llCalendarContainer, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView programTitle, @NonNull RelativeLayout rlDescription,
      @NonNull RelativeLayout rlMiddleTitle, @NonNull RelativeLayout rlNoContent,
      @NonNull RelativeLayout rlOpenProgram, @NonNull RelativeLayout rlProgramContent,
      @NonNull RelativeLayout topVideoImg, @NonNull TextView tvActivity,
      @NonNull TextView tvAllProgram, @NonNull TextView tvCloseCalendar,
      @NonNull TextView tvDescription, @NonNull TextView tvMoreProgram,
      @NonNull TextView tvShowAllProgram, @NonNull XYVideoPlayer videoView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allProgramIndicator = allProgramIndicator;
    this.calendarView = calendarView;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivGrayDown = ivGrayDown;
    this.ivSelectTime = ivSelectTime;
    this.ivVideoShare = ivVideoShare;
    this.line = line;
    this.llCalendarContainer = llCalendarContainer;
    this.magicIndicator = magicIndicator;
    this.programTitle = programTitle;
    this.rlDescription = rlDescription;
    this.rlMiddleTitle = rlMiddleTitle;
    this.rlNoContent = rlNoContent;
    this.rlOpenProgram = rlOpenProgram;
    this.rlProgramContent = rlProgramContent;
    this.topVideoImg = topVideoImg;
    this.tvActivity = tvActivity;
    this.tvAllProgram = tvAllProgram;
    this.tvCloseCalendar = tvCloseCalendar;
    this.tvDescription = tvDescription;
    this.tvMoreProgram = tvMoreProgram;
    this.tvShowAllProgram = tvShowAllProgram;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root view bind received, typed as RelativeLayout; every field points at a
   * view somewhere beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is attached
   * nowhere; the caller must place getRoot on screen itself.
   */
  @NonNull
  public static ActivityNewRftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, because with true the
   * inflater would return the parent instead of the layout root and bind would then search the
   * wrong view. The parent is still used to build the root's layout parameters.
   */
  @NonNull
  public static ActivityNewRftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_rft_detail, parent, false);
    // With attachToParent true and a null parent this reaches addView on null and throws
    // NullPointerException, so callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches beneath the root but
   * skips the root view itself.
   */
  @NonNull
  public static ActivityNewRftDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // id is assigned before each lookup so that after a break it still holds the ID that failed.
    // For example, if both iv_close and tv_description are absent, the iv_close check comes first,
    // so the message names iv_close and tv_description is never looked up.
    missingId: {
      id = R.id.all_program_indicator;
      // The cast is unchecked at compile time; a view with this ID but another class throws
      // ClassCastException here instead of taking the missing-view path.
      DiscreteScrollView allProgramIndicator = (DiscreteScrollView) ViewBindings.findChildViewById(rootView, id);
      if (allProgramIndicator == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = (MaterialCalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gray_down;
      ImageView ivGrayDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGrayDown == null) {
        break missingId;
      }

      id = R.id.iv_select_time;
      ImageView ivSelectTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTime == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast, matching the plain View field.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llCalendarContainer;
      LinearLayout llCalendarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCalendarContainer == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      id = R.id.rl_description;
      RelativeLayout rlDescription = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDescription == null) {
        break missingId;
      }

      id = R.id.rl_middle_title;
      RelativeLayout rlMiddleTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMiddleTitle == null) {
        break missingId;
      }

      id = R.id.rl_no_content;
      RelativeLayout rlNoContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNoContent == null) {
        break missingId;
      }

      id = R.id.rl_open_program;
      RelativeLayout rlOpenProgram = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOpenProgram == null) {
        break missingId;
      }

      id = R.id.rl_program_content;
      RelativeLayout rlProgramContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProgramContent == null) {
        break missingId;
      }

      id = R.id.top_video_img;
      RelativeLayout topVideoImg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topVideoImg == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_all_program;
      TextView tvAllProgram = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllProgram == null) {
        break missingId;
      }

      id = R.id.tvCloseCalendar;
      TextView tvCloseCalendar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCloseCalendar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_more_program;
      TextView tvMoreProgram = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreProgram == null) {
        break missingId;
      }

      id = R.id.tv_show_all_program;
      TextView tvShowAllProgram = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllProgram == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded; a root that is not a
      // RelativeLayout then throws ClassCastException, while a missing child is reported earlier
      // through the NullPointerException path.
      return new ActivityNewRftDetailBinding((RelativeLayout) rootView, allProgramIndicator,
          calendarView, collapsingToolbar, emptyView, ivBack, ivClose, ivGrayDown, ivSelectTime,
          ivVideoShare, line, llCalendarContainer, magicIndicator, programTitle, rlDescription,
          rlMiddleTitle, rlNoContent, rlOpenProgram, rlProgramContent, topVideoImg, tvActivity,
          tvAllProgram, tvCloseCalendar, tvDescription, tvMoreProgram, tvShowAllProgram, videoView,
          viewPager);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry, so a
    // missing iv_back yields a message ending in ":id/iv_back" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no try block; the
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
