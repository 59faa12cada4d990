/*
 * Extends a base video player view with cover handling, play-button placement, a mute toggle, an
 * optional media notification, and per-state control visibility. Cover images load through Glide,
 * and loadCoverImage can also put a blurred copy behind the cover. The changeUiTo* overrides and
 * setViewShowState decide what shows, filtered by the flags hideBottomProgress,
 * onlyHideBottomProgress, audio, isLive and userTouching. startWindowFullscreen copies this
 * player's state into the fullscreen instance, and resolveNormalVideoShow copies it back. When
 * notifications are on, setUpLazy creates the notifier, setStateAndUi keeps it updated, and
 * releaseVideos releases it.
 */
package com.dravator.basic.core.widget.media;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.DetailVerticalPlayStateEvent;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import callback.IntCallback;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import com.yhao.floatwindow.FloatWindow;

import app.news.comment.HtmlUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.player.XYVideoManager;

import moe.codeest.enviews.ENPlayView;

import app.ui.NetworkMonitor;

import notification.AudioControlListener;
import notification.AudioNotifier;

import org.greenrobot.eventbus.EventBus;

public class XYVideoPlayer extends BaseVideoPlayer implements IntCallback {
    /**
     * Passed to ImageUtils.fastBlur as the radius, together with the scale that AppFeatureConfig
     * supplies.
     */
    private static final float BLUR_RADIUS = 25.0f;
    public RelativeLayout errorBgLayout;
    public TextView errorButton;
    public FrameLayout payLayout;
    public TextView payButton;
    public ImageView shareImage;
    public RelativeLayout surfaceContainer;
    public TextView coverTitleText;
    public TextView coverDuration;
    public ImageView playThumb;
    /**
     * Positions that layoutPlayButton honours. init fills it with 1 to 5, and setPlayBtnSupportPos
     * replaces it. Any position not in the list falls back to centring.
     */
    public List<Integer> playBtnSupportPositions;
    public ImageView coverImage;
    /**
     * Kept so the fullscreen copy can reload the same cover for audio. The notifier also receives
     * it through getmCoverOriginUrl.
     */
    public String coverOriginUrl;
    public int placeholderRes;
    public ImageView showSmallIcon;
    public ImageView fullIcon;
    public ImageView voiceIcon;
    public TextView currentTime;
    public TextView totalTime;
    public SeekBar progressBar;
    public ImageView fullscreenIcon;
    public boolean showSmall;
    /**
     * When false, layoutPlayButton hides playThumb instead of placing it.
     */
    public boolean showPlayBtn = true;
    public boolean locked;
    public boolean smallMode;
    public boolean hideBottomProgress;
    public boolean onlyHideBottomProgress;
    /**
     * When true, onTouch consumes touches on the surface container, so the base gestures (seek,
     * volume, double tap) never see them.
     */
    public boolean touchBlocked;
    /**
     * Audio mode keeps the cover layout visible during playback, keeps playThumb hidden in the
     * normal state, and makes setViewShowState force the bottom progress bar to GONE.
     */
    public boolean audio;
    /**
     * Read from styled attributes in the two-argument constructor. Value 1 switches the cover to
     * the compact duration-badge look.
     */
    public int coverStyle;
    /**
     * Visibility constants read from attributes, GONE by default. They are applied later when
     * setCoverTitle or setCoverDurationTxt puts text in.
     */
    public int coverTitleVisible;
    public int durationVisible;
    public boolean voiceVisible = false;
    /**
     * When true, touchDoubleUp does nothing. setUnPlay and setPlay both write it.
     */
    public boolean playLocked = false;
    public TextView totalTimeText;
    public int contentType;
    /**
     * Checked in setUpLazy, which creates the notifier, and in setStateAndUi, which updates it.
     */
    public boolean notifyEnabled;
    public RelativeLayout netErrorLayout;
    public String sourceTag;
    public String extraInfo;
    public boolean extraFlag;
    /**
     * Created lazily in setUpLazy and set back to null by releaseNotifier.
     */
    public AudioNotifier notifier;

    /**
     * Set by a tap toggle or a seek drag, and cleared in changeUiToNormal. While it is false, the
     * playing and buffering show states hide the bottom container and start button, so controls
     * appear only after the user interacts.
     */
    public boolean userTouching;

    /**
     * When true, entering the preparing state opens fullscreen, and leaving fullscreen posts a
     * DetailVerticalPlayStateEvent built with 2.
     */
    public boolean detailVertical = false;

