/*
 * Plays an optional advert before a main video in a GSY-based player, and shows a picture advert
 * when the main video is paused. startAdPlay builds adList: a video-advert entry when the advert
 * is a video, then the main entry. A picture advert goes into fullAdImageUrl instead, and the
 * pause picture into pauseCoverUrl. For a picture advert, startPrepare covers the player and runs
 * a one-second Rx countdown that calls startPlayLogic when it ends, waiting while the activity is
 * paused. For a video advert, progress updates drive the skip label and playNext moves on to the
 * main entry. onPrepared enables changeAdUIState, and cloneParams carries advert state across
 * fullscreen switches.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.dravator.basic.common.utils.ClickUtils2;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.advert.AdvertFileBean;
import com.dravator.basic.dao.utils.AdvertManager;
import com.dravator.basic.dao.utils.RxLifecycleHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import media.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import moe.codeest.enviews.ENDownloadView;

import app.ui.RouteNavigator;

/**
 * The advert state is kept in public fields, which cloneParams copies between the inline and
 * fullscreen instances.
 */
public class BaseAdvertVideoPlayer extends ActivityVideoPlayer {

    /**
     * Playlist entry with a kind marker. isAdVideo is true only for TYPE_VIDEO, so any other
     * value, including the TYPE_IMAGE given to the main entry, gets normal playback UI.
     */
    public static class AdItem extends MediaItem {

        public static int TYPE_VIDEO = 1, TYPE_IMAGE = 0;

        public int type;

