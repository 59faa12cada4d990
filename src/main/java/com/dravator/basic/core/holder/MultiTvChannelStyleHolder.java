/*
 * Binds a news-list card that has one video player above a horizontal row of channel tabs, where
 * each tab switches the player to the first article of its channel. bindData sets up the row's
 * player and builds a TvChannelAdapter over the card's channel list. It then restores the
 * remembered tab from selectedPositions and loads that tab through bindVideoPlayer. A tab click
 * runs selectChannel, which redraws the tabs, stops playback and then calls bindVideoPlayer with
 * that row's card, list and player. selectedPositions is the state that binds and clicks share.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.response.news.MultiTvChannelBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import app.news.adapter.NewsListAdapter;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import app.player.XYVideoManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class MultiTvChannelStyleHolder extends BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    private XYVideoPlayer videoPlayer;

    /**
     * The tab chosen last in each card, kept by item: it survives rebinding, so a card's tab is
     * selected again when the card is bound once more, and another card starts at its first tab.
     */
    private final Map<NewsItemBean, Integer> selectedPositions = new HashMap<>();

    /**
     * Uses the adapter's channel id when the adapter has a channel, so every player in that list
     * gets the same tag. Otherwise it uses the item's article id or media id, and "" when the
     * item, its bean or its kind is missing. bindData sets this tag on the player together with
     * the row position.
     */
    public String getVideoTag(NewsItemBean newsItemBean) {
        if (getAdapter().getChannel() != null) {
            return getAdapter().getChannel().getId();
        }
        if (newsItemBean == null) {
            return "";
        }
        if (newsItemBean.isArticle()) {
            NewsArticleBean articleBean = newsItemBean.getArticleBean();
            if (articleBean == null) {
                return "";
            }
            return articleBean.getId();

        } else if (newsItemBean.isSubscribe()) {
            MediaBean mediaBean = newsItemBean.getMediaBean();
            if (mediaBean == null) {
                return "";
            }
            return mediaBean.getId();
        } else {
            return "";
        }

    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder holder, NewsItemBean item, int position) {
        // The player reference is overwritten on every bind; tab clicks hand bindVideoPlayer their
        // own row's player.
        videoPlayer = holder.itemView.findViewById(R.id.video_view);
        videoPlayer.setThumbPlay(true);
        videoPlayer.setPlayTag(getVideoTag(item));
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        // The fullscreen button and the completion callback below use this local copy rather than
        // the field, so each acts on its own row's player.
        XYVideoPlayer rowPlayer = videoPlayer;
        videoPlayer.getFullscreenButton().setOnClickListener(v -> rowPlayer.startWindowFullscreen(holder.getContext(), false, true));
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // leave fullscreen once playback has finished
                if (rowPlayer.isIfCurrentIsFullscreen()) {
                    rowPlayer.onBackFullscreen();
                }
                XYVideoManager.stopNonAudioPlayback();
            }
        });
        StyleCardBean styleCardBean = item.getStyleCardBean();

        RecyclerView recyclerView = holder.itemView.findViewById(R.id.rv_channel);
        // Tabs run horizontally in adapter order, and setStackFromEnd makes the layout fill the
        // row starting from its end side.
        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.getContext(), LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        // Tab clicks call back into bindVideoPlayer with this row's card, channels and player and
        // the tapped index.
        List<MultiTvChannelBean> rowChannels = styleCardBean.getBroatcastBeanList();
        TvChannelAdapter tvChannelAdapter = new TvChannelAdapter(R.layout.item_tv_channel, index -> bindVideoPlayer(item, rowChannels, rowPlayer, index));
        // A card with no entry has never had a playable tab loaded, so it starts at tab 0. The
        // index is set before setList so that the first convert pass already highlights the right
        // tab.
        Integer selectedPosition = selectedPositions.get(item);
        tvChannelAdapter.setSelectedIndex(selectedPosition == null ? 0 : selectedPosition);
        recyclerView.setAdapter(tvChannelAdapter);
        tvChannelAdapter.setList(rowChannels);
        // Loads the selected tab straight away. If that index is past the end of the current
        // channel list, bindVideoPlayer returns and nothing is loaded.
        bindVideoPlayer(item, rowChannels, rowPlayer, tvChannelAdapter.selectedIndex);
    }

    /**
     * Takes the first news item of the channel at position and, if it has an article, loads the
     * article's cover and sets up its video URL lazily on the given player. A null list, a null
     * channel or a position out of range returns without touching the player or the map. For
     * example, with three channels, position 3 or -1 does nothing. A channel with an empty news
     * list, or whose first item has no article, also loads nothing.
     */
    private void bindVideoPlayer(NewsItemBean item, List<MultiTvChannelBean> multiTvChannelBeanList, XYVideoPlayer videoPlayer, int position) {
        if (multiTvChannelBeanList == null || position < 0 || position >= multiTvChannelBeanList.size()) {
            return;
        }
        MultiTvChannelBean multiTvChannelBean = multiTvChannelBeanList.get(position);
        if (multiTvChannelBean == null) {
            return;
        }
        List<NewsItemBean> newsItemBeanList = multiTvChannelBean.getNewsItemBeanList();
        if (newsItemBeanList != null && !newsItemBeanList.isEmpty()) {
            NewsItemBean newsItemBean = newsItemBeanList.get(0);
            if (newsItemBean != null && newsItemBean.getArticleBean() != null) {
                NewsArticleBean articleBean = newsItemBean.getArticleBean();
                // The card's remembered tab changes only when the channel has a playable first
                // article; otherwise the previous selection stays.
                selectedPositions.put(item, position);
                videoPlayer.loadCoverImage(articleBean.getMCoverImg_s(), R.drawable.vc_default_image_16_9, true);
                videoPlayer.setUpLazy(articleBean.getMoVideoPath(), true, null, null, null);
            }
        }
    }

    public MultiTvChannelStyleHolder(NewsListAdapter adapter) {
        super(adapter);
    }


    /**
     * Tab adapter for one card. selectedIndex decides which tab is drawn highlighted, and
     * clickListener receives the tapped index after the selection has already been updated.
     */
    public static class TvChannelAdapter extends BaseQuickAdapter<MultiTvChannelBean, XYBaseViewHolder> {
        public int selectedIndex = 0;
        public Consumer<Integer> clickListener;

        public TvChannelAdapter(int layoutResId,
                                Consumer<Integer> consumer) {
            super(layoutResId);
            this.clickListener = consumer;
        }

        @Override
        public void convert(@NonNull XYBaseViewHolder holder, MultiTvChannelBean item) {
            TextView tvChannelName = holder.getView(R.id.tv_channel_name);
            tvChannelName.setText(item.getChannelInfo().getTitle());
            // The position is read when the tab is bound and captured by the click listener, so a
            // click reports the index this tab had at its last bind.
            final int position = holder.getItemPosition();
            if (position == selectedIndex) {
                tvChannelName.setBackgroundResource(R.drawable.shape_corner_11_red_bg);
                tvChannelName.setTextColor(Color.WHITE);
            } else {
                tvChannelName.setBackgroundResource(R.drawable.shape_corner_11_red);
                tvChannelName.setTextColor(Color.parseColor("#FFDF5428"));
            }
            tvChannelName.setOnClickListener(v -> selectChannel(position, v));
        }


        /**
         * The order matters. The new index is stored and every tab is redrawn so the highlight
         * moves, current video playback is stopped, and only then does the listener load the new
         * channel into the player.
         */
        public final void selectChannel(int position, View v) {
            selectedIndex = position;
            notifyDataSetChanged();
            XYVideoManager.stopNonAudioPlayback();
            clickListener.accept(position);
        }

        /**
         * Only stores the index and does not redraw, so callers set it before the list is
         * supplied.
         */
        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }
    }
}
