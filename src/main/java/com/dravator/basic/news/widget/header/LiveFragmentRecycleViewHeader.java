/*
 * Shows a header with two carousels, one of upcoming live previews and one of items live now, plus
 * a playback title, all tinted with the app theme color. The constructor reads the theme color,
 * inflates the layout and lets initViews tint the icons and wire the clicks. Data arrives through
 * setNewsLiveMergeData, which copies lists and totals into fields and calls refreshViews to show
 * or hide each section and rebuild the carousel adapters. Taps on carousel items come back to
 * onItemClick, while taps on counts and icons open the full list screens through RouteNavigator.
 */
package com.dravator.basic.news.widget.header;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;
import com.dravator.carousel.OnItemClickListener;

import app.news.adapter2.LiveOnAdapter;
import app.news.adapter2.LivePreviewAdapter;

import app.ui.RouteNavigator;

import java.util.ArrayList;
import java.util.List;

public class LiveFragmentRecycleViewHeader extends LinearLayout implements OnItemClickListener<NewsItemBean> {

    public LiveFragmentRecycleViewHeader(Context context, ChannelBean data) {
        super(context);
        channel = data;
        // The theme color is read once here; every tint applied in initViews uses this value.
        themeColor = AppThemeInstance.getInstance().getThemeColor();
        inflate(context, R.layout.layout_live_preview_banner, this);
        initViews();
    }