        public AdItem(String url, String title, int type) {
            super(url, title);
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Created lazily by addOverlayViews. It shows the remaining seconds and acts as the skip
     * button only when the advert supports skipping.
     */
    public TextView skipView;
    /**
     * Created only when coverDurationTxt is non-empty, and pinned to the bottom-right corner.
     */
    public TextView coverDurationView;
    /**
     * Full-size picture for a picture advert. startCountdown and onSkipClick test it for null to
     * tell the picture path from the video path.
     */
    public ImageView fullAdImageView;
    /**
     * While this view is attached to the player, onVideoResume ignores resume requests.
     */
    public ImageView pauseCoverView;
    /**
     * Index into adList of the entry being played. The last index is always the main video.
     */
    public int currentIndex;
    public List<AdItem> adList = new ArrayList<>();
    public boolean isAdVideo = false;
    public AdvertBean advertBean;
    public AdvertBean pauseAdvertBean;
    /**
     * Set by onPrepared and never cleared here; until it is set, changeAdUIState changes no views.
     */
    public boolean isPrepared = false;
    public String coverDurationTxt;
    public String pauseCoverUrl;
    public String fullAdImageUrl;
    /**
     * Used when skipping is allowed, with countdownFormat used otherwise; both take the remaining
     * seconds as their only argument.
     */
    public final String skipFormat = " 跳过 %d s ";
    public final String countdownFormat = "   %d s   ";

    public BaseAdvertVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseAdvertVideoPlayer(Context context) {
        super(context);
    }

    /**
     * Returns the parent setUp result for the first entry. A null advertBean gives a one-entry
     * list holding only the main video, and only the first picture of each picture list is used.
     */
    public boolean startAdPlay(String mainUrl, boolean cache, File cacheFile, Map<String, String> mapHeadData,
                               String title, AdvertBean advertBean, AdvertBean pauseAdvertBean) {
        this.advertBean = advertBean;
        this.pauseAdvertBean = pauseAdvertBean;
        if (pauseAdvertBean != null) {
            List<AdvertFileBean> picList = pauseAdvertBean.getPicList();
            if (picList != null && !picList.isEmpty()) {
                pauseCoverUrl = picList.get(0).getUrl();
            }
        }
        List<AdItem> urlList = new ArrayList<>();
        if (advertBean != null) {
            if (advertBean.isVideo()) {
                urlList.add(new AdItem(advertBean.getVideoUrl(), "", AdItem.TYPE_VIDEO));
            } else {
                List<AdvertFileBean> picList = advertBean.getPicList();
                if (picList != null && !picList.isEmpty()) {
                    this.fullAdImageUrl = picList.get(0).getUrl();
                }
            }
        }
        // The main video always ends the list, so currentIndex == adList.size() - 1 means it is
        // playing.
        urlList.add(new AdItem(mainUrl, title, AdItem.TYPE_IMAGE));
        return setUp(urlList, cache, 0, cacheFile, mapHeadData, true);
    }

    private boolean setUp(List<AdItem> urlList, boolean cache, int position, File
            cachePath, Map<String,
            String> mapHeadData, boolean changeState) {
        // Throws if position is outside urlList; startAdPlay passes 0 and playNext an index
        // already checked against the size.
        AdItem adItem = urlList.get(position);
        // isAdVideo must be set before changeAdUIState, which reads it to choose between adding
        // and removing overlays.
        isAdVideo = adItem.getType() == AdItem.TYPE_VIDEO;
        changeAdUIState();
        this.adList = urlList;
        this.currentIndex = position;
        this.mMapHeadData = mapHeadData;
        boolean setUpResult = setUp(adItem.getUrl(), cache, cachePath, adItem.getTitle(), changeState);
        if (!TextUtils.isEmpty(adItem.getTitle()) && this.mTitleTextView != null) {
            mTitleTextView.setText(adItem.getTitle());
        }
        return setUpResult;
    }

    /**
     * Returns at once before the first onPrepared. After that, a video advert gets its overlays,
     * and any other entry drops the skip, duration and picture views; this clears a finished
     * picture advert once the main video is prepared.
     */
    private void changeAdUIState() {
        if (!isPrepared) {
            return;
        }
        if (isAdVideo) {
            addOverlayViews();
        } else {
            removeViewIfAttached(skipView);
            skipView = null;
            removeViewIfAttached(coverDurationView);
            coverDurationView = null;
            removeViewIfAttached(fullAdImageView);
            fullAdImageView = null;
        }
    }

    /**
     * The parent check skips views that were never added or are already detached, so removal can
     * be repeated.
     */
    public final void removeViewIfAttached(View view) {
        if (view == null || view.getParent() != this) {
            return;
        }
        removeView(view);
    }

    /**
     * Each view is built once and kept in its field, so repeated calls add nothing. The skip label
     * starts INVISIBLE until a countdown or progress update gives it text.
     */
    public final void addOverlayViews() {
        if (skipView == null) {
            skipView = new TextView(getContext());
            int py = DensityUtils.dp2px(2);
            int px = DensityUtils.dp2px(3);
            skipView.setPadding(px, py, px, py);
            skipView.setTextColor(ContextCompat.getColor(getContext(), R.color.white_p80));
            skipView.setTextSize(12);
            GradientDrawable bg = new GradientDrawable();
            // The corner radius reuses the 2 dp vertical padding.
            bg.setCornerRadius(py);
            bg.setColor(ContextCompat.getColor(getContext(), R.color.percent40translucentBlack));
            skipView.setBackground(bg);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = DensityUtils.dp2px(16f);
            layoutParams.topMargin = DensityUtils.dp2px(40f);
            layoutParams.gravity = Gravity.END;
            skipView.setLayoutParams(layoutParams);
            skipView.setOnClickListener(this::onSkipClick);
            skipView.setVisibility(View.INVISIBLE);
            addView(skipView);
        }
        if (!TextUtils.isEmpty(coverDurationTxt) && coverDurationView == null) {
            coverDurationView = new TextView(getContext());
            int py = DensityUtils.dp2px(3);
            int px = DensityUtils.dp2px(8);
            coverDurationView.setPadding(px, py, px, py);
            coverDurationView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            coverDurationView.setTextSize(12);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(DensityUtils.dp2px(10));
            bg.setColor(ContextCompat.getColor(getContext(), R.color.percent40translucentBlack));
            coverDurationView.setBackground(bg);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = layoutParams.rightMargin = DensityUtils.dp2px(12);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.END;
            coverDurationView.setLayoutParams(layoutParams);
            coverDurationView.setText(coverDurationTxt);
            addView(coverDurationView);
        }
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        super.setViewShowState(view, visibility);
        // During a video advert, the small-window icon stays hidden whatever visibility the parent
        // asked for.
        if (view.getId() == R.id.icon_show_small && isAdVideo) {
            view.setVisibility(View.GONE);
        }
    }

    //控制显示UI的逻辑
    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // Puts the current entry's title back before the parent restores the inline player. The
        // index check guards against a list shorter than currentIndex.
        if (gsyVideoPlayer != null && currentIndex < adList.size()) {
            MediaItem mediaItem = adList.get(currentIndex);
            if (!TextUtils.isEmpty(mediaItem.getTitle()) && mTitleTextView != null) {
                mTitleTextView.setText(mediaItem.getTitle());
            }
        }
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer player = super.startWindowFullscreen(context, actionBar, statusBar);
        if (player != null) {
            // The cast assumes the parent builds the fullscreen player as this same class.
            BaseAdvertVideoPlayer baseAdvertVideoPlayer = (BaseAdvertVideoPlayer) player;
            if (currentIndex < adList.size()) {
                MediaItem mediaItem = adList.get(currentIndex);
                if (!TextUtils.isEmpty(mediaItem.getTitle()) && mTitleTextView != null) {
                    baseAdvertVideoPlayer.mTitleTextView.setText(mediaItem.getTitle());
                }
            }
        }
        return player;
    }

