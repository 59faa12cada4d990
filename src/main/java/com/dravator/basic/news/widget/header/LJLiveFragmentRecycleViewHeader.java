/*
 * Header for a live-stream list, with a carousel of upcoming streams, a carousel of streams that
 * are live now, and a playback title. setNewsLiveMergeData copies the lists and totals out of
 * three results and calls refreshViews, which hides each section whose list is null or empty and
 * rebuilds the carousels of the others. The preview button and the two count labels open full list
 * screens, passing the whole list in a Bundle. A carousel item opens that single item.
 */
package com.dravator.basic.news.widget.header;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;

import app.news.adapter2.LiveOnNewsAdapter;
import app.news.adapter2.LivePreviewAdapter;

import app.ui.RouteNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播预告与正在直播的列表Header
 */

public class LJLiveFragmentRecycleViewHeader extends LinearLayout {

    public ConstraintLayout previewLayout;
    public ConstraintLayout onLiveLayout;

    public TextView previewCountView;
    public TextView onLiveCountView;

    public CarouselView3 previewCarousel;
    public CarouselView3 onLiveCarousel;

    public TextView playbackTitleView;

    /**
     * Replaced only when the matching result is non-null, so a merge without a preview or live
     * result keeps the earlier list and total.
     */
    public List<NewsItemBean> previewList;
    public List<NewsItemBean> onLiveList;

    /**
     * Totals reported by the results; the count labels show these rather than the number of
     * carousel pages.
     */
    public int previewTotal;
    public int onLiveTotal;
    
    /**
     * Recomputed on every merge, unlike the two lists.
     */
    public boolean hasPlayback;

    public LJLiveFragmentRecycleViewHeader(Context context) {
        super(context);
        inflate(context, R.layout.layout_live_preview_banner_lj, this);
        initViews();
    }

    public final void initViews() {
        final View previewButton = findViewById(R.id.iv_preview);
        previewLayout = findViewById(R.id.cl_live_preview);
        onLiveLayout = findViewById(R.id.cl_on_live);
        previewCountView = findViewById(R.id.tv_live_preview_count);
        onLiveCountView = findViewById(R.id.tv_on_live_count);
        previewCarousel = findViewById(R.id.cv_live_preview);
        onLiveCarousel = findViewById(R.id.cv_on_live);
        playbackTitleView = findViewById(R.id.tv_live_playback_title);

        // The preview button and the preview count label both open the full preview list.
        previewButton.setOnClickListener(this::onPreviewClick);
        previewCountView.setOnClickListener(this::onPreviewCountClick);
        onLiveCountView.setOnClickListener(this::onLiveClick);
    }

    public final void onPreviewClick(View view) {
        openPreviewList();
    }

    public final void onPreviewCountClick(View view) {
        openPreviewList();
    }

    public final void onLiveClick(View view) {
        Bundle bundle = new Bundle();
        // The cast requires onLiveList to be an ArrayList, because Bundle only stores ArrayLists
        // of Parcelable.
        bundle.putParcelableArrayList("liveOnList", (ArrayList<? extends Parcelable>) onLiveList);
        RouteNavigator.navigateTo("/news/activity/LiveOnListActivity", bundle);
    }

    public final void onPreviewItemClick(NewsItemBean bean, int position) {
        RouteNavigator.openNewsItem(getContext(), bean);
    }

    public final void onLiveItemClick(NewsItemBean bean, int position) {
        RouteNavigator.openNewsItem(getContext(), bean);
    }

    /**
     * Rebuilds both carousels from the current fields each time it runs, so it can be called again
     * after new data arrives.
     */
    public final void refreshViews() {
        if (hasPlayback) {
            playbackTitleView.setVisibility(View.VISIBLE);
        } else {
            playbackTitleView.setVisibility(View.GONE);
        }
        if (previewList == null || previewList.isEmpty()) {
            previewLayout.setVisibility(View.GONE);
        } else {
            previewCountView.setText(String.format(AppUtils.getString2(R.string.live_count), previewTotal));
            previewLayout.setVisibility(View.VISIBLE);
            // The carousel shows at most the first five items: a list of 8 gives subList(0, 5),
            // and a list of 3 gives subList(0, 3).
            LivePreviewAdapter adapter = new LivePreviewAdapter(previewList.subList(0, Math.min(5, previewList.size())));
            adapter.setOnItemClickListener(this::onPreviewItemClick);
            previewCarousel.setPages(adapter);
            // Looping only with more than one item, so a list that grows turns it back on.
            previewCarousel.setInfinite(previewList.size() > 1);
        }
        if (onLiveList == null || onLiveList.isEmpty()) {
            onLiveLayout.setVisibility(View.GONE);
        } else {
            onLiveCountView.setText(String.format(AppUtils.getString2(R.string.live_count), onLiveTotal));
            onLiveLayout.setVisibility(View.VISIBLE);
            // Same five-item cap as the preview carousel, applied to the live list.
            LiveOnNewsAdapter adapter = new LiveOnNewsAdapter(onLiveList.subList(0, Math.min(5, onLiveList.size())));
            adapter.setOnItemClickListener(this::onLiveItemClick);
            onLiveCarousel.setPages(adapter);
        }
    }

    public final void openPreviewList() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("livePreviewList", (ArrayList<? extends Parcelable>) previewList);
        RouteNavigator.navigateTo("/news/activity/LivePreviewActivity", bundle);
    }

    public void setNewsLiveMergeData(NewsLiveMergeData newsLiveMergeData) {
        NewsContentResult livePreviewListResult = newsLiveMergeData.getLivePreviewListResult();
        NewsContentResult liveOnListResult = newsLiveMergeData.getLiveOnListResult();
        NewsContentResult livePlaybackResult = newsLiveMergeData.getLivePlaybackResult();
        if (livePreviewListResult != null){
            previewList = livePreviewListResult.getList();
            previewTotal = livePreviewListResult.getTotal();
        }
        if (liveOnListResult != null){
            onLiveList = liveOnListResult.getList();
            onLiveTotal = liveOnListResult.getTotal();
        }
        // True only when the playback result exists and its list has at least one item.
        hasPlayback = livePlaybackResult != null && livePlaybackResult.getList() != null && !livePlaybackResult.getList().isEmpty();
        refreshViews();
    }

}