    private void initViews() {
        ImageView ivLive = findViewById(R.id.iv_live);
        ImageView ivPreview = findViewById(R.id.iv_preview);
        livePreviewContainer = findViewById(R.id.cl_live_preview);
        liveOnContainer = findViewById(R.id.cl_on_live);
        livePreviewCountView = findViewById(R.id.tv_live_preview_count);
        onLiveCountView = findViewById(R.id.tv_on_live_count);
        livePreviewBanner = findViewById(R.id.cv_live_preview);
        liveOnBanner = findViewById(R.id.cv_on_live);
        themeBgView = findViewById(R.id.v_theme_bg);
        playbackTitleView = findViewById(R.id.tv_live_playback_title);
        ivLive.setOnClickListener(this::onLivePreviewClick);
        ivPreview.setOnClickListener(this::onPreviewIconClick);
        livePreviewCountView.setOnClickListener(this::onPreviewCountClick);
        onLiveCountView.setOnClickListener(this::onLiveCountClick);
        // Each icon drawable is tinted with SRC_ATOP, which keeps its shape and paints its visible
        // pixels in the theme color; a null drawable is skipped and leaves that view's icon
        // unchanged.
        Drawable drawablePlayback = ContextCompat.getDrawable(getContext(), R.drawable.ic_playback_blue);
        if (drawablePlayback != null) {
            drawablePlayback.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            playbackTitleView.setCompoundDrawablesWithIntrinsicBounds(drawablePlayback, null, null, null);
        }
        TextView onLiveStateView = findViewById(R.id.tv_on_live_state);
        Drawable drawableOnLive = ContextCompat.getDrawable(getContext(), R.drawable.ic_on_live);
        if (drawableOnLive != null) {
            drawableOnLive.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            onLiveStateView.setCompoundDrawablesWithIntrinsicBounds(drawableOnLive, null, null, null);
        }
        Drawable drawableOnLiveCountRight = ContextCompat.getDrawable(getContext(), R.drawable.ic_on_live_count_right);
        if (drawableOnLiveCountRight != null) {
            drawableOnLiveCountRight.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            onLiveCountView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableOnLiveCountRight, null);
        }
        onLiveCountView.setTextColor(themeColor);
        Drawable drawablePreviewCountRight = ContextCompat.getDrawable(getContext(), R.drawable.ic_live_preview_count_right);
        if (drawablePreviewCountRight != null) {
            drawablePreviewCountRight.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            livePreviewCountView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawablePreviewCountRight, null);
        }
        livePreviewCountView.setTextColor(themeColor);
        ImageView onLiveStateIv = findViewById(R.id.iv_on_live_state);
        onLiveStateIv.setColorFilter(themeColor);
        ImageView ivBg = findViewById(R.id.iv_live_playback_title_bg);
        ivBg.setColorFilter(themeColor);
        ImageView ivPreviewIcon = findViewById(R.id.iv_preview);
        ivPreviewIcon.setColorFilter(themeColor);
    }

    public final void onLivePreviewClick(View view) {
        openLivePreviewList();
    }

    public final void onPreviewIconClick(View view) {
        openLivePreviewList();
    }

    public final void onPreviewCountClick(View view) {
        openLivePreviewList();
    }

    /**
     * Opens the full live list with the stored channel and the whole liveOnList, not just the five
     * shown; the cast needs the list to be an ArrayList at runtime (null passes).
     */
    public final void onLiveCountClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channel);
        bundle.putParcelableArrayList("liveOnList", (ArrayList<? extends Parcelable>) liveOnList);
        RouteNavigator.navigateTo("/news/activity/LiveOnListActivity", bundle);
    }

    @Override
    public void onItemClick(NewsItemBean data, int pos) {
        // Without a channel the item opens plainly; with one, the channel's id and name are passed
        // along.
        if (channel == null) {
            RouteNavigator.openNewsItem(getContext(), data);
        } else {
            RouteNavigator.openNewsItemWithChannel(getContext(), data, null, channel.getId(), channel.getName());
        }
    }

    public final void refreshViews() {
        // Each section is shown only when it has data, so calling this with no playback and empty
        // lists hides both carousels and the playback title.
        if (hasPlayback) {
            playbackTitleView.setVisibility(VISIBLE);
        } else {
            playbackTitleView.setVisibility(GONE);
        }
        if (livePreviewList == null || livePreviewList.isEmpty()) {
            livePreviewContainer.setVisibility(GONE);
        } else {
            // The count label shows the server total, not the list size: with 3 items loaded and a
            // total of 12, it reads 12 through the live_count format.
            livePreviewCountView.setText(String.format(AppUtils.getString2(R.string.live_count), livePreviewTotal));
            livePreviewContainer.setVisibility(VISIBLE);
            if (SiteConfigHelper.isVariantF1()) {
                // The gradient fades from the theme color at the top to the same color with zero
                // alpha at the bottom, and is only set for variant F1 when the theme has neither a
                // custom header background nor a plain header style.
                if (!AppThemeInstance.getInstance().hasCustomHeaderBg() && !AppThemeInstance.getInstance().isPlainHeaderStyle()) {
                    themeBgView.setBackground(ColorUtils.createGradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, themeColor, com.blankj.utilcode.util.ColorUtils.setAlphaComponent(themeColor, 0f)));
                }
            }
            // At most the first five items go into the carousel: 8 items give subList(0, 5), 3
            // items give subList(0, 3); the adapter and its click listener are rebuilt on every
            // refresh.
            LivePreviewAdapter livePreviewAdapter = new LivePreviewAdapter(livePreviewList.subList(0, Math.min(5, livePreviewList.size())));
            livePreviewAdapter.setOnItemClickListener(this);
            livePreviewBanner.setPages(livePreviewAdapter);
            //若数据是一个则不可循环，
            livePreviewBanner.setInfinite(livePreviewList.size() > 1);
        }

        if (liveOnList == null || liveOnList.isEmpty()) {
            liveOnContainer.setVisibility(GONE);
        } else {
            onLiveCountView.setText(String.format(AppUtils.getString2(R.string.live_count), liveOnTotal));
            liveOnContainer.setVisibility(VISIBLE);
            LiveOnAdapter liveOnAdapter = new LiveOnAdapter(liveOnList.subList(0, Math.min(5, liveOnList.size())));
            liveOnAdapter.setOnItemClickListener(this);
            liveOnBanner.setPages(liveOnAdapter);
            // A single live item also turns off looping and hides the page indicators; two or more
            // turn both back on.
            if (liveOnList.size() == 1) {
                liveOnBanner.setInfinite(false);
                liveOnBanner.setIndicatorsVisibility(GONE);
            } else {
                liveOnBanner.setInfinite(true);
                liveOnBanner.setIndicatorsVisibility(VISIBLE);
            }
        }
    }

    /**
     * Passes the whole preview list, including items beyond the five shown; the cast needs an
     * ArrayList at runtime.
     */
    public final void openLivePreviewList() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("livePreviewList", (ArrayList<? extends Parcelable>) livePreviewList);
        RouteNavigator.navigateTo("/news/activity/LivePreviewActivity", bundle);
    }

    public void setNewsLiveMergeData(NewsLiveMergeData data) {
        // A null result for previews or live items leaves the earlier list and total in place,
        // while hasPlayback is recomputed on every call; refreshViews then redraws from the
        // fields.
        NewsContentResult livePreviewListResult = data.getLivePreviewListResult();
        NewsContentResult liveOnListResult = data.getLiveOnListResult();
        NewsContentResult playbackResult = data.getLivePlaybackResult();

        if (livePreviewListResult != null) {
            livePreviewList = livePreviewListResult.getList();
            livePreviewTotal = livePreviewListResult.getTotal();
        }
        if (liveOnListResult != null) {
            liveOnList = liveOnListResult.getList();
            liveOnTotal = liveOnListResult.getTotal();
        }
        // True only when the playback result exists and its list has at least one item.
        hasPlayback = playbackResult != null && (playbackResult.getList() != null) && (!playbackResult.getList().isEmpty());
        refreshViews();
    }

    public TextView livePreviewCountView, onLiveCountView, playbackTitleView;
    public CarouselView3 livePreviewBanner, liveOnBanner;
    public View themeBgView;
    /**
     * Full lists as received; only their first five are displayed, while the list screens get all
     * of them.
     */
    public List<NewsItemBean> livePreviewList, liveOnList;
    public int livePreviewTotal, liveOnTotal;
    public ChannelBean channel;
    public ConstraintLayout liveOnContainer, livePreviewContainer;
    public int themeColor;
    public boolean hasPlayback;
}