    @Override
    public void startPrepare() {
        // A pending fullAdImageUrl with no picture view means a picture advert must be shown
        // first; otherwise normal preparation runs.
        if (!TextUtils.isEmpty(fullAdImageUrl) && fullAdImageView == null) {
            fullAdImageView = new ImageView(getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            fullAdImageView.setLayoutParams(layoutParams);
            ImageLoader2.loadImage(0, getContext(), fullAdImageView, fullAdImageUrl);
            fullAdImageView.setOnClickListener(this::onFullAdClick);
            // Clearing the URL makes the next startPrepare fall through to super.startPrepare.
            // That call comes from startPlayLogic when the countdown ends or skip is pressed.
            fullAdImageUrl = null;
            addView(fullAdImageView);
            // The advert's display duration seeds the count. For example, 5 is shown first, ticks
            // show 4 down to 0, and the sixth tick reaches -1 and hands over.
            countdownSeconds = advertBean.getDisplayDuration();
            addOverlayViews();
            if (skipView != null) {
                skipView.setText(String.format(advertBean.isSupportSkip() ? skipFormat : countdownFormat, countdownSeconds));
                skipView.setVisibility(View.VISIBLE);
            }
            // This player is the manager listener while the picture shows; onCountdownTick clears
            // the listener once the count passes zero.
            getGSYVideoManager().setListener(this);
            startCountdown();
        } else {
            super.startPrepare();
        }
    }

    /**
     * Countdown interval, alive only while a picture advert is counting or waiting for resume.
     */
    public Disposable countdownDisposable;
    /**
     * Activity lifecycle subscription that keeps isResumed current during the countdown.
     */
    public Disposable lifecycleDisposable;
    /**
     * Seconds left on the picture advert. It goes negative when the count ends, and keeps falling
     * while the activity stays paused.
     */
    public int countdownSeconds;
    /**
     * Follows the activity's PAUSE and RESUME events. A finished count starts playback only while
     * this is true.
     */
    public boolean isResumed = true;

    /**
     * Disposes any running timers first, so a repeat call restarts them rather than stacking a
     * second interval. Nothing is scheduled unless both the skip label and the picture exist.
     */
    public final void startCountdown() {
        boolean wasTicking = countdownDisposable != null && !countdownDisposable.isDisposed();
        disposeTimers();
        if (skipView == null || fullAdImageView == null) return;
        // A negative count with no timer still ticking means the image ad was already handed over.
        // No timers are started, so a resume after the hand-over cannot schedule another one.
        if (countdownSeconds < 0 && !wasTicking) return;
        // The lifecycle feed is used only for an RxAppCompatActivity; with any other context,
        // isResumed keeps its last value.
        if (mContext != null && mContext instanceof RxAppCompatActivity) {
            lifecycleDisposable = ((RxAppCompatActivity) mContext).lifecycle().observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleHelper.bindToContext(mContext)).subscribe(this::onLifecycleEvent);
        }
        // The first tick comes after one second, then one per second, delivered on the main thread
        // and bound to the context's lifecycle.
        countdownDisposable = Observable.interval(1L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleHelper.bindToContext(mContext)).subscribe(this::onCountdownTick);
    }

    public final void onLifecycleEvent(ActivityEvent event) throws Exception {
        if (event == ActivityEvent.PAUSE) {
            isResumed = false;
        } else if (event == ActivityEvent.RESUME) {
            isResumed = true;
        }
    }

