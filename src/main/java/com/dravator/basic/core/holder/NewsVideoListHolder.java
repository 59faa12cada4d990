/*
 * Binds a simpler video row from an article. It loads the cover, a title that prefers the short
 * title, a lazily set play URL and a fullscreen button, and tags playback with the article id. On
 * auto-complete it leaves fullscreen and stops playback, with no statistics or auto-play request.
 * It then fills in the source and relative publish time and applies theme colors.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.DateUtils2;

import app.news.adapter.NewsListAdapter;
import app.player.XYVideoManager;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class NewsVideoListHolder extends BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Overwritten on every bind, so it refers to the row bound most recently.
     */
    XYVideoPlayer videoPlayer;

    public NewsVideoListHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Applies the theme color to the three special labels and to the optional top label. The top
     * label also gets a thin theme stroke over a faint theme fill.
     */
    private void setTheme(XYBaseViewHolder holder) {
        int theme = AppThemeInstance.getInstance().getThemeColor();
        holder.setTextColor(R.id.tv_news_special1, theme);
        holder.setTextColor(R.id.tv_news_special2, theme);
        holder.setTextColor(R.id.tv_news_special3, theme);
        TextView tv = holder.getTextView(R.id.tv_top);
        if (tv != null) {
            tv.setTextColor(theme);
            // Top label gets a 0.5 dp stroke in the theme color, a fill of the theme at 0.06 via
            // utilcode's ColorUtils.setAlphaComponent, and a 1 dp value from SizeUtils.dp2px.
            tv.setBackground(ColorUtils.createStrokeDrawable(SizeUtils.dp2px(0.5f), theme,
                    com.blankj.utilcode.util.ColorUtils.setAlphaComponent(theme, 0.06f), SizeUtils.dp2px(1.0f)));
        }

    }
    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        NewsArticleBean newsArticleBean = bean.getArticleBean();
        holder.setSearchTextColor(AppThemeInstance.getInstance().getSearchMatchFontColor());
        videoPlayer = holder.getView(R.id.video_view);
        // This final local lets the fullscreen listener keep this row's player after the field is
        // reassigned by another bind.
        final XYVideoPlayer rowPlayer = videoPlayer;
        videoPlayer.loadCover(newsArticleBean.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
        // The short title is used when non-empty; otherwise the full title is used. For example,
        // an empty short title shows the full title.
        String tile = TextUtils.isEmpty(newsArticleBean.getShorttitle()) ? newsArticleBean.getTitle() : newsArticleBean.getShorttitle();

        videoPlayer.setTitle(tile);
        String title = TextUtils.isEmpty(newsArticleBean.getShorttitle()) ? newsArticleBean.getTitle() : newsArticleBean.getShorttitle();
        videoPlayer.setUpLazy(newsArticleBean.getPlayUrl(), true, null, null, title);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rowPlayer.startWindowFullscreen(holder.getContext(), false, true);
            }
        });
        // The tag is the article id itself, so each row is its own playback scope instead of
        // sharing a channel-wide tag.
        videoPlayer.setPlayTag(newsArticleBean.getId());
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        // Only auto-complete is handled. The fullscreen check comes first so the player returns to
        // the list before playback stops.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.onBackFullscreen();
                }
                XYVideoManager.stopNonAudioPlayback();
            }
        });
        holder.setText(R.id.tv_news_source,bean.getSourceName());
        // The publish time is shown as relative text through DateUtils2 with both flags false.
        holder.setText(R.id.tv_news_time, DateUtils2.formatRelativeTimeFull(bean.getPublishTime(), false, false));
        setTheme(holder);
    }

}
