/*
 * Plays one media item in a vertical video screen. On creation and on each new intent, initData
 * reads a MediaBean from the intent and asks the presenter for the content detail.
 * handleMediaContentDetail then replaces mediaBean, loads the player and starts looping lazy
 * playback. Player button clicks return through the ViewClickActionInterface methods, which send
 * praise, follow and collect requests to the presenter; the matching handle* callbacks update
 * mediaBean and the player's counters. onStart switches the global player and cache factories to
 * the Exo2 classes and onDestroy puts back the ones captured on the first onStart, so that order
 * is required.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.DeletePaiPaiLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.AddCollectionEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.subscribe.VerticalVideoPresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.wrapper.subscribe.VerticalVideoWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.HashMap;
import java.util.Map;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;

import app.comment.CommentController;

import dialog.LoadingDialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.yhao.floatwindow.FloatWindow;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import app.news.comment.CommentBottomSheet;

import org.greenrobot.eventbus.ThreadMode;

import app.player.XYVideoManager;

import app.session.UserManager;

import stats.AdStatsManager;

import summary.NewsSummary;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

import app.ui.NewsPropertiesHelper;
import app.ui.PageInfoUtils;
import app.ui.RouteNavigator;
import app.ui.ShareHelper2;
import app.ui.StatusBarHelper;

/**
 * Opened through ARouter at this path; initData calls ARouter inject so routed fields are filled
 * before the intent extra is read.
 */
@Route(path = "/subscribe/MediaVerticalVideoActivity")
public class MediaVerticalVideoActivity extends BaseActivity<VerticalVideoPresenter> implements VerticalVideoWrapper.View, CommentController.MListListener, XYVerticalPlayer.ViewClickActionInterface {

    /**
     * Bound from floatView in bindViews and used without null checks by most handlers, so initData
     * must run before any click or presenter callback.
     */
    public XYVerticalPlayer videoPlayer;
    public EmptyLayout emptyLayout;
    /**
     * Starts as the parcel stored under "live_media_bean" and is replaced by the server result in
     * handleMediaContentDetail; requestContentDetail, the click handlers and the handle* callbacks
     * dereference it directly.
     */
    public MediaBean mediaBean;
    /**
     * Cleared on every initData, so each item opened through onNewIntent reports its first
     * playback start once.
     */
    public boolean startReported;

    /**
     * Holds the CommentController this activity listens to; the old one is released before a new
     * one is made and again in onDestroy.
     */
    public CommentController shareHelper;
    public VerticalVideoWrapper.Presenter presenter;
    public CommentBottomSheet commentDialog;

    /**
     * Set from hashCode() and joined with the content id as a string key, for example prefix 12345
     * and id "abc" give "12345abc", so saved play positions are scoped to this activity object.
     */
    public int progressKeyPrefix;
    public LocalDataManager playRecordManager;
    /**
     * The global cache manager found before this screen switched to Exo2, kept so onDestroy can
     * restore its class.
     */
    public ICacheManager cacheManager;
    /**
     * Null until the first onStart, and it doubles as the flag that the original globals have been
     * captured.
     */
    public IPlayerManager videoPlayerManager;

    @Override
    public int getContentView() {
        return R.layout.activity_media_vertical_video;
    }

    @Override
    public void initData() {
        bindViews(floatView);
        // onNewIntent reruns initData on the same object, so the prefix stays the same and keys
        // saved earlier still match.
        progressKeyPrefix = hashCode();
        playRecordManager = new LocalDataManager(this);
        ARouter.getInstance().inject(this);
        startReported = false;

        // On a rerun from onNewIntent the previous controller is released first, so two listeners
        // are never attached to the activity.
        if (shareHelper != null) {
            shareHelper.release();
        }
        shareHelper = new CommentController(activity);
        shareHelper.setMListListener(this);
        // Must be read before requestContentDetail below, which takes the content id from it.
        mediaBean = getIntent().getParcelableExtra("live_media_bean");
        // The presenter is built and started once; later intents reuse it, and onDestroy nulls it.
        if (presenter == null) {
            presenter = new VerticalVideoPresenter(context, this);
            presenter.start();
        }
        // Only the detail request is sent here; the video source is set later in
        // handleMediaContentDetail, while setupVideoPlayer only installs UI state and callbacks.
        requestContentDetail();
        setupVideoPlayer();
    }