    public final void onCountdownTick(Long aLong) throws Exception {
        // For example, at 0 the next tick gives -1 and takes the hand-over branch. While paused,
        // the timers stay alive and each later tick repeats the check until isResumed is true.
        countdownSeconds--;
        if (countdownSeconds < 0) {
            getGSYVideoManager().setListener(null);
            if (isResumed) {
                disposeTimers();
                startPlayLogic();
            }
        } else if (skipView != null) {
            // Redraws the label with the new count on every tick.
            skipView.setText(String.format(advertBean.isSupportSkip() ? skipFormat : countdownFormat, countdownSeconds));
            skipView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each disposable is nulled after disposal, so later checks treat it as not running.
     */
    public void disposeTimers() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        if (lifecycleDisposable != null && !lifecycleDisposable.isDisposed()) {
            lifecycleDisposable.dispose();
            lifecycleDisposable = null;
        }
    }

    @Override
    public void prepareVideo() {
        super.prepareVideo();
        // Once something has played and the index is inside the list, the loading indicator stays
        // visible while the next entry prepares.
        if (mHadPlay) {
            if (currentIndex < adList.size()) {
                setViewShowState(mLoadingProgressBar, VISIBLE);
                if (mLoadingProgressBar instanceof ENDownloadView) {
                    ((ENDownloadView) mLoadingProgressBar).start();
                }
            }
        }
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        return super.onSurfaceDestroyed(surface);
    }

    @Override
    public void onVideoResume() {
        // Resume is ignored while the pause picture is attached; changeUiToPlayingShow removes it.
        // Resuming also calls startCountdown, which returns without scheduling when no picture
        // advert is showing.
        if (pauseCoverView == null || pauseCoverView.getParent() != this) {
            super.onVideoResume();
            startCountdown();
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // The flag is set after the parent prepare, so changeAdUIState sees it on this call.
        isPrepared = true;
        changeAdUIState();
    }

    @Override
    public void onAutoCompletion() {
        // If another entry follows, it plays at once and the parent's completion handling is not
        // reached.
        if (playNext()) {
            return;
        }
        super.onAutoCompletion();
    }

    @Override
    public void onCompletion() {
        releaseNetWorkState();
        // The network state is always released, but the parent completion runs only for the last
        // entry.
        if (currentIndex < adList.size() - 1) {
            return;
        }
        super.onCompletion();
    }

    public boolean playNext() {
        // Returns false on the last entry, so callers fall back to normal completion. The cache
        // setting is reused, no cache file is passed, and mSaveChangeViewTIme is reset to 0.
        if (currentIndex < adList.size() - 1) {
            currentIndex++;
            MediaItem mediaItem = adList.get(currentIndex);
            mSaveChangeViewTIme = 0;
            setUp(adList, mCache, currentIndex, null, mMapHeadData, false);
            if (!TextUtils.isEmpty(mediaItem.getTitle()) && this.mTitleTextView != null) {
                mTitleTextView.setText(mediaItem.getTitle());
            }
            startPlayLogic();
            return true;
        }
        return false;
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // Between entries, the normal state shows the loading indicator and hides the thumbnail,
        // controls and start button instead of the idle layout.
        if (mHadPlay && currentIndex < adList.size() - 1) {
            setViewShowState(mThumbImageViewLayout, GONE);
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, GONE);
            setViewShowState(mLoadingProgressBar, VISIBLE);
            setViewShowState(mBottomProgressBar, INVISIBLE);
            setViewShowState(mLockScreen, GONE);
            if (mLoadingProgressBar instanceof ENDownloadView) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        // Any pause picture is removed as soon as playback shows again.
        removeViewIfAttached(pauseCoverView);
        pauseCoverView = null;
        Debuger.printfLog("changeUiToPlayingShow");
        if (isAdVideo) {
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        } else {
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mStartButton, VISIBLE);
        }
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        updateStartImage();
    }

    @Override
    public void changeUiToPauseShow() {
        Debuger.printfLog("changeUiToPauseShow");
        // During a video advert the controls stay hidden even when paused, and no pause picture is
        // shown.
        if (isAdVideo) {
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        } else {
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mStartButton, VISIBLE);
            // Only non-advert entries get a pause picture. It is built once and dropped again by
            // changeUiToPlayingShow.
            if (!TextUtils.isEmpty(pauseCoverUrl) && pauseCoverView == null) {
                pauseCoverView = new ImageView(getContext());
                int screenWidth = CommonUtil.getScreenWidth(getContext());
                // Width is 64 percent of the screen width, and height is 9/16 of that, with
                // integer division: a 1080 px screen gives 691 by 388.
                int imageWidth = screenWidth * 64 / 100;
                int imageHeight = imageWidth * 9 / 16;
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(imageWidth, imageHeight, Gravity.CENTER);
                pauseCoverView.setLayoutParams(lp);
                ImageLoader2.loadImage(0, getContext(), pauseCoverView, pauseCoverUrl);
                pauseCoverView.setOnClickListener(this::onPauseCoverClick);
                addView(pauseCoverView);
            }
        }
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        updateStartImage();
        updatePauseCover();
    }

