/*
 * Binds a video advert row to an AdvertVideoPlayer: the cover, a lazily set looping video URL, and
 * a play tag and position. The title, fullscreen and back buttons are hidden. A tap on the video
 * surface is forwarded to the adapter's item click listener. getVideoTag follows the same rules as
 * the one in MultiTvChannelStyleHolder, and an empty advert label falls back to a fixed default
 * text.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.AdvertVideoPlayer;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import app.news.adapter.NewsListAdapter;
import app.player.XYVideoManager;

public class NewsAdvertVideoHolder extends BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    public NewsAdvertVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Uses the adapter's channel id first, so all players in one channel list share a tag.
     * Otherwise it uses the article or media id, and "" when the item, its bean or its kind is
     * missing.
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
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // The container may be absent from the layout. When it is present, its corner radius is
        // set on every bind: 4dp when round images are enabled and 0 otherwise. This way a
        // recycled row never keeps the other setting.
        RCRelativeLayout rcRelativeLayout= (RCRelativeLayout)holder.getViewOrNull(R.id.container);
        if(rcRelativeLayout!=null){
            if(BaseApplication.instance().isRoundImg()){
                rcRelativeLayout.setRadius(SizeUtils.dp2px(4.0F));
            }else{
                rcRelativeLayout.setRadius(0);
            }
        }
        AdvertBean advertBean = item.getAdvertBean();
        if (advertBean != null) {
            AdvertVideoPlayer videoPlayer = holder.getView(R.id.video_view);
            videoPlayer.setPlayButtonPosition(2);
            // tapping the video surface behaves like tapping the list item
            videoPlayer.getSurface_container().setOnClickListener(v -> {
                if (getAdapter().getOnItemClickListener() != null) {
                    // Reports the position captured when this row was bound, not the row's current
                    // position.
                    getAdapter().getOnItemClickListener().onItemClick(getAdapter(), v, position);
                }
            });
            videoPlayer.getmCoverImage().setBackgroundResource(R.color.default_img_bg_color);
            videoPlayer.setThumbPlay(true);
            videoPlayer.setDetailed(false);
            videoPlayer.setUnPlay(getAdapter().isEnableCollect());
            videoPlayer.setNetworkBgStatus(View.GONE);
            videoPlayer.loadCover(advertBean.getCoverPath(), R.drawable.vc_default_image_16_9);
            // Registers the URL without starting playback; the cover loaded above stays visible
            // until the video plays.
            videoPlayer.setUpLazy(advertBean.getVideoUrl(), true, null, null, null);
            videoPlayer.setLooping(true);
            videoPlayer.setPlayTag(getVideoTag(item));
            videoPlayer.setPlayPosition(position);
            videoPlayer.getTitleTextView().setVisibility(View.GONE);
            videoPlayer.getFullscreenButton().setVisibility(View.GONE);
            videoPlayer.getBackButton().setVisibility(View.GONE);
            videoPlayer.setShowPauseCover(true);
            videoPlayer.setReleaseWhenLossAudio(true);
            // Stops non-audio playback when the shared manager is playing while this row's view is
            // not focusable; a missing manager skips the check.
            if (videoPlayer.getGSYVideoManager() != null) {
                if (!holder.itemView.isFocusable() && videoPlayer.getGSYVideoManager().isPlaying()) {
                    XYVideoManager.stopNonAudioPlayback();
                }
            }

            String label = advertBean.getLabel();
            if (TextUtils.isEmpty(label)) {
                label = "广告";
            }
            holder.setText(R.id.tv_label, label);
        }
    }
}