    @Override
    public boolean useTransparentStatusBar() {
        return true;
    }


    private void bindViews(View rootView) {
        videoPlayer = rootView.findViewById(R.id.video_view);
        emptyLayout = rootView.findViewById(R.id.empty_view);
    }

    /**
     * Runs on every onStart; the managers are captured only on the first call, since after a
     * stop/start cycle the global values are already the Exo2 managers this activity set itself.
     */
    private void initPlayerManagers() {
        if (videoPlayerManager == null) {
            videoPlayerManager = PlayerFactory.getPlayManager();
            cacheManager = CacheFactory.getCacheManager();
        }
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);
    }

    /**
     * Returns an empty PageInfoBean when mediaBean is null, so reporting calls in onDestroy and
     * the handlers still get a bean.
     */
    private PageInfoBean buildPageInfo() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (mediaBean != null) {
            pageInfoBean.setContentId(mediaBean.getId());
            pageInfoBean.setUrl(mediaBean.getUrl());
            pageInfoBean.setTitle(mediaBean.getTitle());
            pageInfoBean.setContentType(mediaBean.getContentType());
            pageInfoBean.setPubTime(mediaBean.getPublishTime());
            pageInfoBean.setMediaId(mediaBean.getMediaId());
        }
        return pageInfoBean;
    }

    private void setupVideoPlayer() {
        // The start button is hidden and driven through performClick from oneClick,
        // afterReleaseStopTracking and mediaClick.
        videoPlayer.getStartButton().setVisibility(View.GONE);
        videoPlayer.getTopLayout().setVisibility(View.VISIBLE);
        // Because useTransparentStatusBar returns true, the top bar is padded by the status bar
        // height so it is not drawn under it.
        StatusBarHelper.addStatusBarHeight(context, videoPlayer.getTopLayout());

        // The callbacks keep the progress view visible while nothing plays (completion, stop,
        // start error, paused) and hide it once playback is prepared or resumed.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                Logger2.i(hashCode() + "onAutoComplete: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                Logger2.i(hashCode() + "onClickBlank: ");
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                Logger2.i(hashCode() + "onClickResume: ");
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
                Logger2.i(hashCode() + "onClickStartError: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                Logger2.i(hashCode() + "onClickStartIcon: ");
                // Visibility follows whatever isPlaying reports when this callback runs.
                if (videoPlayer.getGSYVideoManager().isPlaying()) {
                    videoPlayer.getProgress().setVisibility(View.GONE);
                } else {
                    videoPlayer.getProgress().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                Logger2.i(hashCode() + "onClickStartThumb: ");
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                Logger2.i(hashCode() + "onClickStop: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                Logger2.i(hashCode() + "onPlayError: ");
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                Logger2.i(hashCode() + "onPrepared: ");
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                videoPlayer.getTopLayout().setVisibility(View.VISIBLE);
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                Logger2.i(hashCode() + "onStartPrepared: ");
                // report the first start of playback only once
                if (!startReported && mediaBean != null) {
                    startReported = true;
                    AppStatisticUtils.getInstance().reportVideoStart(AnalyticsParamsBuilder.mediaParamsDefault(mediaBean));
                }

            }
        });
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    /**
     * Follow events for other media are ignored; an isSubscribe of 1 sets the player to followed
     * and any other value clears it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent event) {
        if (mediaBean == null || !TextUtils.equals(event.getMediaId(), mediaBean.getMediaId())) {
            return;
        }

        videoPlayer.setFollowState(event.getIsSubscribe() == 1);
    }

    private void gotoCommentDetail() {
        if (mediaBean == null) {
            return;
        }
        // Any open sheet is dismissed and dropped first, so only one comment sheet exists at a
        // time.
        if (commentDialog != null) {
            commentDialog.dismiss();
            commentDialog = null;
        }
        commentDialog = CommentBottomSheet.newInstance(mediaBean.getId(), mediaBean.getIsComment(), mediaBean.getIsShield(), buildPageInfo());
        // The sheet reports added or removed comments, which updateCommentCount applies to the
        // player's counter.
        commentDialog.setCountListener((isAdd, count) -> updateCommentCount(isAdd, count));
        commentDialog.show(getSupportFragmentManager());
    }

    /**
     * Chooses the request by the current isPraise, where 1 means praised; mediaBean is not changed
     * here but later in handleMediaAddPraise or handleMediaDelPraise.
     */
    public final void togglePraise() {
        AddPraiseParams params = new AddPraiseParams();
        params.setContentId(mediaBean.getId());
        params.setUserId(UserManager.getInstance().getUserId());
        if (mediaBean.getIsPraise() == 1) {
            presenter.requestMediaDelPraise(params);
            AppStatisticUtils.getInstance().trackAction(AnalyticsParamsBuilder.mediaParamsDefault(mediaBean));
        } else {
            presenter.requestMediaAddPraise(params);
            AppStatisticUtils.getInstance().trackForm(AnalyticsParamsBuilder.mediaParamsDefault(mediaBean));
        }
        // Passes true when this click adds a praise, because isPraise has not been updated yet.
        PageInfoUtils.reportPage(mediaBean.getIsPraise() != 1, buildPageInfo());
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    @Override
    public void commentClick(View view) {
        gotoCommentDetail();
    }

    /**
     * Sends a follow request on every click; handleFollowMedia then marks the player followed.
     */
    @Override
    public void followClick(View view) {
        FollowMediaParams params = new FollowMediaParams();
        params.mediaId = (mediaBean.getMediaId());
        params.userId = (UserManager.getInstance().getUserId());
        presenter.requestFollowMedia(params);
    }

    /**
     * Reuses the hidden start button so a tap toggles play the same way.
     */
    @Override
    public void oneClick() {
        videoPlayer.getStartButton().performClick();
    }

    @Override
    public void praiseClick(View view) {
        togglePraise();
    }

    /**
     * A new callback is set on the shared ShareHelper2 instance on each click, replacing any
     * earlier one.
     */
    @Override
    public void shareClick(View view) {
        ShareInfo shareInfo = ShareInfo.getShareInfo(mediaBean);
        shareInfo.setmListPattern(8);
        ShareHelper2.getInstance().setShareCallback(new ShareHelper2.ShareCallback() {
            @Override
            public void onCollectChanged(int collect) {
                MediaAddCollectParams params = new MediaAddCollectParams();
                params.setContentId(mediaBean.getId());
                params.setMediaId(mediaBean.getMediaId());
                params.setUserId(UserManager.getInstance().getUserId());
                // A collect value of 0 means the item is not collected yet, so the request adds
                // it; any other value removes it.
                if (collect == 0) {
                    presenter.requestMediaAddCollect(params);
                    PageInfoUtils.onPageEmpty(buildPageInfo());
                } else {
                    presenter.requestMediaDelCollect(params);
                }
            }

            // Each dismissal raises the local share count by one, for example 5 becomes 6, and the
            // player shows the new value.
            @Override
            public void onDismiss() {
                int count = mediaBean.getShareCount();
                mediaBean.setShareCount(count + 1);
                if (videoPlayer != null) {
                    videoPlayer.setShareCount(mediaBean.getShareCount());
                }
            }
        });
        ShareHelper2.getInstance().showShareSheetWithMode(activity, shareInfo, false);
    }

    /**
     * Left empty on purpose of the interface contract: position saving happens in
     * afterReleaseStopTracking instead.
     */
    @Override
    public void startTracking() {

    }

    @Override
    public void stopTracking() {

    }

    /**
     * The map has one entry and is saved only for a positive position, so a release at 0 keeps any
     * older saved value.
     */
    @Override
    public void afterReleaseStopTracking(long currentPosition) {
        Map<String, Long> contentPlayRecordMap = new HashMap<>();
        String cacheKey = progressKeyPrefix + mediaBean.getId();
        contentPlayRecordMap.put(cacheKey, currentPosition);
        if (playRecordManager != null && currentPosition > 0) {
            playRecordManager.saveStringLongMap(contentPlayRecordMap, cacheKey);
        }
        // After saving, the start button is clicked to change play state once the user stops
        // seeking.
        videoPlayer.getStartButton().performClick();
    }

    /**
     * Needs mediaBean set from the intent extra; the answer comes back through
     * handleMediaContentDetail or handleError.
     */
    public final void requestContentDetail() {
        MediaContentDetailParams params = new MediaContentDetailParams();
        params.setContentId(mediaBean.getId());
        presenter.requestMediaContentDetail(params);
    }

    /**
     * Adds or subtracts the delta from the count the player shows, for example 10 with isAdd and
     * count 2 gives 12, and 10 with count 3 removed gives 7.
     */
    public final void updateCommentCount(boolean isAdd, int count) {
        int commentNum = videoPlayer.getCommentNum();
        videoPlayer.setCommentCount(isAdd ? commentNum + count : commentNum - count);
    }


    /**
     * Marks the item collected, shows a toast and posts AddCollectionEvent with the content id so
     * EventBus subscribers elsewhere can react.
     */
    @Override
    public void handleAddCollect(NewsCollectBean result) {
        mediaBean.setIsCollect(1);
        ToastUtils2.show(getString(R.string.coll_success));
        PageInfoUtils.onPageEmpty(buildPageInfo());
        if (mediaBean != null) {
            EventBus.getDefault().post(new AddCollectionEvent(mediaBean.getId()));
            AppStatisticUtils.getInstance().trackUpload(AnalyticsParamsBuilder.mediaParamsDefault(mediaBean));
        }
    }

    @Override
    public void handleAddComment(CommonResponse model) {
    }

    /**
     * Raises the praise count by one and sets isPraise to 1; updatePraiseView then redraws the
     * player from mediaBean's values.
     */
    @Override
    public void handleAddPraise(NewsPraiseBean result) {
        mediaBean.setPraiseCount(mediaBean.getPraiseCount() + 1);
        mediaBean.setIsPraise(1);
        updatePraiseView(1);
    }

    @Override
    public void handleCancelCollect(NewsCollectBean result) {
        mediaBean.setIsCollect(0);
        ToastUtils2.show(getString(R.string.coll_cancel));
        if (mediaBean != null) {
            AppStatisticUtils.getInstance().trackImpression(AnalyticsParamsBuilder.mediaParamsDefault(mediaBean));
        }
    }

    /**
     * Lowers the count through addPraise(false), clears isPraise and redraws from mediaBean.
     */
    @Override
    public void handleCancelPraise(NewsPraiseBean result) {
        mediaBean.addPraise(false);
        mediaBean.setIsPraise(0);
        updatePraiseView(0);
    }

    /**
     * Deletion succeeded: the loading dialog is closed, the server message shown and the screen
     * finished.
     */
    @Override
    public void handleDeletePai(CommonResponse model) {
        LoadingDialogUtils.dismissLoading();
        ToastUtils2.show(model._response);
        finish();
    }

    /**
     * The logic name is compared, ignoring case, with the full class names of the logic classes;
     * only a delete failure also closes the loading dialog, and other names are ignored.
     */
    @Override
    public void handleError(boolean isFailListener, String logicName, int htmlCode, String errorMsg) {
        if (RequestNewsDetailLogic.class.getName().equalsIgnoreCase(logicName)) {
            ToastUtils2.show(errorMsg);
        } else if (AddCollectLogic.class.getName().equalsIgnoreCase(logicName)) {
            ToastUtils2.show(errorMsg);
        } else if (CancelCollectLogic.class.getName().equalsIgnoreCase(logicName)) {
            ToastUtils2.show(errorMsg);
        } else if (logicName.equalsIgnoreCase(NewsAddPraiseLogic.class.getName())) { // 新闻点赞
            ToastUtils2.show(errorMsg);
        } else if (logicName.equalsIgnoreCase(NewsCancelPraiseLogic.class.getName())) { // 新闻取消点赞
            ToastUtils2.show(errorMsg);
        } else if (logicName.equalsIgnoreCase(DeletePaiPaiLogic.class.getName())) {
            LoadingDialogUtils.dismissLoading();
            ToastUtils2.show(errorMsg);
        }
    }

    /**
     * Sets the player to followed whatever the response holds; MediaFollowHandle can change it
     * later from an event.
     */
    @Override
    public void handleFollowMedia(CommonResponse model, FollowMediaParams params) {
        videoPlayer.setFollowState(true);
    }

    @Override
    public void handleMChildComments(MNewsCommentListResponse model, String parentId) {
    }

    @Override
    public void handleMComments(MNewsCommentListResponse model) {
    }

    @Override
    public void handleMediaAddPraise(NewsPraiseBean result) {
        // Uses the count returned by addPraise(true) as the new total shown with isPraise 1.
        int count = mediaBean.addPraise(true);
        videoPlayer.setPraiseState(count, 1);
    }

    /**
     * The server result becomes the new mediaBean, so later handlers see the server's counts and
     * flags rather than the intent copy.
     */
    @Override
    public void handleMediaContentDetail(MediaBean result) {
        mediaBean = result;
        AppStatisticUtils.getInstance().removeDisabledEvent(mediaBean.getId());
        if (AppFeatureConfig.isVideoNewsNeedReadPoint()){
            AppStatisticUtils.getInstance().trackAdClick(AnalyticsParamsBuilder.mediaParamsDefault(mediaBean));
        }
        PageInfoUtils.reportError(buildPageInfo());
        // For states 2 and 4 only the empty layout is set and the method returns, so no video
        // source is set and no click interface is attached.
        if (mediaBean.getState() == 2 || mediaBean.getState() == 4) {
            emptyLayout.setErrorType(9);
            return;
        }


        videoPlayer.setMediaData(result);

        videoPlayer.setMediaDetail(result);


        videoPlayer.loadCover(result.getCoverImg_s(), R.drawable.vc_default_image_9_16);
        // 播放链接
        videoPlayer.setUpLazy(result.getMoVideoPath(), true, null, null, null);
        videoPlayer.setPlayTag(result.getMoVideoPath());
        // Replaces the default fullscreen handling with a direct switch to window fullscreen.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                //直接横屏
                videoPlayer.startWindowFullscreen(context, false, true);
            }
        });


        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        // Looping keeps the video repeating, and startPlayLogic must come after every option above
        // so playback starts with them.
        videoPlayer.setLooping(true);

        videoPlayer.startPlayLogic();
        // The item counts as paid when its price is above 0 and as bought when isPaid is above 0;
        // the price is passed as text.
        videoPlayer.setPayInfo(mediaBean.getPrice() > 0, mediaBean.getIsPaid() > 0, mediaBean.getPrice() + "", mediaBean.getContentType(), mediaBean.getId());
        // Player clicks reach this activity only from here on, so before the detail arrives the
        // buttons do not reach these handlers.
        videoPlayer.setViewClickActionInterface(this);
        NewsPropertiesHelper.updateReadCount(new NewsItemBean(mediaBean.getId(), mediaBean.getContentType()));
    }

    @Override
    public void handleMediaDelPraise(NewsPraiseBean result) {
        int count = mediaBean.addPraise(false);
        videoPlayer.setPraiseState(count, 0);
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult result) {

    }

    @Override
    public void handleRequestError(String msg, int errorCode) {
        ToastUtils2.show(msg);
    }

    /**
     * Skipped when this activity is on top, so it only takes in changes made on another screen
     * while this one is below it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleState(PaiPraiseStateEvent event) {
        if (isTopActivity()) {
            return;
        }
        // Counts below 0 are ignored for comments and praise, and the share count is applied only
        // above 0.
        if (event.getCommentCount() >= 0) {
            mediaBean.setCommentCount(event.getCommentCount());
            videoPlayer.setCommentState(event.getCommentCount(), mediaBean.getIsComment(), mediaBean.getIsShield());
        }

        if (event.getPraiseCount() >= 0) {
            mediaBean.setPraiseCount(event.getPraiseCount());
            mediaBean.setIsPraise(event.getIsPraise());
            videoPlayer.setPraiseState(event.getPraiseCount(), event.getIsPraise());
        }
        if (event.getShareCount() > 0) {
            mediaBean.setShareCount(event.getShareCount());
            videoPlayer.setShareCount(event.getShareCount());
        }
    }

    /**
     * Restores the classes captured in initPlayerManagers; it depends on onStart having run, since
     * both fields are dereferenced here.
     */
    private void releasePlayerManagers() {
        PlayerFactory.setPlayManager(videoPlayerManager.getClass());
        CacheFactory.setCacheManager(cacheManager.getClass());
    }

    /**
     * Draws from mediaBean's praise count and isPraise, so callers update mediaBean first.
     */
    private void updatePraiseView(int isPraise) {
        videoPlayer.setPraiseState(mediaBean.getPraiseCount(), mediaBean.getIsPraise());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes before initData so the new extra is the one read.
        setIntent(intent);
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            // Pauses this player, then the shared manager pauses its non-audio playback.
            videoPlayer.onVideoPause();
        }
        XYVideoManager.pauseNonAudio();

        // Ends ad page tracking with a summary of the current item and logs time since enterTime,
        // which onResume starts again.
        if (mediaBean != null) {
            NewsSummary newsSummary = new NewsSummary();
            newsSummary.setId(mediaBean.getId());
            newsSummary.setTitle(mediaBean.getTitle());
            newsSummary.setUrl(mediaBean.getUrl());
            newsSummary.setPublishTime(mediaBean.getPublishTime());
            newsSummary.setChannelId(mediaBean.getChannelId());
            newsSummary.setCoverImg(mediaBean.getCoverImg_s());
            AdStatsManager.getInstance().onPageEnd(newsSummary);

            AppStatisticUtils.getInstance().trackTimed(enterTime, AnalyticsParamsBuilder.mediaParamsDefault(mediaBean));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Non-audio playback resumes only on Wi-Fi; on other networks it stays paused until the
        // user starts it.
        if (CommonUtil.isWifiConnected(context)) {
            XYVideoManager.resumeNonAudio();
        }

        if (mediaBean != null) {
            AdStatsManager.getInstance().setPageName("NewsView");
            NewsSummary newsSummary = new NewsSummary();
            newsSummary.setId(mediaBean.getId());
            newsSummary.setTitle(mediaBean.getTitle());
            newsSummary.setUrl(mediaBean.getUrl());
            newsSummary.setPublishTime(mediaBean.getPublishTime());
            newsSummary.setChannelId(mediaBean.getChannelId());
            newsSummary.setCoverImg(mediaBean.getCoverImg_s());
            AdStatsManager.getInstance().onPageStart(newsSummary);
            AppStatisticUtils.getInstance().trackPageView(AnalyticsParamsBuilder.mediaParamsDefault(mediaBean));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Captures the globals on the first call and switches to Exo2 before the player prepares.
        initPlayerManagers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released before the factory classes are restored.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        releasePlayerManagers();
        // Shared non-audio playback is stopped only when no float window is showing, so a floating
        // player keeps running.
        if (!FloatWindow.isShowing()) {
            XYVideoManager.stopNonAudioPlayback();
        }

        // Reports page duration with a factor of 1 and enterTime, even when mediaBean is null,
        // through the empty bean from buildPageInfo.
        PageInfoUtils.reportDuration(buildPageInfo(), 1d, enterTime);

        if (mediaBean != null) {
            AppStatisticUtils.getInstance().trackPageExit();
            AppStatisticUtils.getInstance().trackTimed(enterTime, AnalyticsParamsBuilder.mediaParamsDefault(mediaBean));
        }

        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }

        if (shareHelper != null) {
            shareHelper.release();
        }
    }

    @Override
    public void setPresenter(VerticalVideoWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void mediaClick(View view) {
        // Playing video is paused through the start button before leaving for the detail screen.
        if (videoPlayer.getGSYVideoManager().isPlaying()) {
            videoPlayer.getStartButton().performClick();
        }
        Map<String, Long> contentPlayRecordMap = new HashMap<>();
        String cacheKey = progressKeyPrefix + mediaBean.getId();
        long playPosition = videoPlayer.getGSYVideoManager().getCurrentPosition();
        // Only a positive position enters the map, yet saveStringLongMap is called with the key
        // even when the map is empty.
        if (playPosition > 0) {
            contentPlayRecordMap.put(cacheKey, playPosition);
        }
        if (playRecordManager != null) {
            playRecordManager.saveStringLongMap(contentPlayRecordMap, cacheKey);
        }
        // Opens the media detail screen for the current item after its position is saved.
        RouteNavigator.openMediaDetailFromBean(mediaBean);
    }
}
