/*
 * Binds one live entry of a video feed to the player view in its layout and keeps that player in a
 * field exposed by getVideoPlayer. The live bean's state decides the content: state 2 uses the
 * live title and HLS URL, and any other state uses the review title and review URL. bindData sets
 * up playback, the cover, the bottom panel and the two enter-live-room views. For payload 100,
 * bindDataPayloads redoes only the visibility of the right-side content and the enter frame.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.news.adapter.VideoFeedAdapter;

import java.util.List;

import app.ui.ImageLayoutHelper;
import app.ui.RouteNavigator;

public class DgTdLiveVideoHolder extends BaseItemBinder<VideoFeedAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Player of the most recently bound item, replaced on each bind.
     */
    private XYVerticalPlayer videoPlayer;

    public DgTdLiveVideoHolder(VideoFeedAdapter adapter) {
        super(adapter);
    }

    public XYVerticalPlayer getVideoPlayer() {
        return videoPlayer;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        XYVerticalPlayer videoPlayer = holder.getView(R.id.video_view);
        this.videoPlayer = videoPlayer;
        videoPlayer.setShowChannelHomeBtn(false);
        videoPlayer.setShowAlreadyPraiseBtn(false);
        // The item id serves as both the item id and the play tag, which ties playback to this
        // entry.
        videoPlayer.setItemId(data.getId());
        videoPlayer.setLooping(true);
        videoPlayer.setPlayTag(data.getId());
        LiveNewBean liveBean = data.getNewLiveBean();
        // The header is "@" followed by the streamer name; for example, a name of abc gives @abc.
        String title = "@" + liveBean.getLiveUserName();
        String name = liveBean.getLiveState() == 2 ? liveBean.getLiveTitle() : liveBean.getReviewTitle();
        videoPlayer.setDetailText(title, name, "");
        String videoUrl = liveBean.getLiveState() == 2 ? liveBean.getHlsUrl() : liveBean.getReviewUrl();
        // With an empty URL, the source is cleared so a recycled player does not keep the
        // previous item's video.
        if (!TextUtils.isEmpty(videoUrl)) {
            videoPlayer.setUpLazy(videoUrl, true, null, null, null);
        } else {
            videoPlayer.setUpLazy("", true, null, null, null);
        }
        videoPlayer.setTag(data);
        videoPlayer.setDetailed(false);
        // The background image is preferred, and the cover image is used only when the background
        // is null or empty.
        String coverImg = TextUtils.isEmpty(liveBean.getLiveBackgroundImg()) ? liveBean.getLiveCoverImg() : liveBean.getLiveBackgroundImg();
        videoPlayer.loadCover(coverImg, R.drawable.vc_default_image_9_16);
        videoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setShowFullPlayButton(false);
        // The expand text is cleared and the seek group hidden. The bottom panel's padding and
        // bottom margin are set to zero, and a layout pass is requested so the changed margin
        // takes effect.
        videoPlayer.getTvExpandCollapse().setText("");
        videoPlayer.getGroupSeekProgress().setVisibility(View.GONE);
        View clBottomContent = videoPlayer.getClBottomContent();
        clBottomContent.setPadding(0, 0, 0, 0);
        ((RelativeLayout.LayoutParams) clBottomContent.getLayoutParams()).bottomMargin = 0;
        clBottomContent.requestLayout();
        ImageLayoutHelper.loadApng(holder.getContext(), holder.getImageView(R.id.iv_live_state), R.drawable.ic_dg_living, -1);
        // A click listener that does nothing still makes the frame clickable, so taps on it are
        // consumed there instead of reaching the views behind it.
        holder.getView(R.id.fl_click_enter_live_room).setOnClickListener(v -> {
        });
        // The share URL is read, at tap time, from the live bean captured during this bind.
        holder.getView(R.id.ll_click_enter_live_room).setOnClickListener(v -> {
            RouteNavigator.openWebUrl(holder.getContext(), liveBean.getShareUrl());
        });
        // The same visibility branch appears in bindDataPayloads, so a change here needs the
        // matching change there.
        if (data.getNewLiveBean().showLiveCoverInfo()) {
            videoPlayer.setRightContentVisibilities(View.GONE, View.VISIBLE);
            holder.getView(R.id.fl_click_enter_live_room).setVisibility(View.VISIBLE);
        } else {
            videoPlayer.setRightContentVisibility(View.GONE);
            holder.getView(R.id.fl_click_enter_live_room).setVisibility(View.GONE);
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean data, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, data, position, payloads);
        if (!payloads.isEmpty()) {
            Object payload = payloads.get(0);
            // Only the first payload is inspected, as an Integer. Payload 100 refreshes the live
            // cover info state without setting up the player again.
            if ((Integer) payload == 100) {
                // The player is looked up from this holder rather than taken from the field, so it
                // is this row's player.
                XYVerticalPlayer videoPlayer = holder.findViewById(R.id.video_view);
                if (data.getNewLiveBean().showLiveCoverInfo()) {
                    videoPlayer.setRightContentVisibilities(View.GONE, View.VISIBLE);
                    holder.getView(R.id.fl_click_enter_live_room).setVisibility(View.VISIBLE);
                } else {
                    videoPlayer.setRightContentVisibility(View.GONE);
                    holder.getView(R.id.fl_click_enter_live_room).setVisibility(View.GONE);
                }
            }
        }
    }
}
