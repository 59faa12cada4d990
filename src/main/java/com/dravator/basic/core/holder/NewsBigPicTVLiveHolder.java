/*
 * Binds a TV or radio program item into a big-picture card with a cover video player. Before the
 * start time, bindData loads the cover once with Glide and uses that bitmap for the player
 * thumbnail and for a blurred strip of its bottom edge as the background; it also runs a
 * minutes:seconds countdown. When the countdown ends, or at once if the start has passed,
 * bindLiving shows an animated live badge and bindVideo builds and starts the player. Two view
 * tags tie async work to the current item: the countdown view stores the bound item so stale
 * callbacks are dropped, and the item view stores the Glide target so an earlier load is cleared
 * first.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.linecorp.apng.ApngDrawable;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.dravator.basic.common.utils.BlurTransformation;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.core.widget.media.CoverVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.DateUtils2;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import app.news.adapter.NewsListAdapter;

import app.video.VideoOptionBuilder;

public class NewsBigPicTVLiveHolder extends NewsCardViewHolder implements View.OnClickListener {
    public NewsBigPicTVLiveHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    private void bindLiving(XYBaseViewHolder holder, NewsItemBean item, int position) {
        holder.setVisibility(R.id.ll_time, false); // 直播时隐藏时间
        holder.setVisibility(R.id.cvLiveContainer, true);
        // The APNG badge is decoded and started on each call. If decoding throws, the exception is
        // swallowed and the badge keeps its previous image.
        try {
            ApngDrawable apngDrawable = ApngDrawable.Companion.decode(holder.mContext.getResources(), R.drawable.ic_news_tv_living, null, null);
            apngDrawable.start();
            holder.getImageView(R.id.iv_tv_living).setImageDrawable(apngDrawable);
        } catch (Exception e) {
        }
        bindVideo(holder, item, position);
    }

    private void bindVideo(XYBaseViewHolder holder, NewsItemBean item, int position) {
        CoverVideoPlayer player = holder.getView(R.id.video_player);
        // Click forwarding is set up on every call, even when the player is already playing and
        // the rest is skipped.
        bindVideoClick(holder, item, position);
        if (!player.getCurrentPlayer().isInPlayingState()) {
            TelevisionRadioProgramBean bean = item.getTvRadioProgramBean();
            player.loadCover(holder.mContext, bean.getCover_s());
            player.setContentId(item.getContentId());
            // The URL comes from getVideoUrl, so a VOD path takes precedence over the channel's
            // live URL.
            String playUrl = getVideoUrl(bean);
            new VideoOptionBuilder()
                    .setUrl(TextUtils.isEmpty(playUrl) ? "" : playUrl)
                    .setPlayTag(getVideoTag(item))
                    .setPlayPosition(position)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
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
            // Clicking the start button right after build starts playback without a user tap.
            player.getStartButton().performClick();
        }
    }

    private void bindVideoClick(XYBaseViewHolder holder, NewsItemBean item, int position) {
        CoverVideoPlayer player = holder.getView(R.id.video_player);
        // Taps on the surface and on the thumbnail both report the captured position to the
        // adapter's item click listener, if one is set.
        player.getSurface_container().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAdapter().getOnItemClickListener() != null) {
                    getAdapter().getOnItemClickListener().onItemClick(getAdapter(), v, position);
                }
            }
        });


        player.getThumbImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAdapter().getOnItemClickListener() != null) {
                    getAdapter().getOnItemClickListener().onItemClick(getAdapter(), v, position);
                }
            }
        });
    }

    /**
     * Crops the bottom 21.89% of the bitmap, truncated to whole pixels, and loads that strip
     * through a blur transformation into imageView. For a 1000-pixel-tall bitmap, h is 218 and the
     * strip starts at y 782. The bitmap needs a height of at least 5 pixels for h to be positive.
     */
    public void blur(Context context, String pic, Bitmap bitmap, ImageView imageView) {
        int w = bitmap.getWidth();
        int h = (int) (bitmap.getHeight() * 0.2189);
        Bitmap blurBmp = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() - h, w, h);
        Glide.with(context).load(blurBmp)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(pic, 0.25f)))
                .into(imageView);

    }

    /**
     * Returns the channel's live URL unless the program has VOD data with a news record, in which
     * case that record's path wins. A null result becomes "" in bindVideo.
     */
    private String getVideoUrl(TelevisionRadioProgramBean tvRadioProgramBean) {
        String liveUrl = tvRadioProgramBean.getChannelLiveUrl();
        if (tvRadioProgramBean.getProgramVodData() != null) {
            if (tvRadioProgramBean.getProgramVodData().getProgramVodNewsVo() != null) {
                liveUrl = tvRadioProgramBean.getProgramVodData().getProgramVodNewsVo().getPath();
            }
        }
        return liveUrl;
    }

    /**
     * The channel id wins when a channel is set. Otherwise the article or media id is used by item
     * kind, and "" covers a null item, a missing bean or any other kind.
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
        super.bindData(holder, item, position);
        // Tagging the countdown view with the item lets the callbacks below compare by reference.
        // This lets them ignore ticks for an item this recycled view no longer shows.
        holder.getTextView(R.id.tv_countdown).setTag(R.id.tv_countdown, item);
        // A Glide target kept from an earlier bind is cleared first, so its late bitmap cannot
        // land on this row's cover or background.
        Object previousCover = holder.itemView.getTag(R.id.iv_bg);
        if (previousCover instanceof CustomTarget) {
            Glide.with(holder.itemView.getContext()).clear((CustomTarget<?>) previousCover);
        }
        TelevisionRadioProgramBean bean = item.getTvRadioProgramBean();

        holder.setText(R.id.tv_tv_live_time, DateUtils2.formatDateMinute(bean.getStartTime()));
        holder.setTextColor(R.id.tv_tv_live_time, AppThemeInstance.getInstance().getThemeColor());

        // Here the start time is already in epoch milliseconds and is compared directly with the
        // current time.
        long startLiveTime = bean.getStartTime();
        if (System.currentTimeMillis() < startLiveTime) { // 直播未开始
            holder.setVisibility(R.id.ll_time, true);
            holder.setVisibility(R.id.cvLiveContainer, false);

            CoverVideoPlayer player = holder.getView(R.id.video_player);
            String pic = bean.getCover_s();
            RequestBuilder<Bitmap> requestBuilder = Glide.with(holder.itemView.getContext())
                    .asBitmap()
                    .load(pic)
                    .placeholder(R.drawable.vc_default_image_16_9);

            // When the bitmap arrives, it fills the player thumbnail and, through blur, the
            // background. When the request is cleared, the thumbnail falls back to the
            // placeholder.
            CustomTarget<Bitmap> coverTarget = requestBuilder.into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    blur(holder.itemView.getContext(), pic, bitmap, holder.getImageView(R.id.iv_bg));
                    player.getThumbImage().setImageBitmap(bitmap);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                    player.getThumbImage().setImageDrawable(placeholder);
                }
            });
            // The target is stored so the next bind of this view can clear it.
            holder.itemView.setTag(R.id.iv_bg, coverTarget);
            bindVideoClick(holder, item, position);

            CountdownTextView countdownTextView = (CountdownTextView) holder.getTextView(R.id.tv_countdown);
            countdownTextView.setCountdownTime(startLiveTime).setCountdownListener(new CountdownTextView.CountdownListener() {
                @Override
                public void onTick(long countdownTime, long finishedTime) {
                    if (countdownTextView.getTag(R.id.tv_countdown) != item) {
                        return;
                    }
                    // countdownTime is read as seconds and split only into minutes and seconds, so
                    // minutes are not wrapped into hours: 3725 shows as "62:05".
                    String mm = (countdownTime / 60) < 10 ? "0" + (countdownTime / 60) : "" + (countdownTime / 60);
                    String ss = (countdownTime % 60) < 10 ? "0" + (countdownTime % 60) : "" + (countdownTime % 60);
                    countdownTextView.setText(String.format("%s:%s", mm, ss));
                }

                @Override
                public void onFinish() {
                    if (countdownTextView.getTag(R.id.tv_countdown) != item) {
                        return;
                    }
                    // At zero the card switches to the live layout and playback starts.
                    bindLiving(holder, item, position);
                }
            }).startCountdown();
        } else {
            // Once the start time has passed, the card is always shown as live.
            bindLiving(holder, item, position);
        }
    }
}