    /**
     * Reads three attributes and recycles the TypedArray before touching any views. For style 1 it
     * restyles the duration badge.
     */
    public XYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XYVideoPlayer);
        coverStyle = a.getInt(R.styleable.XYVideoPlayer_cover_style, 0);
        coverTitleVisible = a.getInt(R.styleable.XYVideoPlayer_cover_title_visible, GONE);
        durationVisible = a.getInt(R.styleable.XYVideoPlayer_cover_total_time_visible, GONE);
        a.recycle();

        if (coverStyle == 1) {
            // Style 1 needs coverDuration to be found already. It stops quietly when that view is
            // absent.
            if (coverDuration == null) {
                return;
            }
            // Alpha 0 makes the play icon transparent, but its view and click listener stay in
            // place.
            playThumb.setImageAlpha(0);
            coverDuration.setBackground(ContextCompat.getDrawable(context,
                    R.drawable.shape_video_duration_bg));
            coverDuration.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_duration_play), null,
                    null, null);
            ViewGroup.LayoutParams layoutParams = coverDuration.getLayoutParams();
            // Margins are written into the existing params object only when the badge sits in a
            // RelativeLayout: 6 dp at the bottom and none on the right.
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) layoutParams;
                layoutParams1.bottomMargin = DensityUtils.dp2px(6.0F);
                layoutParams1.rightMargin = 0;
            }
        }
    }

    public XYVideoPlayer(Context context) {
        super(context);
    }

    /**
     * Passed to AudioNotifier in setUpLazy so the notification's buttons drive this player. The
     * previous and next buttons have no effect here.
     */
    public final AudioControlListener actionListener = new AudioControlListener() {
        @Override
        public void onPrevious() {
        }

        @Override
        public void onPlayPause() {
            // Goes through clickStartIcon, so a paused live stream restarts via the start-button
            // logic rather than a plain resume.
            clickStartIcon();
        }

        @Override
        public void next() {
        }

        @Override
        public void onDetail() {
            // Scans up to 100 running tasks for the first one whose top activity belongs to this
            // app's package, and brings that task forward. Nothing happens when no task matches.
            ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(100);
            boolean isExist = false;
            int index = 0;
            for (ActivityManager.RunningTaskInfo task : tasks) {
                if (task.topActivity.getPackageName().equals(mContext.getPackageName())) {
                    isExist = true;
                    break;
                }
                // Counts the tasks skipped before the match, so tasks.get(index) is the matching
                // task.
                ++index;
            }
            if (isExist) {
                am.moveTaskToFront(tasks.get(index).id, 0);
            }

        }

        @Override
        public void close() {
            // releaseVideos also releases the notifier, so closing from the notification removes
            // it.
            releaseVideos();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    /**
     * Loads the cover without the blurred background.
     */
    public void loadCover(String url, int placeholder) {
        loadCoverImage(url, placeholder, false);
    }

    public void loadCoverImage(String url, int placeholder, boolean enableBlur) {
        // Skips the load for a finishing or destroyed Activity. In that case the remembered URL
        // and placeholder are also left unchanged.
        if (mContext instanceof Activity && (((Activity) mContext).isFinishing() || ((Activity) mContext).isDestroyed())) {
            return;
        }
        coverOriginUrl = url;
        // Stored before the aliveness check, so a later fullscreen copy or notification still gets
        // this URL even if no load happens.
        placeholderRes = placeholder;

        if (!ActivityUtils.isActivityAlive(mContext))
            return;

        // Reads from the cache only when ImageLoader2 says so. frame(0L) takes the first frame
        // when the URL points at a video. The placeholder shows both while loading and on error.
        Glide.with(mContext).load(url).apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(mContext))).placeholder(placeholderRes).frame(0L).error(placeholderRes).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide show its error drawable, which is the placeholder.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (enableBlur) {
                    setBlurBackground(resource);
                }
                // Returning false means Glide still sets the drawable into coverImage. The blur is
                // only an extra background behind it.
                return false;
            }
        }).into(coverImage);
    }

    /**
     * Works only on bitmap drawables; any other drawable leaves the background unchanged. The
     * blurred bitmap becomes coverImage's background. If blurring throws, the background becomes
     * the placeholder resource instead.
     */
    public final void setBlurBackground(Drawable resource) {
        if (resource instanceof BitmapDrawable) {
            try {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                Bitmap bitmap = ImageUtils.fastBlur(bitmapDrawable
                        .getBitmap(), AppFeatureConfig.getBlurScale(), BLUR_RADIUS);
                coverImage.setBackground(new BitmapDrawable(bitmap));
            } catch (Exception e) {
                coverImage.setBackgroundResource(placeholderRes);
            }
        }
    }

    /**
     * Records the URL and placeholder like loadCoverImage, but hands loading to ImageLoader2 and
     * does no activity-aliveness check. The placeholder value is stored here but is not passed to
     * the loader.
     */
    public void loadCoverThumb(String url, int placeholder) {
        coverOriginUrl = url;
        placeholderRes = placeholder;
        ImageLoader2.loadImage(5, getContext(), coverImage, url);
    }

    /**
     * Runs base setup, then binds views by id. Later steps use these references, so the lookups
     * must come first.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        showPlayBtn = true;
        coverImage = findViewById(R.id.thumbImage);
        currentTime = findViewById(R.id.current);
        totalTime = findViewById(R.id.total);
        progressBar = findViewById(R.id.progress);
        fullscreenIcon = findViewById(R.id.fullscreen);
        payLayout = findViewById(R.id.pay_layout);
        payButton = findViewById(R.id.video_pay_btn);
        surfaceContainer = findViewById(R.id.surface_container);
        totalTimeText = findViewById(R.id.tv_total_time);
        netErrorLayout = findViewById(R.id.rl_net_error);
        shareImage = findViewById(R.id.share_bth);
        errorBgLayout = findViewById(R.id.rl_error_bg);
        errorButton = findViewById(R.id.tv_error_btn);
        showSmallIcon = findViewById(R.id.icon_show_small);
        voiceIcon = findViewById(R.id.iv_voice);
        fullIcon = findViewById(R.id.iv_full);
        coverTitleText = findViewById(R.id.tv_cover_title);
        coverDuration = findViewById(R.id.tv_cover_duration);
        playThumb = findViewById(R.id.iv_play_thumb);
        // Clicks on the play icon reach onClick, which treats them like the start button.
        playThumb.setOnClickListener(this);
        playThumb.setVisibility(VISIBLE);
        // Must be filled before refreshPlayButtonPosition, which checks positions against this
        // list.
        playBtnSupportPositions = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5));
        refreshPlayButtonPosition();
        setViewShowState(mTopContainer, INVISIBLE);
        // Needs progressBar, which was bound above.
        tintProgressBar();
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(R.drawable.video_play_normal);
        }
        // 默认显示封面
        if (mThumbImageViewLayout != null && !isIfCurrentIsFullscreen()) {
            // The cover shows only inline and only before playback or after an error (state -1,
            // normal or error).
            if ((mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
                mThumbImageViewLayout.setVisibility(VISIBLE);
            }
        }
        initExtraViews();
        payButton.setOnClickListener(XYVideoPlayer::onPayButtonClick);
        // Registers this player as the network monitor's IntCallback. onDetachedFromWindow
        // unregisters it.
        NetworkMonitor.getInstance(mContext).getCallback().setListener(this);
        netErrorLayout.setOnClickListener(XYVideoPlayer::onNetErrorClick);
    }

    private static void onNetErrorClick(View view) {
    }

    private static void onPayButtonClick(View view) {
    }

    private void initExtraViews() {
    }

    /**
     * Takes the position from the current app theme. setPlayButtonPosition adds the standard
     * list-item margin.
     */
    public final void refreshPlayButtonPosition() {
        setPlayButtonPosition(AppThemeInstance.getInstance().getAppTheme().getPlayBtPosition());
    }

    public void hideFullscreenIcon() {
        fullscreenIcon.setVisibility(INVISIBLE);
    }

    @Override
    public void onValue(int type) {
    }

    /**
     * The base handler runs first. The play icon then starts or pauses playback. A tap on the
     * thumb toggles the controls and restarts the auto-hide timer.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.iv_play_thumb) {
            clickStartIcon();
        } else if (i == R.id.thumb) {
            onClickUiToggle(null);
            startDismissControlViewTimer();
        }
    }

    /**
     * The small-window icon shows only when showSmall is set and the feature is enabled.
     */
    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (showSmall && AppFeatureConfig.isSmallWindowIconEnabled()) {
            setViewShowState(showSmallIcon, VISIBLE);
        } else {
            setViewShowState(showSmallIcon, GONE);
        }
        // Without a prior user tap, the controls just shown are hidden again, including the
        // small-window icon.
        if (!userTouching) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(showSmallIcon, INVISIBLE);
        }
    }

    /**
     * Clearing userTouching means the next playing or buffering state starts with its controls
     * hidden.
     */
    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        userTouching = false;
        setViewShowState(showSmallIcon, View.INVISIBLE);
        setViewShowState(mTopContainer, View.INVISIBLE);
        if (!audio) {
            setViewShowState(playThumb, VISIBLE);
        }
    }

    /**
     * Hides every control, including the play icon, while the stream prepares.
     */
    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(showSmallIcon, INVISIBLE);
        setViewShowState(playThumb, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (showSmall && AppFeatureConfig.isSmallWindowIconEnabled()) {
            setViewShowState(showSmallIcon, VISIBLE);
        } else {
            setViewShowState(showSmallIcon, GONE);
        }
        Debuger.printfLog("Sample changeUiToPlayingShow");
        // Here the small-window icon becomes GONE, whereas the buffering state makes it INVISIBLE.
        if (!userTouching) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(showSmallIcon, GONE);
        }
        if (audio) {
            // Audio keeps the cover over the surface. setViewShowState lets VISIBLE through for
            // the cover layout.
            setViewShowState(mThumbImageViewLayout, VISIBLE);
        }
    }

    /**
     * Each clear state below adds hiding the small-window icon on top of the base behaviour.
     */
    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        setViewShowState(showSmallIcon, GONE);
    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        setViewShowState(showSmallIcon, GONE);
    }

    @Override
    public void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        setViewShowState(showSmallIcon, GONE);
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        setViewShowState(showSmallIcon, GONE);
    }

    @Override
    public void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        setViewShowState(showSmallIcon, GONE);
    }

    /**
     * Tells the vertical-detail screen that fullscreen has ended.
     */
    @Override
    public void onBackFullscreen() {
        super.onBackFullscreen();
        if (detailVertical) {
            EventBus.getDefault().post(new DetailVerticalPlayStateEvent(2));
        }
    }

    @Override
    public int getEnlargeImageRes() {
        return R.drawable.ic_full_img;
    }

    /**
     * A video hides the cover once the surface updates. Audio keeps it shown. Both paths call
     * setVisibility directly, because setViewShowState ignores any request to hide the cover
     * layout.
     */
    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (audio) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() != VISIBLE) {
                mThumbImageViewLayout.setVisibility(VISIBLE);
            }
        } else {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                Debuger.printfLog("Sample onSurfaceUpdated");
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * gsyVideoPlayer is the fullscreen or small copy being dismissed. Its state flows back into
     * this inline player, which is the reverse of startWindowFullscreen.
     */
    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        XYVideoPlayer sampleVideo = (XYVideoPlayer) gsyVideoPlayer;
        if (sampleVideo != null) {
            locked = sampleVideo.locked;
            smallMode = sampleVideo.smallMode;
            sourceTag = sampleVideo.sourceTag;
            touchBlocked = sampleVideo.touchBlocked;
            contentType = sampleVideo.contentType;
            extraInfo = sampleVideo.extraInfo;
            payLayout.setVisibility(sampleVideo.payLayout.getVisibility());
            netStatusView = sampleVideo.netStatusView;
            lastNetType = sampleVideo.lastNetType;
            extraFlag = sampleVideo.extraFlag;
            initExtraViews();
            if (hideBottomProgress || voiceVisible) {
                // Mute is global in XYVideoManager and may have changed in fullscreen, so the
                // inline icon is refreshed.
                voiceIcon.setImageResource(XYVideoManager.getInstance().isMute() ? R.drawable.ic_voice_mute : R.drawable.ic_voice_normal);
            }
        }
    }

    @Override
    public void resolveFullVideoShow(Context context, GSYBaseVideoPlayer gsyVideoPlayer, FrameLayout frameLayout) {
        super.resolveFullVideoShow(context, gsyVideoPlayer, frameLayout);
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // The floating copy loses its start button. setViewShowState ignores null, so later
        // visibility calls on it do nothing.
        XYVideoPlayer sampleVideo = (XYVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        sampleVideo.mStartButton.setVisibility(GONE);
        sampleVideo.mStartButton = null;
        return sampleVideo;
    }

    /**
     * Builds the fullscreen copy and gives it this player's flags, cover and title. Any exception
     * is printed and null is returned, so callers must handle null.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        try {
            XYVideoPlayer sampleVideo = (XYVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
            if (audio) {
                // Audio shows the cover during playback, so the copy needs the same cover image
                // loaded.
                sampleVideo.loadCover(coverOriginUrl, placeholderRes);
            }
            sampleVideo.locked = locked;
            sampleVideo.audio = audio;
            sampleVideo.isLive = isLive;
            sampleVideo.smallMode = smallMode;
            sampleVideo.touchBlocked = touchBlocked;
            sampleVideo.contentType = contentType;
            sampleVideo.sourceTag = sourceTag;
            sampleVideo.extraInfo = extraInfo;
            sampleVideo.payLayout.setVisibility(payLayout.getVisibility());
            sampleVideo.extraFlag = extraFlag;
            sampleVideo.netStatusView = netStatusView;
            sampleVideo.lastNetType = lastNetType;
            sampleVideo.fullscreenIcon.setVisibility(GONE);
            sampleVideo.playThumb.setVisibility(GONE);
            sampleVideo.getTitleTextView().setText(getTitleTextView().getText());
            if (voiceVisible) {
                setFullVocie(sampleVideo);
            }
            // Minimal-controls mode: progress, times and bottom bars are hidden. The iv_full icon,
            // showing the shrink image, becomes the only exit, and it forwards clicks to the
            // fullscreen button. The voice icon is also shown.
            if (hideBottomProgress) {
                sampleVideo.findViewById(R.id.v_replace).setVisibility(View.INVISIBLE);
                sampleVideo.fullIcon = sampleVideo.findViewById(R.id.iv_full);
                sampleVideo.getProgress().setVisibility(View.INVISIBLE);
                sampleVideo.getCurrent().setVisibility(View.INVISIBLE);
                sampleVideo.getTotal().setVisibility(View.INVISIBLE);
                sampleVideo.mBottomProgressBar.setVisibility(GONE);
                sampleVideo.mBottomContainer.setVisibility(GONE);
                sampleVideo.fullIcon.setImageResource(R.drawable.video_shrink);
                sampleVideo.setHideBottomProgress(hideBottomProgress);
                sampleVideo.fullIcon.setOnClickListener(v -> clickFullscreenButton(sampleVideo, v));
                sampleVideo.fullIcon.setVisibility(VISIBLE);
                setFullVocie(sampleVideo);
            } else if (isLive) {
                sampleVideo.hideProgressWidgets();
            } else {
                sampleVideo.showProgressWidgets();
            }
            return sampleVideo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Forwards the click to the copy's fullscreen button, which toggles fullscreen.
     */
    private static void clickFullscreenButton(XYVideoPlayer player, View view) {
        player.getFullscreenButton().performClick();
    }

    /**
     * Applies the attribute-driven visibility every time a title is set and renders the title as
     * HTML.
     */
    public void setCoverTitle(String title) {
        coverTitleText.setVisibility(coverTitleVisible);
        coverTitleText.setText(HtmlUtils.fromHtml(title));
    }

    /**
     * Null or empty text hides the badge. Otherwise the badge uses the visibility read from
     * attributes, GONE unless configured.
     */
    @Override
    public void setCoverDurationTxt(String duration) {
        super.setCoverDurationTxt(duration);
        if (TextUtils.isEmpty(duration)) {
            coverDuration.setVisibility(GONE);
        } else {
            coverDuration.setVisibility(durationVisible);
            coverDuration.setText(duration);
        }


    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only touches on the surface container can be blocked. Every other view goes to the base
        // handler.
        if (v.getId() == R.id.surface_container) {
            if (touchBlocked) {
                return true;
            } else {
                return super.onTouch(v, event);
            }
        }
        return super.onTouch(v, event);
    }

    /**
     * 双击暂停/开始
     */
    @Override
    public void touchDoubleUp(MotionEvent e) {
        // Ignored entirely when playback is locked.
        if (playLocked) {
            return;
        }
        if (getGSYVideoManager().isPlaying()) {
            //暂停播放
            getStartButton().performClick();
        } else {
            // When the network needs confirmation before playing, the Wi-Fi dialog shows instead
            // of starting.
            if (isShowNetConfirm()) {
                showWifiDialog();
            } else {
                //开始播放
                getStartButton().performClick();
            }
        }
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // With fullscreen locked, a tap only reveals the lock button. userTouching is not set.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        // Marks interaction so the next playing or buffering state keeps its controls visible.
        userTouching = true;
        super.onClickUiToggle(e);


    }

    /**
     * Makes the surface container visible before starting. The error retry also comes through
     * here.
     */
    @Override
    public void startPlayLogic() {
        getSurface_container().setVisibility(VISIBLE);
        super.startPlayLogic();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        userTouching = true;
        super.onStartTrackingTouch(seekBar);
    }

    /**
     * After preparation, the controls are hidden and the thin bottom progress bar shows.
     * setViewShowState still forces that bar GONE for audio, live and hide modes.
     */
    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(showSmallIcon, GONE);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        if (voiceVisible) {
            // Refreshes the mute icon 100 ms later on this view's message queue, not right away.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    voiceIcon.setImageResource(XYVideoManager.getInstance().isMute() ? R.drawable.ic_voice_mute : R.drawable.ic_voice_normal);
                }
            }, 100L);
        }
    }

    /**
     * The base first applies the state. The notifier then gets updated, and only the playing state
     * passes true as the first flag. Example: an empty mTitle shows the highlight string as the
     * notification title.
     */
    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                if (isNotifyEnabled() && notifier != null) {
                    notifier.updateNotification(false, false, false, TextUtils.isEmpty(mTitle) ? mContext.getString(R.string.highlight) : mTitle, getmCoverOriginUrl());
                }
                errorBgLayout.setVisibility(View.GONE);
                break;
            case CURRENT_STATE_PREPAREING:  //播放开始
                // Starting a new video closes any floating window that is showing.
                if (FloatWindow.isShowing()) {
                    FloatWindow.dismiss();
                }
                totalTimeText.setVisibility(View.INVISIBLE);
                errorBgLayout.setVisibility(View.GONE);
                if (detailVertical) {
                    // Vertical-detail playback opens fullscreen as soon as preparation starts.
                    startWindowFullscreen(getContext(), false, true);
                }
                break;
            case CURRENT_STATE_ERROR:
                if (isNotifyEnabled() && notifier != null) {
                    notifier.updateNotification(false, false, false, TextUtils.isEmpty(mTitle) ? mContext.getString(R.string.highlight) : mTitle, getmCoverOriginUrl());
                }
                errorBgLayout.setVisibility(View.VISIBLE);
                // The error view's button retries through startPlayLogic.
                errorButton.setOnClickListener(this::onRetryClick);
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                totalTimeText.setVisibility(View.INVISIBLE);
                break;

            case CURRENT_STATE_PAUSE:
                if (isNotifyEnabled() && notifier != null) {
                    notifier.updateNotification(false, false, false, TextUtils.isEmpty(mTitle) ? mContext.getString(R.string.highlight) : mTitle, getmCoverOriginUrl());
                }
                break;
            case CURRENT_STATE_PLAYING:  //播放开始
                if (isNotifyEnabled() && notifier != null) {
                    notifier.updateNotification(true, false, false, TextUtils.isEmpty(mTitle) ? mContext.getString(R.string.highlight) : mTitle, getmCoverOriginUrl());
                }
                break;
        }
    }

    public final void onRetryClick(View view) {
        startPlayLogic();
    }

    /**
     * Shows the top bar. HTML is parsed only when the title contains the red font tag. Any other
     * title, including an empty or null one, is set as plain text.
     */
    public void setTitle(String title) {
        mTopContainer.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(title)) {
            if (title.contains("<font color='red'>")) {
                mTitleTextView.setText(Html.fromHtml(title));
            } else {
                mTitleTextView.setText(title);
            }
        } else {
            mTitleTextView.setText(title);
        }
    }

    public void setTouch(boolean touch) {
        // True blocks touches on the surface. See onTouch.
        touchBlocked = touch;
    }

    /**
     * 是否使用音频控制面板，应该在setUp前调用
     */
    public void setNotify(boolean notify) {
        // setUpLazy is where the notifier is created, so turning this on later has no effect until
        // the next setup.
        notifyEnabled = notify;
    }

    public boolean isNotifyEnabled() {
        return notifyEnabled;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public boolean isAudio() {
        return audio;
    }

    public void setShowSmall(boolean showSmall) {
        // When small windows are disabled, the call is ignored and showSmall keeps its previous
        // value.
        if (AppFeatureConfig.isSmallWindowEnabled()) {
            this.showSmall = showSmall;
        }
    }

    public void setHideBottomProgress(boolean hideProgress) {
        // Hides the bottom progress bar, bottom container and start button through
        // setViewShowState. It also selects the minimal fullscreen layout.
        hideBottomProgress = hideProgress;
    }

    public void setOnlyHideBottomProgress(boolean onlyHideProgress) {
        // Hides only the thin bottom progress bar.
        onlyHideBottomProgress = onlyHideProgress;
    }

    public void setShowPlayBtn(boolean show) {
        showPlayBtn = show;
    }

    /**
     * 结束使用当前实例，释放资源
     */
    @Override
    public void releaseVideos() {
        // Releases base playback first, then the notification.
        super.releaseVideos();
        releaseNotifier();
    }

    public void releaseNotifier() {
        // Any notifier that was created is released, even if notify has since been switched off.
        if (notifier != null) {
            notifier.release();
            notifier = null;
        }
    }


    public void setPlayButtonPosition(int mPlayPosition) {
        // Uses the dimension list_item_play_margin for the edge positions.
        layoutPlayButton(mPlayPosition, mContext.getResources().getDimensionPixelSize(R.dimen.list_item_play_margin));
    }

    public void layoutPlayButton(int position, int margin) {
        // Audio mode, or showPlayBtn set to false, hides the icon instead.
        if (!audio && showPlayBtn) {
            playThumb.setVisibility(VISIBLE);
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) playThumb.getLayoutParams();
            // Each case first removes the rules that would conflict with its own, then anchors the
            // icon. Only the two margins on the anchored edges are set. Example: position 2 with
            // margin m gives leftMargin = bottomMargin = m, and topMargin and rightMargin keep
            // their earlier values.
            if (playBtnSupportPositions.contains(position)) {
                // 1: center, 2: bottom left, 3: top right, 4: top left, 5: bottom right
                switch (position) {
                    case 1:
                        rlp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        rlp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        rlp.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                        rlp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        rlp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                        rlp.leftMargin = 0;
                        rlp.bottomMargin = 0;
                        break;
                    case 2:
                        rlp.removeRule(RelativeLayout.CENTER_IN_PARENT);
                        rlp.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                        rlp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                        rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                        rlp.leftMargin = margin;
                        rlp.bottomMargin = margin;
                        break;
                    case 3:
                        rlp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        rlp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        rlp.removeRule(RelativeLayout.CENTER_IN_PARENT);
                        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                        rlp.rightMargin = margin;
                        rlp.topMargin = margin;
                        break;
                    case 4:
                        rlp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        rlp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        rlp.removeRule(RelativeLayout.CENTER_IN_PARENT);
                        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                        rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                        rlp.leftMargin = margin;
                        rlp.topMargin = margin;
                        break;
                    case 5:
                        rlp.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                        rlp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        rlp.removeRule(RelativeLayout.CENTER_IN_PARENT);
                        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                        rlp.rightMargin = margin;
                        rlp.bottomMargin = margin;
                        break;
                }
            } else {
                // An unsupported position centres the icon, the same as position 1.
                rlp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                rlp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                rlp.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                rlp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rlp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                rlp.leftMargin = 0;
                rlp.bottomMargin = 0;
            }
            // Reassigning the params makes the layout take the changed rules.
            playThumb.setLayoutParams(rlp);
        } else {
            playThumb.setVisibility(INVISIBLE);
        }
    }

    public void setUnPlay(boolean unPlay) {
        // Locks double tap and disables the start button together. setPlay only sets the lock.
        playLocked = unPlay;
        if (unPlay) {
            getStartButton().setEnabled(false);
            getStartButton().setClickable(false);
        } else {
            getStartButton().setEnabled(true);
            getStartButton().setClickable(true);
        }
    }

    public void setPlay(boolean play) {
        playLocked = play;
    }

    public void setPlayBtnSupportPos(List<Integer> playBtnSupportPos) {
        // The list is copied into the existing one, so later changes to the caller's list do not
        // affect it. The layout is redone at once.
        playBtnSupportPositions.clear();
        playBtnSupportPositions.addAll(playBtnSupportPos);
        refreshPlayButtonPosition();
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Null views are ignored, which covers the cleared start button of the small copy.
        if (view == null) {
            return;
        }
        // Requests to hide the cover layout are dropped here. Hiding it requires calling
        // setVisibility directly.
        if (view == mThumbImageViewLayout) {
            if (visibility != VISIBLE) {
                return;
            }
        }
        super.setViewShowState(view, visibility);
        int id = view.getId();
        // After the base applies the value, three views are filtered again. Example: with audio
        // true, a request to show bottom_progressbar ends as GONE.
        if (R.id.bottom_progressbar == id) {
            mBottomProgressBar.setVisibility((hideBottomProgress || onlyHideBottomProgress || audio || isLive) ? GONE : visibility);
        } else if (mBottomContainer.getId() == id) {
            // hideBottomProgress forces the bottom container and the start button to GONE whatever
            // was requested.
            mBottomContainer.setVisibility(hideBottomProgress ? GONE : visibility);
        } else if (id == R.id.start) {
            getStartButton().setVisibility(hideBottomProgress ? GONE : visibility);
        }
    }

    public void setmIvShowSmall(ImageView ivSmall) {
        showSmallIcon = ivSmall;
    }

    public ImageView getmIvShowSmall() {
        return showSmallIcon;
    }

    @Override
    public void updateStartImage() {
        // ENPlayView animates over 500 ms to its play look only while playing, and to pause in
        // every other state.
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // An ImageView start button shows the stop image while playing and is hidden on error.
            // Every other state shows the start image.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.video_play_stop);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setVisibility(View.GONE);
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.video_play_start); //启动
            } else {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.video_play_start); //启动
            }
        }
    }

    public void showProgressWidgets() {
        progressBar.setVisibility(VISIBLE);
        currentTime.setVisibility(VISIBLE);
        totalTime.setVisibility(VISIBLE);
    }

    public void hideProgressWidgets() {
        progressBar.setVisibility(INVISIBLE);
        currentTime.setVisibility(INVISIBLE);
        totalTime.setVisibility(INVISIBLE);
        // Live mode also makes the title background fully transparent.
        getTitleTextView().setBackgroundColor(Color.parseColor("#00000000"));
    }

    public void setDetailVerticalVideoPlay(boolean detailVertical) {
        this.detailVertical = detailVertical;
    }

    /**
     * Expects the progress drawable to be a LayerDrawable with at least three layers. Layer index
     * 2 is recoloured with the theme colour in SRC mode, which replaces its pixels.
     */
    public final void tintProgressBar() {
        final LayerDrawable layerDrawable = (LayerDrawable) progressBar.getProgressDrawable();
        final Drawable fillDrawable = layerDrawable.getDrawable(2);

        final int primaryColor = AppThemeInstance.getInstance().getThemeColor();

        fillDrawable.setColorFilter(primaryColor, PorterDuff.Mode.SRC);
        progressBar.invalidate();
    }

    /**
     * Binds the voice icon inside the fullscreen copy. Its image and clicks use the global mute
     * flag in XYVideoManager, so the inline and fullscreen icons agree.
     */
    private void setFullVocie(XYVideoPlayer sampleVideo) {
        sampleVideo.voiceIcon = sampleVideo.findViewById(R.id.iv_voice);
        sampleVideo.voiceIcon.setVisibility(VISIBLE);
        sampleVideo.voiceIcon.setImageResource(XYVideoManager.getInstance().isMute() ? R.drawable.ic_voice_mute : R.drawable.ic_voice_normal);
        sampleVideo.voiceIcon.setOnClickListener(v -> onFullVoiceClick(sampleVideo, v));
    }

    public final void onFullVoiceClick(XYVideoPlayer sampleVideo, View v) {
        toggleVoice(sampleVideo.voiceIcon);
    }

    /**
     * Flips the global mute flag and updates the given icon to the new state.
     */
    public void toggleVoice(ImageView imageView) {
        if (XYVideoManager.getInstance().isMute()) {
            imageView.setImageResource(R.drawable.ic_voice_normal);
            XYVideoManager.getInstance().setMute(false);
        } else {
            imageView.setImageResource(R.drawable.ic_voice_mute);
            XYVideoManager.getInstance().setMute(true);
        }
    }

    /**
     * Shows or hides the inline voice icon, syncs its image with the global mute state, and makes
     * it toggle mute. voiceVisible also makes fullscreen show a voice icon.
     */
    public void setVoiceVisibility(boolean visible) {
        voiceVisible = visible;
        voiceIcon.setVisibility(visible ? VISIBLE : GONE);
        voiceIcon.setImageResource(XYVideoManager.getInstance().isMute() ? R.drawable.ic_voice_mute : R.drawable.ic_voice_normal);
        voiceIcon.setOnClickListener(this::onVoiceClick);
    }

    public final void onVoiceClick(View v) {
        toggleVoice(voiceIcon);
    }

    public ImageView getIvFull() {
        return fullIcon;
    }


    @Override
    public void onDetachedFromWindow() {
        // Unregisters the network monitor before base detach handling. init registered it.
        NetworkMonitor.getInstance(mContext).unregister();
        super.onDetachedFromWindow();
    }

    public ImageView getShareImg() {
        return shareImage;
    }

    public TextView getTvTotalTime() {
        return totalTimeText;
    }

    public RelativeLayout getRlErrorBg() {
        return errorBgLayout;
    }

    public RelativeLayout getSurface_container() {
        return surfaceContainer;
    }

    public ImageView getVoiceIcon() {
        return voiceIcon;
    }

    public TextView getCoverTitle() {
        return coverTitleText;
    }

    @Override
    public void onVideoResume() {
        // Live streams restart through the start-button logic instead of resuming.
        if (isLive) {
            startPlayFromButton();
        } else {
            super.onVideoResume();
        }
    }

    public final void startPlayFromButton() {
        startButtonLogic();
    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        setViewShowState(showSmallIcon, GONE);
    }

    @Override
    public void clickStartIcon() {
        // A paused live stream restarts through the start-button logic. Every other case uses the
        // base toggle.
        if (isLive && mCurrentState == CURRENT_STATE_PAUSE) {
            startPlayFromButton();
        } else {
            super.clickStartIcon();
        }
    }

    /**
     * The pre-roll and pause adverts that came with the current video (null when the channel has
     * none).
     */
    public AdvertBean frontAdvert;
    public AdvertBean pauseAdvert;

    /**
     * Sets the video up like setUp and keeps its pre-roll and pause adverts with it.
     */
    public boolean setUpWithAdvert(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String videoTitle, AdvertBean frontAdvert, AdvertBean pauseAdvert) {
        this.frontAdvert = frontAdvert;
        this.pauseAdvert = pauseAdvert;
        return setUp(url, cacheWithPlay, cachePath, mapHeadData, videoTitle);
    }

    @Override
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String videoTitle) {
        // The notifier is created once and reused. It posts a not-playing notification with the
        // title, or the highlight string when the title is empty. The cover URL is whatever the
        // last cover load recorded, so load the cover first if it should appear.
        if (isNotifyEnabled()) {
            if (notifier == null) {
                notifier = new AudioNotifier(mContext, actionListener);
            }
            notifier.updateNotification(false, false, false, TextUtils.isEmpty(videoTitle) ? mContext.getString(R.string.highlight) : videoTitle, getmCoverOriginUrl());
        }
        return super.setUpLazy(url, cacheWithPlay, cachePath, mapHeadData, videoTitle);
    }

    @Override
    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        super.setVideoAllCallBack(videoAllCallBack);
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getContentType() {
        return contentType;
    }

    public String getPlayUrl() {
        return mOriginUrl;
    }

    public String getPlayTitle() {
        return mTitle;
    }

    /**
     * Returns the base class's progress bar field, not the progressBar bound in init.
     */
    public SeekBar getProgress() {
        return mProgressBar;
    }

    public TextView getCurrent() {
        return mCurrentTimeTextView;
    }

    public TextView getTotal() {
        return mTotalTimeTextView;
    }

    public ImageView getmCoverImage() {
        return coverImage;
    }

    public void setmCoverImage(ImageView mCoverImage) {
        this.coverImage = mCoverImage;
    }

    public String getmCoverOriginUrl() {
        return coverOriginUrl;
    }

    public void setmCoverOriginUrl(String mCoverOriginUrl) {
        this.coverOriginUrl = mCoverOriginUrl;
    }

    public void setRlErrorBg(RelativeLayout rlErrorBg) {
        this.errorBgLayout = rlErrorBg;
    }

    public ImageView getIvPlayThumb() {
        return playThumb;
    }


    public boolean vodEnabled;

    /**
     * Records whether VOD is enabled in vodEnabled.
     */
    public void setVodState(boolean enabled, VodProgramBean vodProgramBean) {
        vodEnabled = enabled;
    }

    public void clearVodState() {
    }

}
