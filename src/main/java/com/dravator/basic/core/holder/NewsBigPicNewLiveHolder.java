/*
 * Binds a news item that carries a live-broadcast record into a big-picture card with a video
 * player. bindData compares the current time with the record's start time. Before the start, the
 * card shows the formatted start time and a day/hour/minute/second countdown; when the countdown
 * ends, the record is marked live and the card switches to the live layout. After the start, state
 * 3 gets the replay layout and any other state gets the live layout. bindLiving and bindVideo
 * configure the player, bindVideoClick forwards cover taps to the list adapter's item click
 * listener, and Integer payloads start or stop the title marquee.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.ImageResourceUtils;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import app.news.adapter.NewsListAdapter;

import java.util.List;

import app.video.VideoOptionBuilder;

public class NewsBigPicNewLiveHolder extends BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> implements View.OnClickListener {
    public NewsBigPicNewLiveHolder(NewsListAdapter adapter) {
        super(adapter);
    }


    /**
     * Switches the card to the live look and then builds the player: the start time is hidden, the
     * live badge container is shown and its icon is tinted white.
     */
    private void bindLiving(XYBaseViewHolder holder, NewsItemBean item, int position) {
        holder.setVisibility(R.id.ll_time, false); // 直播时隐藏时间
        holder.setVisibility(R.id.cvLiveContainer, true);
        holder.getImageView(R.id.iv_tv_living).setColorFilter(Color.WHITE);
        bindVideo(holder, item, position);
    }

    /**
     * Configuration is skipped while the player is already playing, so rebinding a visible row
     * does not reset a running stream.
     */
    private void bindVideo(XYBaseViewHolder holder, NewsItemBean item, int position) {
        XYVideoPlayer player = holder.getView(R.id.video_player);
        if (!player.getCurrentPlayer().isInPlayingState()) {
            LiveNewBean liveNewBean = item.getNewLiveBean();
            player.loadCover(liveNewBean.getCoverImg(), R.drawable.vc_default_image_16_9);
            player.setContentId(item.getContentId());
            player.setContentTitle(item.getTitle());
            player.getBackButton().setVisibility(View.GONE);

            // Live state 2 plays the HLS stream and every other state plays the review URL. A null
            // or empty URL is passed on as "".
            String playUrl = liveNewBean.getReviewUrl();
            if (liveNewBean.getLiveState() == 2) {
                playUrl = liveNewBean.getHlsUrl();
            }

            // The play tag from getVideoTag and the adapter position are given to the builder, and
            // build applies them to this player.
            new VideoOptionBuilder()
                    .setUrl(TextUtils.isEmpty(playUrl) ? "" : playUrl)
                    .setPlayTag(getVideoTag(item))
                    .setPlayPosition(position)
                    .setThumbPlay(true)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        // On completion or error the player first leaves fullscreen, then GSYVideoManager.releaseAllVideos()
                        // is called, in that order in both callbacks.
                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                            if (player.isIfCurrentIsFullscreen()) {
                                player.onBackFullscreen();
                            }
                            GSYVideoManager.releaseAllVideos();
                        }

                        @Override
                        public void onPlayError(String url, Object... objects) {
                            if (player.isIfCurrentIsFullscreen()) {
                                player.onBackFullscreen();
                            }
                            GSYVideoManager.releaseAllVideos();
                        }
                    }).build(player);
        }
    }

    /**
     * The play-thumb icon is shown only for state 3. It is hidden otherwise, including when the
     * item or its live record is null.
     */
    private void bindVideoClick(XYBaseViewHolder holder, NewsItemBean item, int position) {
        XYVideoPlayer player = holder.getView(R.id.video_player);
        boolean showReviewIcon = item != null && item.getNewLiveBean() != null && item.getNewLiveBean().getLiveState() == 3; // 点播
        player.getIvPlayThumb().setVisibility(showReviewIcon ? View.VISIBLE : View.GONE);
        // One listener is shared by the thumb icon and the thumbnail layout. It reports the
        // captured position to the adapter's item click listener and does nothing when none is
        // registered.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAdapter().getOnItemClickListener() != null) {
                    getAdapter().getOnItemClickListener().onItemClick(getAdapter(), v, position);
                }
            }
        };
        player.getIvPlayThumb().setOnClickListener(clickListener);
        player.getThumbImageViewLayout().setOnClickListener(clickListener);
    }

    /**
     * The adapter's channel id wins when a channel is set. Otherwise the result is the article id
     * for article items or the media id for subscribe items, and "" for a null item, a missing
     * bean or any other kind.
     */
    public String getVideoTag(NewsItemBean item) {
        // 播放统计 播放的所属频道标识
        if (getAdapter().getChannel() != null) {
            return getAdapter().getChannel().getId();
        }

        if (item == null) {
            return "";
        }

        if (item.isArticle()) {
            NewsArticleBean articleBean = item.getArticleBean();
            if (articleBean == null) {
                return "";
            }
            return articleBean.getId();
        } else if (item.isSubscribe()) {
            MediaBean mediaBean = item.getMediaBean();
            if (mediaBean == null) {
                return "";
            }
            return mediaBean.getId();
        }

        return "";
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void bindData(final XYBaseViewHolder holder, final NewsItemBean item, final int position) {
        ImageResourceUtils.setImageByName(holder.getImageView(R.id.iv_tv_title), "icon_news_new_live_head_pzh.png");

        // The live record is read without a null check, so items bound here must carry one.
        LiveNewBean liveNewBean = item.getNewLiveBean();

        TextView timeTxt = holder.getTextView(R.id.tv_tv_live_time);
        timeTxt.setText(DateUtils2.convertDateFormat(liveNewBean.getStartTime(), "yyyy-MM-dd HH:mm"));
        timeTxt.setTextColor(AppThemeInstance.getInstance().getThemeColor());

        ImageView stateImg = holder.getImageView(R.id.iv_live_state);

        // The start time is parsed to epoch milliseconds so it can be compared with
        // System.currentTimeMillis() and passed to the countdown as its target.
        long startLiveTime = DateUtils2.parseTimestamp(liveNewBean.getStartTime());
        if (System.currentTimeMillis() < startLiveTime) { // 直播未开始
            stateImg.setVisibility(View.GONE);
            timeTxt.setTextSize(12.0F);
            holder.setVisibility(R.id.ll_time, true);
            holder.setVisibility(R.id.cvLiveContainer, false);

            // Before the start only the cover is loaded; the video itself is built later, when
            // onFinish calls bindLiving.
            XYVideoPlayer player = holder.getView(R.id.video_player);
            bindVideoClick(holder, item, position);
            player.loadCover(liveNewBean.getCoverImg(), R.drawable.vc_default_image_16_9);

            CountdownTextView countdownTextView = (CountdownTextView) holder.getTextView(R.id.tv_countdown);
            countdownTextView.setCountdownTime(startLiveTime).setCountdownListener(new CountdownTextView.CountdownListener() {
                // countdownTime is split as seconds. For 93784 this gives days 1, then remainder
                // 7384 gives hours 2, then remainder 184 gives minutes 3 and seconds 4, shown as
                // "1天 02:03:04". Days are not zero-padded.
                @Override
                public void onTick(long countdownTime, long finishedTime) {
                    // 获取天、小时、分钟和秒
                    long days = countdownTime / 86400;
                    long hours = (countdownTime % 86400) / 3600;
                    long minutes = ((countdownTime % 86400) % 3600) / 60;
                    long seconds = ((countdownTime % 86400) % 3600) % 60;
                    // d is an empty prefix, so values of 10 or more appear as plain decimals.
                    String d = "";
                    String h = hours < 10 ? "0" + hours : d + hours; ;

                    String m = minutes < 10 ? "0" + minutes : d + minutes;

                    String s = seconds < 10 ? "0" + seconds : d + seconds;
                    // 格式化倒计时字符串
                    String time = String.format("%s天 %s:%s:%s", days, h, m, s);
                    countdownTextView.setText(time);
                }

                @Override
                public void onFinish() {
                    stateImg.setVisibility(View.VISIBLE);
                    stateImg.setImageResource(R.drawable.ic_news_new_living);
                    timeTxt.setTextSize(14f);
                    timeTxt.setText("直播中");
                    // The state is set to 2 before bindLiving because bindVideo reads it to choose
                    // the HLS stream over the review URL.
                    liveNewBean.setLiveState(2);
                    bindLiving(holder, item, position);
                }
            }).startCountdown();

        } else {
            // Past the start time, state 3 is treated as a replay: the start time and live
            // container are hidden, and the player is built with the review URL.
            if (liveNewBean.getLiveState() == 3) {
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.drawable.ic_news_new_live_review);
                timeTxt.setTextSize(14f);
                timeTxt.setText("直播回顾");
                holder.setVisibility(R.id.ll_time, false);
                holder.setVisibility(R.id.cvLiveContainer, false);
                bindVideoClick(holder, item, position);
                bindVideo(holder, item, position);
            } else {
                // Any other state past the start time is shown as live.
                stateImg.setVisibility(View.VISIBLE);
                stateImg.setImageResource(R.drawable.ic_news_new_living);
                timeTxt.setTextSize(14f);
                timeTxt.setText("直播中");
                bindVideoClick(holder, item, position);
                bindLiving(holder, item, position);
            }
        }

    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        // Only Integer payloads act: PAYLOAD_PRAISE_CHANGE stops the title marquee,
        // PAYLOAD_COLLECT_CHANGE restarts it, and other values are ignored.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    Marquee3TextView titleTextView = (Marquee3TextView) holder.getView(R.id.tv_tv_title);
                    int type = (int) payload;
                    if (type == NewsListAdapter.PAYLOAD_PRAISE_CHANGE) {
                        titleTextView.stopScroll();
                    } else if (type == NewsListAdapter.PAYLOAD_COLLECT_CHANGE) {
                        titleTextView.startScroll();
                    }
                }
            }
        }
    }

}