    public final void onPauseCoverClick(View view) {
        onAdClick(pauseAdvertBean);
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        Debuger.printfLog("changeUiToPlayingBufferingShow");
        // Video-advert buffering keeps the top and bottom bars hidden, but the loading indicator
        // is still shown.
        if (isAdVideo) {
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
        } else {
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
        }
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            // The download animation starts only from state 0, so repeated buffering calls do not
            // restart it.
            if (((ENDownloadView) mLoadingProgressBar).getCurrentState() == 0) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }
    }

    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        // currentTime > 0 skips updates that arrive before playback has begun.
        if (isAdVideo && skipView != null && currentTime > 0 && advertBean != null) {
            // Whole seconds are subtracted: 15500 ms total and 3200 ms current give 15 - 3 = 12. A
            // negative result moves on through playNext.
            long seconds = totalTime / 1000 - currentTime / 1000;
            if (seconds >= 0) {
                skipView.setText(String.format(advertBean.isSupportSkip() ? skipFormat : countdownFormat, seconds));
                skipView.setVisibility(View.VISIBLE);
            } else {
                playNext();
            }
        }
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // Both casts assume both players are this class.
        BaseAdvertVideoPlayer baseActivityVideoPlayer = (BaseAdvertVideoPlayer) from;
        BaseAdvertVideoPlayer baseActivityVideoPlayer2 = (BaseAdvertVideoPlayer) to;
        baseActivityVideoPlayer2.currentIndex = baseActivityVideoPlayer.currentIndex;
        // The same list object is shared by both players, so index changes in one refer to the
        // same entries in the other.
        baseActivityVideoPlayer2.adList = baseActivityVideoPlayer.adList;
        baseActivityVideoPlayer2.isPrepared = baseActivityVideoPlayer.isPrepared;
        baseActivityVideoPlayer2.isAdVideo = baseActivityVideoPlayer.isAdVideo;
        baseActivityVideoPlayer2.advertBean = baseActivityVideoPlayer.advertBean;
        baseActivityVideoPlayer2.pauseCoverUrl = baseActivityVideoPlayer.pauseCoverUrl;
        baseActivityVideoPlayer2.pauseAdvertBean = baseActivityVideoPlayer.pauseAdvertBean;
        super.cloneParams(from, to);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // During a video advert, a touch on the surface opens the advert and is consumed, so the
        // parent's touch handling does not run.
        if (v.getId() == R.id.surface_container) {
            if (isAdVideo) {
                onAdClick(advertBean);
                return true;
            }
        }
        return super.onTouch(v, event);
    }

    @Override
    public void hideAllWidget() {
        // For a prepared video advert, the parent's widget hiding is skipped and the current
        // visibility is kept.
        if (isPrepared && isAdVideo) {
            return;
        }
        super.hideAllWidget();
    }

    /**
     * A null bean and fast repeated taps are ignored. The click is recorded before the URL check,
     * so an advert without a URL still counts the click.
     */
    public final void onAdClick(AdvertBean bean) {
        if (bean == null) {
            return;
        }
        if (ClickUtils2.isFastDoubleClick()) {
            return;
        }
        AdvertManager.getInstance().recordClick(bean);
        String advertUrl = bean.getAdvertUrl();
        if (TextUtils.isEmpty(advertUrl)) {
            return;
        }
        RouteNavigator.openWebUrl(getContext(), advertUrl);
    }

    public final void onSkipClick(View view) {
        // When skipping is not supported, the label is only a countdown and taps on it do nothing.
        if (!advertBean.isSupportSkip()) return;
        // A picture advert stops its timers and starts the main video directly, since
        // fullAdImageUrl is already null. A video advert moves on to the next entry.
        if (fullAdImageView != null) {
            disposeTimers();
            startPlayLogic();
        } else {
            playNext();
        }
    }

    public final void onFullAdClick(View view) {
        onAdClick(advertBean);
    }

    /**
     * The text is read only when addOverlayViews first creates the duration view, so later changes
     * do not reach a view that already exists.
     */
    public void setCoverDurationTxt(String coverDurationTxt) {
        this.coverDurationTxt = coverDurationTxt;
    }
}
