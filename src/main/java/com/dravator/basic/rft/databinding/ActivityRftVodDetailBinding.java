/*
 * Binds the video on-demand detail layout into seventeen typed fields: a video player, a calendar
 * panel, a pager with its indicator, title and summary text, and an empty-state view. inflate
 * expands the layout resource and hands its root to bind. bind resolves sixteen children by id in
 * a fixed order and stops at the first absent one, throwing with that id's resource name, so an
 * instance only exists when every view is present. Code using the screen reads the public fields
 * directly, and every field is final, so none is reassigned after construction.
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

import androidx.viewpager.widget.ViewPager;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.rft.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRftVodDetailBinding implements ViewBinding {
    /**
     * Root of the tree, cast to RelativeLayout in bind; it is private and reachable only through
     * getRoot, unlike the child fields.
     */
    private final RelativeLayout rootView;

    public final MaterialCalendarView calendarView;

    public final EmptyLayout emptyView;

    public final ImageView ivBack;

    public final ImageView ivSelectTime;

    public final ImageView ivVideoShare;

    /**
     * Typed as plain View, so the line1 id may sit on any kind of view in the layout without
     * failing the lookup.
     */
    public final View line1;

    public final LinearLayout llCalendarContainer;

    public final MagicIndicator magicIndicator;

    public final TextView programTitle;

    public final RelativeLayout rlMagic;

    public final TextView tvActivity;

    public final TextView tvCloseCalendar;

    public final FolderTextView tvSummary;

    public final TextView tvTitle;

    public final XYVideoPlayer videoView;

    /**
     * This is the androidx.viewpager ViewPager, not ViewPager2, so anything attached to it must
     * use that class's API.
     */
    public final ViewPager viewPager;

    private ActivityRftVodDetailBinding(RelativeLayout rootView,
            MaterialCalendarView calendarView, EmptyLayout emptyView, ImageView ivBack,
            ImageView ivSelectTime, ImageView ivVideoShare, View line1,
            LinearLayout llCalendarContainer, MagicIndicator magicIndicator,
            TextView programTitle, RelativeLayout rlMagic, TextView tvActivity,
            TextView tvCloseCalendar, FolderTextView tvSummary, TextView tvTitle,
            XYVideoPlayer videoView, ViewPager viewPager) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.emptyView = emptyView;
        this.ivBack = ivBack;
        this.ivSelectTime = ivSelectTime;
        this.ivVideoShare = ivVideoShare;
        this.line1 = line1;
        this.llCalendarContainer = llCalendarContainer;
        this.magicIndicator = magicIndicator;
        this.programTitle = programTitle;
        this.rlMagic = rlMagic;
        this.tvActivity = tvActivity;
        this.tvCloseCalendar = tvCloseCalendar;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
        this.videoView = videoView;
        this.viewPager = viewPager;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityRftVodDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRftVodDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's root rather than the parent. The
        // parent, if given, still supplies layout params, and attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.activity_rft_vod_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a RelativeLayout containing all sixteen ids, not only
     * one produced by inflate.
     */
    public static ActivityRftVodDetailBinding bind(View rootView) {
        // Looks up each required child; the first missing one leaves the block with its id.
        int id;
        // The order of these checks decides which id is reported when several are absent: with
        // both calendarView and tv_title gone, the break happens at the first check and the
        // message names calendarView only.
        missingId: {
            id = R.id.calendarView;
            MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_select_time;
            ImageView ivSelectTime = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectTime == null) {
                break missingId;
            }

            id = R.id.iv_video_share;
            ImageView ivVideoShare = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoShare == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.llCalendarContainer;
            LinearLayout llCalendarContainer = ViewBindings.findChildViewById(rootView, id);
            if (llCalendarContainer == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.program_title;
            TextView programTitle = ViewBindings.findChildViewById(rootView, id);
            if (programTitle == null) {
                break missingId;
            }

            id = R.id.rl_magic;
            RelativeLayout rlMagic = ViewBindings.findChildViewById(rootView, id);
            if (rlMagic == null) {
                break missingId;
            }

            id = R.id.tv_activity;
            TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvActivity == null) {
                break missingId;
            }

            id = R.id.tvCloseCalendar;
            TextView tvCloseCalendar = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseCalendar == null) {
                break missingId;
            }

            id = R.id.tv_summary;
            FolderTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvSummary == null) {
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

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed. The arguments must follow the
            // constructor's parameter order, because several neighbours share a type (four
            // TextViews, three ImageViews) and a swap would still compile.
            return new ActivityRftVodDetailBinding((RelativeLayout) rootView, calendarView,
                    emptyView, ivBack, ivSelectTime, ivVideoShare, line1, llCalendarContainer,
                    magicIndicator, programTitle, rlMagic, tvActivity, tvCloseCalendar, tvSummary,
                    tvTitle, videoView, viewPager);
        }
        // id still holds the last assigned value, so getResourceName turns it into the full
        // package:type/entry name of the missing view. The exception is a NullPointerException
        // carrying that name, not a null dereference.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
