/*
 * Shows one advert at a time, either an image or an auto-playing looping video, and sends taps to
 * a click log and a web page. setAdvertData is the entry point: it stops any playback, clears or
 * hides the container, then picks addVideoAdvert or addPictureAdvert by isVideo. addVideoAdvert
 * stores the player's video manager in mediaManager. pausePlayback, stopPlayback and
 * resumePlayback share that manager to drive playback from outside. Taps on either kind of advert
 * go through onAdvertClick.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.ClickUtils2;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.widget.media.AdvertVideoPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.advert.AdvertFileBean;
import com.dravator.basic.dao.utils.AdvertManager;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import java.util.List;

import app.jsbridge.PlayerManager;
import app.player.XYVideoManager;
import app.ui.ImageLayoutHelper;
import app.ui.RouteNavigator;

public class DetailAvertView extends FrameLayout {
    /**
     * Only addVideoAdvert sets this, and nothing here clears it. After a video advert it still
     * points at that player, even once a picture advert has replaced it.
     */
    public XYVideoManager mediaManager;
    public Context context;

    public DetailAvertView(Context context) {
        this(context, null);
    }

    public DetailAvertView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailAvertView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    public final void addPictureAdvert(final AdvertBean advert) {
        if (advert == null) {
            return;
        }

        // Inflated without a parent, so the layout root's own layout params are not used, and
        // addView below supplies this FrameLayout's defaults.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_advert_picture, null);
        List<AdvertFileBean> picList = advert.getPicList();
        if (picList != null && !picList.isEmpty()) {
            // Only the first picture is shown. A null or empty list still adds the view, with just
            // its label.
            AdvertFileBean advertFileBean = picList.get(0);
            if (advertFileBean != null) {
                String ratio = advertFileBean.getRatio();
                // Any ratio without a colon, such as 4-3, falls back to 16:9 before the image is
                // sized.
                if (TextUtils.isEmpty(ratio) || !ratio.contains(":")) {
                    ratio = "16:9";
                }
                RCImageView ivPic = view.findViewById(R.id.iv_news_pic);
                ImageLayoutHelper.getInstance().applyRatioWithDivisor(context, ivPic, 1, ratio, 24);
                ivPic.setOnClickListener(v -> {
                    onPictureClick(advert, v);
                });
                // The corner radius follows the app-wide rounded-image setting: 3dp when it is on,
                // square corners otherwise.
                if (BaseApplication.instance().isRoundImg()) {
                    ivPic.setRadius(SizeUtils.dp2px(3));
                } else {
                    ivPic.setRadius(0);
                }
                ImageLoader2.loadImageWithSize(0, context, ivPic, advertFileBean.getUrl(), R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
            }

        }
        String label = advert.getLabel();
        // A missing or empty label falls back to a fixed default text.
        if (TextUtils.isEmpty(label)) {
            label = "广告";
        }
        TextView tvLabel = view.findViewById(R.id.tv_label);
        tvLabel.setText(label);
        addView(view);

    }

    public final void onPictureClick(AdvertBean advert, View v) {
        onAdvertClick(advert);
    }

    public final void addVideoAdvert(final AdvertBean advert) {
        if (advert == null) {
            return;
        }

        View view = LayoutInflater.from(context).inflate(R.layout.layout_advert_video, null);
        RCRelativeLayout rcLayout = view.findViewById(R.id.container);
        if (rcLayout != null){
            if (BaseApplication.instance().isRoundImg()) {
                rcLayout.setRadius(SizeUtils.dp2px(4));
            } else {
                rcLayout.setRadius(0);
            }
        }
        AdvertVideoPlayer jzVideo = view.findViewById(R.id.video_view);
        // The advert id becomes the play tag that identifies this player.
        jzVideo.setPlayTag(advert.getId());
        // The manager created for this player is kept so the playback methods below can reach it.
        jzVideo.setVideoManager(mediaManager = XYVideoManager.copyWithListener(jzVideo));
        jzVideo.setIgnoreAudioLoss(true);
        jzVideo.setPlayButtonPosition(2);
        jzVideo.getSurface_container().setOnClickListener(v -> {
            onVideoClick(advert, v);
        });
        jzVideo.getmCoverImage().setBackgroundResource(R.color.default_img_bg_color);
        jzVideo.setThumbPlay(true);
        jzVideo.setDetailed(false);
        jzVideo.setNetworkBgStatus(View.GONE);
        jzVideo.loadCover(advert.getCoverPath(), R.drawable.vc_default_image_16_9);
        jzVideo.setUpLazy(advert.getVideoUrl(), true, null, null, null);
        jzVideo.setLooping(true);
        jzVideo.getTitleTextView().setVisibility(View.GONE);
        jzVideo.getFullscreenButton().setVisibility(View.GONE);
        jzVideo.getBackButton().setVisibility(View.GONE);
        jzVideo.setShowPauseCover(true);
        jzVideo.setReleaseWhenLossAudio(true);
        String label = advert.getLabel();
        if (TextUtils.isEmpty(label)) {
            label = "广告";
        }
        TextView tvLabel = view.findViewById(R.id.tv_label);
        tvLabel.setText(label);
        addView(view);

        // Playback starts only after the view has been added to this container.
        jzVideo.startPlayLogic();
    }

    public final void onVideoClick(AdvertBean advert, View v) {
        onAdvertClick(advert);
    }

    public final void onAdvertClick(AdvertBean advert) {
        if (advert == null) {
            return;
        }
        // Taps inside the debounce window are dropped before logging, so one tap records one
        // click. The click is recorded even when there is no URL to open.
        if (ClickUtils2.isFastDoubleClick()) {
            return;
        }
        //一次点击事件中，记录一次点击日志
        AdvertManager.getInstance().recordClick(advert);
        String advertUrl = advert.getAdvertUrl();
        if (TextUtils.isEmpty(advertUrl)) {
            return;
        }
        RouteNavigator.openWebUrl(context, advertUrl);
    }

    public void pausePlayback() {
        if (mediaManager == null) {
            return;
        }
        String playTag = mediaManager.getPlayTag();
        // Players whose tag starts with the audio or voice media type name are left alone. An
        // empty tag or any other tag, such as an advert id, pauses through the listener. A null
        // listener makes this a no-op.
        if (TextUtils.isEmpty(playTag) || (!playTag.startsWith(MediaType.audio.name()) && !playTag.startsWith(MediaType.voice.name()))) {
            if (mediaManager.listener() != null) {
                mediaManager.listener().onVideoPause();
            }
        }
    }

    public void stopPlayback() {
        if (mediaManager == null) {
            return;
        }
        String playTag = mediaManager.getPlayTag();
        // The Js-Video tag is stopped through the shared PlayerManager instead. Other tags that
        // are not audio or voice get a completion callback, then the media player is released.
        // Audio and voice tags are left alone.
        if (TextUtils.equals(playTag, "Js-Video")) {
            PlayerManager.getInstance().stop();
        } else if (TextUtils.isEmpty(playTag) || (!playTag.startsWith(MediaType.audio.name()) && !playTag.startsWith(MediaType.voice.name()))) {
            if (mediaManager.listener() != null) {
                mediaManager.listener().onCompletion();
            }
            mediaManager.releaseMediaPlayer();
        }
    }

    public void resumePlayback() {
        if (mediaManager == null) {
            return;
        }
        String playTag = mediaManager.getPlayTag();
        // Uses the same tag filter as pausePlayback, but resumes through the listener.
        if (TextUtils.isEmpty(playTag) || (!playTag.startsWith(MediaType.audio.name()) && !playTag.startsWith(MediaType.voice.name()))) {
            if (mediaManager.listener() != null) {
                mediaManager.listener().onVideoResume();
            }
        }
    }

    public void setAdvertData(AdvertBean advertBean) {
        // Stops the current video first, so an advert that is replaced or removed does not keep
        // playing.
        stopPlayback();
        if (advertBean == null) {
            // A null advert only hides the view. Its old children stay attached until the next
            // non-null advert clears them.
            setVisibility(View.GONE);
            return;
        } else {
            removeAllViews();
            setVisibility(View.VISIBLE);
        }
        if (advertBean.isVideo()) {
            addVideoAdvert(advertBean);
        } else {
            addPictureAdvert(advertBean);
        }
    }
}
