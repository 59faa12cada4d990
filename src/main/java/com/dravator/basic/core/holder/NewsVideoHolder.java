/*
 * Binds a news list row that embeds an inline video player. bindData fills the player from either
 * an article item or a subscribe item, wires the close, fullscreen, VR and floating-window
 * actions, and registers a playback callback. The callback routes player events into onVideoStart,
 * onVideoStop and onVideoEnd, which record timed statistics around the enterTime field set at
 * start. At the end of playback, onVideoEnd may post an event asking the list to auto-play the
 * next row. Fields such as videoPlayer, mPositionId and playUrl are overwritten on every bind, so
 * setVideoNetStatus and setBottomInfo act on whichever row this holder bound last.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.events.NewsListVideoAutoPlayEvent;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.TextColorHelper;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import app.news.adapter.NewsListAdapter;
import app.player.XYVideoManager;
import app.ui.PermissionUtils;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.HashMap;

import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.MoveType;

import org.greenrobot.eventbus.EventBus;

public class NewsVideoHolder extends NewsCardViewHolder {
    protected XYVideoPlayer videoPlayer;
    /**
     * Read once in the constructor from AppFeatureConfig. It drives both the voice icon and the
     * mute state applied when playback is prepared.
     */
    private boolean isMutePlay = false;
    /**
     * Id of the article or subscribe item bound last. setVideoNetStatus reacts only when a caller
     * passes this same id.
     */
    private String mPositionId;
    private TextView rl_small_cover;

    public NewsVideoHolder(NewsListAdapter adapter) {
        super(adapter);
        isMutePlay = AppFeatureConfig.isNewsListVideoPlayMute();
    }

    /**
     * When the list pattern is 8, adds a full-size overlay on top of container_video, or reuses it
     * by finding it again through id 8, and forwards its taps to the adapter's item click
     * listener. For other patterns, any overlay left by an earlier bind of this recycled row is
     * removed.
     */
    private void addMaskCoverForVerticalVideo(XYBaseViewHolder vh, NewsItemBean bean, int position) {
        ConstraintLayout container = vh.getViewOrNull(R.id.container_video);
        if (container != null) {
            View maskView = container.findViewById(8);
            if (bean.getMListpattern() == 8) {
                if (maskView == null) {
                    maskView = new View(vh.mContext);
                    maskView.setId(8);
                    // A width of MATCH_PARENT and a height of 0, with top and bottom constrained
                    // to the parent, make ConstraintLayout stretch the overlay to the container's
                    // full height.
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0);
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                    maskView.setLayoutParams(layoutParams);
                    container.addView(maskView);
                }
                // The listener is set again on every bind, even when the overlay is reused, so it
                // always carries the current position.
                maskView.setOnClickListener(v -> {
                    if (getAdapter().getOnItemClickListener() != null) {
                        getAdapter().getOnItemClickListener().onItemClick(getAdapter(), v, position);
                    }
                });
            } else {
                if (maskView != null) {
                    container.removeView(maskView);
                }
            }
        }
    }

    /**
     * Overridable hook that bindData applies to the player's title view. It defaults to hidden.
     */
    public int getPlayTitleVisible() {
        return View.GONE;
    }

    /**
     * 用于区分视频所处列表场景，使得多页面嵌套时，实现自动播放下一条时不会影响其他页面
     */
    public String getVideoTag(NewsItemBean bean) {
        // A channel id takes precedence, so every row in one channel shares a tag. Without a
        // channel, the item's own article or media id is used, and an empty string is returned
        // when the item or its inner bean is null.
        if (getAdapter().getChannel() != null) {
            return getAdapter().getChannel().getId();
        }
        if (bean == null) {
            return "";
        }
        if (bean.isArticle()) {
            NewsArticleBean newsArticleBean = bean.getArticleBean();
            if (newsArticleBean == null) return "";
            return newsArticleBean.getId();
        }
        if (bean.isSubscribe()) {
            MediaBean mediaBean = bean.getMediaBean();
            if (mediaBean == null) return "";
            return mediaBean.getId();
        }
        return "";
    }

    /**
     * Hooks read by bindData: rounded container corners, read-state title coloring and a title
     * drawn on the video cover. Each defaults to true.
     */
    public boolean isCoverImageRound() {
        return true;
    }

    public boolean isReadDistinguished() {
        return true;
    }

    public boolean isShowVideoCoverTitle() {
        return true;
    }

    /**
     * Reached from onAutoComplete and onPlayError. It closes the statistics, leaves fullscreen,
     * stops playback, and posts an auto-play request for the next row when that feature is on. For
     * example, row 3 finishing in fullscreen posts position 4 with the fullscreen flag true.
     */
    public void onVideoEnd(XYBaseViewHolder h, NewsItemBean bean, GSYBaseVideoPlayer videoPlayer, int position) {
        onVideoStatisticEnd(bean);
        // The flag is read before onBackFullscreen so that the posted event reports the state the
        // video ended in.
        boolean ifCurrentIsFullscreen = videoPlayer.isIfCurrentIsFullscreen();
        if (ifCurrentIsFullscreen) {
            videoPlayer.onBackFullscreen();
        }
        XYVideoManager.stopNonAudioPlayback();
        if (AppFeatureConfig.isAutoPlayVideoInNewsList()) {
            EventBus.getDefault().post(new NewsListVideoAutoPlayEvent(position + 1, ifCurrentIsFullscreen, getVideoTag(bean)));
        }
    }

    public void onVideoStart(XYBaseViewHolder h, NewsItemBean bean, GSYBaseVideoPlayer videoPlayer) {
        onVideoStatisticStart(bean);
    }

    /**
     * 统计数据
     */
    long enterTime;

    /**
     * Uses the adapter's channel, falling back field by field to the item's own channel. It sends
     * a timed event measured from enterTime, so it relies on onVideoStatisticStart having set that
     * field. It also removes the item id added to the disabled-event set at start.
     */
    public void onVideoStatisticEnd(NewsItemBean bean) {
        String channelId = getAdapter().getChannelId();
        String channelName = getAdapter().getChannelName();
        if (TextUtils.isEmpty(channelId)) {
            channelId = bean.getChannelId();
        }
        if (TextUtils.isEmpty(channelName)) {
            channelName = bean.getChannelName();
        }
        AppStatisticUtils.getInstance().trackTimed(enterTime, AnalyticsParamsBuilder.newsItemParamsWithScroll(channelId, channelName, bean));
        AppStatisticUtils.getInstance().removeDisabledEvent(bean.getId());
    }

    /**
     * Stamps enterTime, then sends the exposure, page-view and share events with one shared
     * parameter map. It adds the item id to the disabled-event set until onVideoStatisticEnd
     * removes it.
     */
    public void onVideoStatisticStart(NewsItemBean bean) {
        String channelId = getAdapter().getChannelId();
        String channelName = getAdapter().getChannelName();
        if (TextUtils.isEmpty(channelId)) {
            channelId = bean.getChannelId();
        }
        if (TextUtils.isEmpty(channelName)) {
            channelName = bean.getChannelName();
        }
        enterTime = System.currentTimeMillis();
        HashMap<String, String> newsItemParams = AnalyticsParamsBuilder.newsItemParamsWithScroll(channelId, channelName, bean);
        AppStatisticUtils.getInstance().trackExposure(newsItemParams);
        AppStatisticUtils.getInstance().trackPageView(newsItemParams);
        AppStatisticUtils.getInstance().addDisabledEvent(bean.getId());
        AppStatisticUtils.getInstance().trackShare(newsItemParams);
    }

    /**
     * Reached from onComplete. Only the statistics are closed here: there is no fullscreen exit
     * and no auto-play request.
     */
    public void onVideoStop(XYBaseViewHolder h, NewsItemBean bean, GSYBaseVideoPlayer videoPlayer) {
        onVideoStatisticEnd(bean);
    }

    /**
     * The start button stays clickable only while the paywall icon is hidden. Rows without
     * iv_paywall keep whatever clickability an earlier bind left.
     */
    @Override
    public void setBottomInfo(XYBaseViewHolder vh, NewsItemBean bean, int position) {
        super.setBottomInfo(vh, bean, position);
        ImageView ivPaywall = vh.getViewOrNull(R.id.iv_paywall);
        if (ivPaywall != null) {
            videoPlayer.getStartButton().setClickable(ivPaywall.getVisibility() == View.GONE);
        }
    }

    /**
     * Copied into rowPlayUrl in bindData so that the floating-window click keeps this row's URL.
     */
    private String playUrl;

    /**
     * Ignores an empty id and any id other than the one bound last. WIFI hides the network
     * overlay. MOBILE first simulates a tap on the start button of whichever player is showing,
     * fullscreen or inline, if the manager is playing, and then shows the overlay. Other net types
     * change nothing.
     */
    public void setVideoNetStatus(String positionId, String netType) {
        if (videoPlayer != null && !TextUtils.isEmpty(positionId) && TextUtils.equals(positionId, mPositionId)) {
            if (TextUtils.equals(netType, "WIFI")) {
                videoPlayer.setNetworkBgStatus(View.GONE);
            } else if (TextUtils.equals(netType, "MOBILE")) {
                if (XYVideoManager.getInstance().isPlaying()) {
                    if (videoPlayer.isIfCurrentIsFullscreen()) {
                        GSYVideoControlView fullWindowPlayer = videoPlayer.getFullWindowPlayer();
                        if (fullWindowPlayer != null) {
                            fullWindowPlayer.getStartButton().performClick();
                        }
                    } else {
                        videoPlayer.getStartButton().performClick();
                    }
                }
                videoPlayer.setNetworkBgStatus(View.VISIBLE);
            }
        }
    }


    @Override
    public void bindData(XYBaseViewHolder vh, NewsItemBean bean, int position) {
        super.bindData(vh, bean, position);
        setBottomShareCommentPraise(vh, bean, position);
        // The label is shown only while the floating window is showing this item's content,
        // marking the row whose video plays there.
        rl_small_cover = vh.getViewOrNull(R.id.rl_small_cover);
        if (rl_small_cover != null) {
            // Setting any click listener makes the label clickable, so taps on it are consumed and
            // do not reach the views beneath.
            rl_small_cover.setOnClickListener(v -> {
            });
            // Requires a non-null item id.
            if (FloatWindow.isShowing() && bean.getId().equals(CoreApplication.instance().getContentId())) {
                rl_small_cover.setVisibility(View.VISIBLE);
            } else {
                rl_small_cover.setVisibility(View.GONE);
            }
        }
        videoPlayer = vh.getView(R.id.video_view);
        videoPlayer.getmCoverImage().setBackgroundResource(R.color.default_img_bg_color);
        videoPlayer.setThumbPlay(true);
        videoPlayer.setContentId(bean.getContentId());
        videoPlayer.setContentTitle(bean.getTitle());
        videoPlayer.setContentType(bean.getContentType());
        videoPlayer.setShowSmall(true);
        videoPlayer.setDetailed(false);
        videoPlayer.setUnPlay(getAdapter().isEnableCollect());
        // Resets the network overlay, which setVideoNetStatus may have left visible on this
        // recycled player.
        videoPlayer.setNetworkBgStatus(View.GONE);
        videoPlayer.setOnlyHideBottomProgress(true);
        // The close button appears only in list pattern 107 and only for items that are not fixed.
        vh.setVisibility(R.id.iv_news_close, getAdapter().listPattern == 107
                && !bean.isFixed() ? View.VISIBLE : View.GONE);
        ImageView ivClose = vh.getViewOrNull(R.id.iv_news_close);
        if (ivClose != null) {
            ivClose.setOnClickListener(v -> {
                if (getAdapter().getItemViewClickListener() != null) {
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position);
                }
            });
        }
        RCRelativeLayout container = vh.getViewOrNull(R.id.container);
        if (container != null) {
            if (BaseApplication.instance().isRoundImg() && isCoverImageRound()) {
                // Radius uses 8 for the G1 variant, otherwise the layout column count, converted
                // by SizeUtils.dp2px.
                container.setRadius(SizeUtils.dp2px(SiteConfigHelper.isVariantG1() ? 8.0F : AppFeatureConfig.getLayoutColumnCount()));
            } else {
                // Corners are square when rounding is off globally or disabled by the hook.
                container.setRadius(0);
            }
        }
        vh.setVisibility(R.id.ll_subscribe_info, View.GONE);
        // This branch assumes a non-null article bean, unlike getVideoTag, which guards against
        // null.
        if (bean.isArticle()) {
            NewsArticleBean newsArticleBean = bean.getArticleBean();
            mPositionId = newsArticleBean.getId();
            videoPlayer.loadCoverImage(newsArticleBean.getMCoverImg_s(), R.drawable.vc_default_image_16_9, true);
            // A duration of 0 shows no duration text on the cover.
            videoPlayer.setCoverDurationTxt(newsArticleBean.getDuration() != 0 ? DateUtils2.formatDuration(newsArticleBean.getDuration()) : "");
            String title = bean.getTitle();
            vh.setText(R.id.tv_news_title, title);
            TextView mTvNewsTitle = (TextView) vh.getView(R.id.tv_news_title);
            vh.handleNewsTitleLines(mTvNewsTitle);
            if (isShowVideoCoverTitle()) {
                videoPlayer.setCoverTitle(title);
            }
            if (isReadDistinguished()) {
                TextColorHelper.applyTextColor(mTvNewsTitle, newsArticleBean.getId());
            }
            // For items tagged VR, taps on both the video surface and the start button open the VR
            // activity instead of playing inline. The surface tap first copies the list praise
            // count onto the article bean it passes.
            if (!TextUtils.isEmpty(newsArticleBean.getTally()) && newsArticleBean.getTally().contains("VR")) {
                videoPlayer.getSurface_container().setOnClickListener(v -> {
                    newsArticleBean.setPraiseCount(bean.getPraiseCount());
                    ARouter.getInstance().build("/news/VRVideoActivity").withParcelable("data", newsArticleBean).navigation();
                });
                videoPlayer.getStartButton().setOnClickListener(v -> {
                    ARouter.getInstance().build("/news/VRVideoActivity").withParcelable("data", newsArticleBean).navigation();
                });
            }

            videoPlayer.setActivityMatchUrl(newsArticleBean.getMoVideoPath());
            videoPlayer.setUpLazy(newsArticleBean.getPlayUrl(), true, null, null, null);
            playUrl = newsArticleBean.getPlayUrl();
            videoPlayer.setPlayTag(getVideoTag(bean));
            videoPlayer.setPlayPosition(position);
            videoPlayer.getTvTotalTime().setVisibility(View.GONE);
            // Runs after the VR listeners are set, so the paywall check decides the final
            // clickability of the start button.
            setBottomInfo(vh, bean, position);
        } else if (bean.isSubscribe()) {
            MediaBean mediaBean = bean.getMediaBean();
            mPositionId = mediaBean.getId();
            String titleV = TextUtils.isEmpty(mediaBean.getShorttitle()) ? mediaBean.getTitle() : mediaBean.getShorttitle();
            if (isShowVideoCoverTitle()) {
                videoPlayer.setCoverTitle(titleV);
            }
            vh.setText(R.id.tv_news_title, titleV);
            TextView mTvNewsTitle = (TextView) vh.getView(R.id.tv_news_title);
            vh.handleNewsTitleLines(mTvNewsTitle);
            if (isReadDistinguished()) {
                TextColorHelper.applyTextColor(mTvNewsTitle, mediaBean.getId());
            }
            videoPlayer.loadCoverImage(mediaBean.getCoverImg_s(), R.drawable.vc_default_image_16_9, true);
            videoPlayer.setActivityMatchUrl(mediaBean.getMoVideoPath());
            videoPlayer.setUpLazy(mediaBean.getPlayUrl(), true, null, null, null);
            videoPlayer.setCoverDurationTxt(mediaBean.getDuration() != 0 ? DateUtils2.formatDuration(mediaBean.getDuration()) : "");
            playUrl = mediaBean.getPlayUrl();
            videoPlayer.setPlayTag(getVideoTag(bean));
            videoPlayer.setPlayPosition(position);
            videoPlayer.getTvTotalTime().setVisibility(View.GONE);
            setBottomInfo(vh, bean, position);
        }
        setSubscribeHeader(vh, bean, position);
        ImageView reserve = vh.getViewOrNull(R.id.iv_calendar);
        if (reserve != null) {
            reserve.setOnClickListener(v -> {
                if (getAdapter().getItemViewClickListener() != null) {
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position);
                }
            });
        }
        videoPlayer.getTitleTextView().setVisibility(getPlayTitleVisible());
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // The lambda captures this local rather than the field, so the fullscreen button still
        // targets this row's player after a later bind reassigns videoPlayer.
        XYVideoPlayer rowPlayer = videoPlayer;
        videoPlayer.getFullscreenButton().setOnClickListener(v -> rowPlayer.startWindowFullscreen(vh.getContext(), false, true));
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setVoiceVisibility(isMutePlay);
        // Maps player events to holder logic. Auto-complete and play errors end the video with a
        // possible auto-play, a user-completed play closes the statistics, entering fullscreen
        // unmutes, and preparation applies the list mute setting and starts the statistics.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                onVideoEnd(vh, bean, videoPlayer, position);
            }

            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);
                onVideoStop(vh, bean, videoPlayer);
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                // Fullscreen always unmutes, whatever isMutePlay says.
                XYVideoManager.getInstance().setMute(false);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                onVideoEnd(vh, bean, videoPlayer, position);
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                // Mute is applied at preparation, so each newly started row gets the list setting
                // again even after an earlier fullscreen unmute.
                XYVideoManager.getInstance().setMute(isMutePlay);
                onVideoStart(vh, bean, videoPlayer);
            }
        });
        // If the manager is playing while this row's item view is not focusable, non-audio
        // playback is stopped.
        if (videoPlayer.getGSYVideoManager() != null && !vh.itemView.isFocusable()) {
            if (videoPlayer.getGSYVideoManager().isPlaying()) {
                XYVideoManager.stopNonAudioPlayback();
            }
        }
        // List pattern 111 shows the media praise count with a praised or unpraised icon.
        // setBounds is needed because setCompoundDrawables draws a drawable only with the bounds
        // already set on it.
        if (getAdapter().listPattern == 111) {
            TextView textView = vh.getTextView(R.id.tv_praise_count);
            textView.setVisibility(View.VISIBLE);
            textView.setText(NumberFormatUtils.formatCount(bean.getMediaDetailPraiseCount()));
            Drawable drawable;
            if (bean.mediaNewsIsPraise()) {
                drawable = ContextCompat.getDrawable(vh.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(vh.getContext(), R.drawable.ic_un_praise);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
        } else {
            vh.setVisibility(R.id.tv_praise_count, View.GONE);
        }
        // A per-bind copy of the URL, so the listener below does not read the playUrl field after
        // a later bind has changed it.
        String rowPlayUrl = playUrl;
        videoPlayer.getmIvShowSmall().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //申请悬浮窗权限
                if (PermissionUtils.checkOverlayPermission(videoPlayer.getContext())) {
                    // Runs only after the overlay permission check passes. The inline playback is
                    // stopped, and the floating player is built on the application context with
                    // the manager's current position. The window is 224 by 126 dp, and x = screen
                    // width − 224 dp puts it flush with the right edge. y = screen height − 226 dp
                    // puts its bottom edge 100 dp above the screen bottom.
                    XYVideoManager.stopNonAudioPlayback();
                    FloatPlayerView floatPlayerView = new FloatPlayerView(AppUtils.getAppContext());
                    floatPlayerView.play(rowPlayUrl, bean.getId(), bean.getContentType(), bean.getTitle(),
                            videoPlayer.getGSYVideoManager().getCurrentPosition());
                    FloatWindow.with(AppUtils.getAppContext())
                            .setView(floatPlayerView)
                            .setWidth(DisplayUtils.dp2px(224.0F))
                            .setHeight(DisplayUtils.dp2px(126.0F))
                            .setX(DisplayUtils.getScreenWidth(AppUtils.getAppContext()) - DisplayUtils.dp2px(224.0F))
                            .setY(DisplayUtils.getScreenHeight(AppUtils.getAppContext()) - DisplayUtils.dp2px(226.0F))
                            .setMoveType(MoveType.active)
                            .setDesktopShow(false)
                            .show();
                }
            }
        });
    }
}
