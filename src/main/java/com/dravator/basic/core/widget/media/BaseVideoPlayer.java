/*
 * Extends an advert-capable video player with a mobile-data confirmation overlay, network-change
 * handling, a live-stream heartbeat and end-of-play statistics. When Wi-Fi is not connected,
 * startPlayLogic, clickStartIcon and setNetworkBgStatus go through showWifiDialog, which inflates
 * an overlay into this view or into the full-window player. Tapping the overlay's button sets the
 * shared XYVideoManager's suspended flag, and later confirmation checks let playback through once
 * it is set. A NetInfoModule listener compares each new connection type with lastNetType, and
 * EventBus messages let players remove each other's overlays. The heartbeat task reposts itself on
 * the main looper every 60 seconds until stopHeartbeat removes it, and it only exists after init
 * has run initHeartbeatTask.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.NetInfoModule;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.BaseAdvertVideoPlayer;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.BaseLiveBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import java.util.HashMap;

import app.player.NamedIndex;
import app.player.XYVideoManager;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <pre>
 * 播放器基类
 * </pre>
 */
public class BaseVideoPlayer extends BaseAdvertVideoPlayer {
    /**
     * Stays true until the first heartbeat is sent, so the first report carries a length of 0 and
     * every later one carries 60.
     */
    public boolean heartbeatFirst = true;
    /**
     * Created together with heartbeatTask in initHeartbeatTask; both are null before that, which
     * is why restartHeartbeat and stopHeartbeat check them.
     */
    public Handler handler;
    public Runnable heartbeatTask;
    /**
     * Supplies the id, name and type for heartbeats; sendHeartbeat returns without reporting while
     * this is null.
     */
    public BaseLiveBean liveBean;
    public boolean isLive;
    /**
     * Id reported by sendPlayStatistics, which skips the report when this is null or empty;
     * onCompletion fills it in before reporting.
     */
    public String traceNewsId;
    /**
     * Fallback id used on completion when the view's tag is not a NewsItemBean.
     */
    public String newsId;
    public String traceNewsTitle;

    public NetInfoModule netInfoModule;
    /**
     * Seeded from the module's current type when the module is created and overwritten after every
     * change callback, so the listener acts only when the type really changes.
     */
    public String lastNetType;//上次网络类型

    //wifi提示加载
    public View netStatusView;
    /**
     * The overlay's continue button; it is looked up again on every inflate because the overlay is
     * rebuilt each time it is shown.
     */
    public TextView netButton;

    /**
     * Registration is guarded by isRegistered because onAttachedToWindow registers again, and
     * EventBus rejects a second registration of the same subscriber.
     */
    public BaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public BaseVideoPlayer(Context context) {
        super(context);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Any existing overlay is first removed from the parent that matches the current fullscreen
     * state and cleared, so a fresh overlay is always inflated and attached to the full-window
     * player when fullscreen, otherwise to this view.
     */
    private void setNetStatusView(boolean isShow) {
        if (null != netStatusView) {
            if (isIfCurrentIsFullscreen()) {
                ViewGroup group = (ViewGroup) getFullWindowPlayer();
                if (group != null) {
                    group.removeView(netStatusView);
                }
            } else {
                removeView(netStatusView);
            }
            netStatusView = null;
        }

        if (null == netStatusView) {
            netStatusView = LayoutInflater.from(mContext).inflate(R.layout.video_net_wifi, null);
            netButton = netStatusView.findViewById(R.id.tv_network_btn);
            // The top bar holding back and share is shown only for vertical video.
            netStatusView.findViewById(R.id.net_top).setVisibility(isVerticalVideo() ? VISIBLE : GONE);
            netStatusView.findViewById(R.id.net_back).setOnClickListener(this::onNetBackClicked);
            netStatusView.findViewById(R.id.net_share).setOnClickListener(this::onNetShareClicked);
            FrameLayout mRl_network = netStatusView.findViewById(R.id.rl_network_bg);
            netButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag must be set first: startPlayLogic below checks it and would
                    // otherwise bring the confirmation straight back.
                    XYVideoManager.getInstance().setSuspended(true);
                    if (isIfCurrentIsFullscreen()) {
                        GSYVideoPlayer player = getFullWindowPlayer();
                        // In fullscreen only a paused full-window player is resumed, by clicking
                        // its own start button.
                        if (player != null && player.getCurrentState() == CURRENT_STATE_PAUSE) {
                            try {
                                player.getStartButton().performClick();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // 暂停状态下点击继续播放
                        if (mCurrentState == CURRENT_STATE_PAUSE) {
                            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                                if (mIfCurrentIsFullscreen) {
                                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, BaseVideoPlayer.this);
                                } else {
                                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, BaseVideoPlayer.this);
                                }
                            }
                            // A video that has never played and has no start-after-prepare request
                            // gets one before the manager is started.
                            if (!mHadPlay && !mStartAfterPrepared) {
                                startAfterPrepared();
                            }
                            try {
                                getGSYVideoManager().start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            setStateAndUi(CURRENT_STATE_PLAYING);
                        } else {
                            // Any state other than paused counts as a fresh start; because the
                            // suspended flag is now set, startPlayLogic skips the confirmation.
                            startPlayLogic();
                        }
                    }
                    if (isIfCurrentIsFullscreen()) {
                        ViewGroup group = (ViewGroup) getFullWindowPlayer();
                        if (group != null) {
                            group.removeView(netStatusView);
                        }
                    } else {
                        removeView(netStatusView);
                    }
                    netStatusView = null;

                }
            });
            // The empty click listener and the touch listener that returns true consume taps on
            // the overlay background, so they never reach the player beneath it.
            mRl_network.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            mRl_network.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

            if (isIfCurrentIsFullscreen()) {
                ViewGroup group = (ViewGroup) getFullWindowPlayer();
                if (group != null) {
                    group.addView(netStatusView);
                }
            } else {
                addView(netStatusView);
            }

            // Posting this player's tag makes every other subscribed player with a different tag
            // remove its own overlay (see getPlayTag(String)).
            if (!needShowWifiTip && isShow && !TextUtils.isEmpty(getPlayTag()) && !isIfCurrentIsFullscreen()) {
                EventBus.getDefault().post(getPlayTag());
            }
        } else {
            netStatusView.setVisibility(VISIBLE);
        }
    }

    /**
     * Targets of the back and share method references; subclasses override the empty onNetBack and
     * onNetShare hooks instead.
     */
    public final void onNetBackClicked(View v) {
        onNetBack();
    }

    public final void onNetShareClicked(View v) {
        onNetShare();
    }

    public void onNetBack() {
    }

    public void onNetShare() {

    }

    /**
     * Off Wi-Fi the start is diverted to the confirmation unless mobile playback was already
     * allowed through the suspended flag.
     */
    @Override
    public void startPlayLogic() {
        if (isShowNetConfirm() && !XYVideoManager.getInstance().isSuspended()) {
            showWifiDialog();
            return;
        }
        super.startPlayLogic();
    }

    /**
     * With no network at all only a toast is shown; with the suspended flag set playback starts
     * directly; otherwise the overlay is shown.
     */
    @Override
    public void showWifiDialog() {
        if (!NetworkUtils.isAvailable(mContext)) {
            Toast.makeText(mContext, getResources().getString(R.string.no_net), Toast.LENGTH_LONG).show();
            return;
        }
        if (XYVideoManager.getInstance().isSuspended()) {
            super.startPlayLogic();
        } else {
            setNetStatusView(true);
        }
    }

    /**
     * The singleton is handed the application context on every call before being returned.
     */
    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        XYVideoManager.getInstance().initContext(getContext().getApplicationContext());
        return XYVideoManager.getInstance();
    }

    /**
     * In the G2 variant a live stream restarts its heartbeat on every prepare, so each new
     * preparation sends one report at once.
     */
    @Override
    public void startPrepare() {
        super.startPrepare();
        if (SiteConfigHelper.isVariantG2() && isLive) {
            restartHeartbeat();
        }
    }

    @Override
    public void clickStartIcon() {

        if (TextUtils.isEmpty(mUrl)) {
            Debuger.printfError("********" + getResources().getString(R.string.no_url));
            return;
        }
        // Normal and error states check isShowNetConfirm without looking at the suspended flag,
        // but showWifiDialog then starts playback directly when the flag is set.
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (isShowNetConfirm()) {

                // 提示是否开启网络,开启之后自动开始播放
                showWifiDialog();
                return;
            }


            startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            // Playing toggles to paused and reports a stop callback matching the current
            // fullscreen mode.
            try {
                onVideoPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PAUSE);

            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickStopFullscreen");
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, BaseVideoPlayer.this);
                } else {
                    Debuger.printfLog("onClickStop");
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, BaseVideoPlayer.this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            // Resuming from pause asks for confirmation only while mobile playback has not yet
            // been allowed.
            if (!XYVideoManager.getInstance().isSuspended() && isShowNetConfirm()) {

                // 提示是否开启网络,开启之后自动开始播放
                showWifiDialog();
                return;
            }
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickResumeFullscreen");
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, BaseVideoPlayer.this);
                } else {
                    Debuger.printfLog("onClickResume");
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, BaseVideoPlayer.this);
                }
            }
            if (!mHadPlay && !mStartAfterPrepared) {
                startAfterPrepared();
            }
            try {
                getGSYVideoManager().start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButtonLogic();
        }
    }

    @Override
    public boolean isShowNetConfirm() {
        return !TextUtils.isEmpty(mOriginUrl) && !mOriginUrl.startsWith("android.resource")
                && !CommonUtil.isWifiConnected(getContext());
    }

    /**
     * Removing before posting leaves a single chain running; post runs the task on the next loop
     * pass, so a heartbeat is sent at once and the next one 60 seconds later.
     */
    public void restartHeartbeat() {
        if (null != handler && null != heartbeatTask) {
            handler.removeCallbacks(heartbeatTask);
            handler.post(heartbeatTask);
        }
    }

    /**
     * Each run sends a heartbeat and then reposts itself 60 * 1000 ms later on the main looper,
     * forming a chain that lasts until the task is removed.
     */
    public final void initHeartbeatTask() {
        /*心跳任务*/
        handler = new Handler(Looper.getMainLooper());
        heartbeatTask = new Runnable() {
            @Override
            public void run() {
                getNewsItemBean();
                sendHeartbeat();
                handler.postDelayed(this, 60 * 1000);
            }
        };
    }

    public void stopHeartbeat() {
        /*停止发送心跳*/
        if (null != handler && null != heartbeatTask) {
            handler.removeCallbacks(heartbeatTask);
        }
    }

    /**
     * Unsubscribes and stops the heartbeat chain before the base release, so no further events or
     * heartbeats reach this player.
     */
    @Override
    public void release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        stopHeartbeat();
        super.release();
    }

    /**
     * The screen type set here is global to the player library; mContext must be assigned before
     * initNetInfo, which takes its application context.
     */
    @Override
    public void init(Context context) {
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

        if (getActivityContext() != null) {
            //需要通过此处传递为有效的mContext
            mContext = getActivityContext();
        } else {
            mContext = context;
        }
        super.init(context);
        initNetInfo();
        resumeNetInfo();
        initHeartbeatTask();
    }

    public void resumeNetInfo() {
        if (netInfoModule != null) {
            netInfoModule.onHostResume();
        }
    }

    /**
     * Clearing the module lets onAttachedToWindow create a fresh one.
     */
    public void releaseNetInfo() {
        if (netInfoModule != null) {
            netInfoModule.onHostPause();
            netInfoModule = null;
        }
    }


    /**
     * With auto-full-by-size on, horizontal videos lock landscape and vertical ones do not,
     * whatever mLockLand holds.
     */
    @Override
    public boolean isLockLandByAutoFullSize() {
        boolean lockLand = mLockLand;
        if (isAutoFullWithSize()) {
            lockLand = !isVerticalVideo();
        }
        return lockLand;
    }

    @Override
    public void releaseVideos() {
        XYVideoManager.stopNonAudioPlayback();
    }

    /**
     * Rebuilds the network module released on detach and re-registers for EventBus messages.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (netInfoModule == null) {
            initNetInfo();
            resumeNetInfo();
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseNetInfo();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * In the G2 variant a live stream stops its heartbeat; other videos report statistics from the
     * tag's NewsItemBean, else from newsId with mTitle, and send nothing when neither is present.
     */
    @Override
    public void onCompletion() {
        super.onCompletion();
        releaseNetInfo();
        if (SiteConfigHelper.isVariantG2()) {
            NewsItemBean newsItemBean = getNewsItemBean();
            if (isLive) {
                stopHeartbeat();
            } else {
                if (null != newsItemBean) {
                    traceNewsId = newsItemBean.getContentId();
                    traceNewsTitle = newsItemBean.getTitle();
                    sendPlayStatistics();
                } else if (!TextUtils.isEmpty(newsId)) {
                    traceNewsId = newsId;
                    traceNewsTitle = mTitle;
                    sendPlayStatistics();
                }
            }
        }

    }


    /**
     * Created once per module lifetime. On a switch to WIFI it broadcasts NamedIndex(0, tag) so
     * every subscribed player drops its overlay, and it drops its own. On a switch to MOBILE while
     * the manager is playing, mobile playback has not yet been allowed and needShowWifiTip is set,
     * it clicks the start button, which pauses through clickStartIcon, and shows the overlay;
     * exceptions there are swallowed.
     */
    public final void initNetInfo() {
        if (netInfoModule == null) {
            netInfoModule = new NetInfoModule(mContext.getApplicationContext(), new NetInfoModule.NetChangeListener() {
                @Override
                public void changed(String newStatus) {
                    if (!lastNetType.equals(newStatus)) {
                        if (TextUtils.equals(newStatus, "WIFI")) {
                            if (!TextUtils.isEmpty(getPlayTag())) {
                                EventBus.getDefault().post(new NamedIndex(0, getPlayTag()));
                            }
                            if (netStatusView != null) {
                                if (isIfCurrentIsFullscreen()) {
                                    ViewGroup group = (ViewGroup) getFullWindowPlayer();
                                    if (group != null) {
                                        group.removeView(netStatusView);
                                    }
                                } else {
                                    removeView(netStatusView);
                                }
                                netStatusView = null;
                            }
                        } else if (TextUtils.equals(newStatus, "MOBILE")) {
                            //如果手动允许 mobile 播放，不再弹出提示
                            try {
                                if (XYVideoManager.getInstance().isPlaying() && !XYVideoManager.getInstance().isSuspended()) {
                                    if (needShowWifiTip) {
                                        if (isIfCurrentIsFullscreen()) {
                                            GSYVideoControlView player = (GSYVideoControlView) getFullWindowPlayer();
                                            if (player != null) {
                                                player.getStartButton().performClick();
                                            }
                                        } else {
                                            getStartButton().performClick();
                                        }
                                        showWifiDialog();
                                    }
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                    lastNetType = newStatus;
                }
            });
            // Seeding with the real current type keeps the first callback from counting an
            // unchanged connection as a change.
            lastNetType = netInfoModule.getCurrentConnectionType();
        }
    }

    /**
     * For example the first call sends heartbeatLength "0" and later calls send "60", matching the
     * 60-second repost interval.
     */
    public final void sendHeartbeat() {
        if (null == liveBean) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("id", liveBean.getSourceId());
        map.put("title", liveBean.getSourceName());
        map.put("heartbeatLength", String.valueOf(heartbeatFirst ? 0 : 60));
        map.put("source_type", liveBean.getLiveType());
        AppStatisticUtils.getInstance().trackTimer(map);
        heartbeatFirst = false;

    }

    /**
     * The video counts as complete only when position equals duration exactly: 30000 and 30000
     * give "1", 29950 and 30000 give "0"; content_length is the duration as a decimal string.
     */
    public final void sendPlayStatistics() {
        if (TextUtils.isEmpty(traceNewsId)) {
            return;
        }
        long currentPosition = getGSYVideoManager().getCurrentPosition();
        long duration = getGSYVideoManager().getDuration();
        String isComplete = currentPosition == duration ? "1" : "0";
        HashMap<String, String> map = new HashMap<>();
        map.put("id", traceNewsId);
        map.put("title", traceNewsTitle);
        map.put("content_length", (duration + ""));
        map.put("is_complete", isComplete);
        AppStatisticUtils.getInstance().trackRead(map);
    }

    /**
     * Handles String events posted by setNetStatusView: a player whose tag differs from the posted
     * one removes its overlay, so only the posting player keeps one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPlayTag(String name) {
        if (!TextUtils.equals(mPlayTag, name) && netStatusView != null) {
            if (isIfCurrentIsFullscreen()) {
                ViewGroup group = (ViewGroup) getFullWindowPlayer();
                if (group != null) {
                    group.removeView(netStatusView);
                }
            } else {
                removeView(netStatusView);
            }
            netStatusView = null;
        }
    }

    /**
     * Index 0 is posted on a switch to Wi-Fi, and every registered player drops its overlay
     * regardless of tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMediaNet(NamedIndex name) {
        if (name != null && name.index == 0 && netStatusView != null) {
            if (isIfCurrentIsFullscreen()) {
                ViewGroup group = (ViewGroup) getFullWindowPlayer();
                if (group != null) {
                    group.removeView(netStatusView);
                }
            } else {
                removeView(netStatusView);
            }
            netStatusView = null;
        }
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public BaseLiveBean getLiveBean() {
        return liveBean;
    }

    public void setLiveBean(BaseLiveBean liveBean) {
        this.liveBean = liveBean;
    }

    /**
     * Returns null when the view tag is unset or of any other type.
     */
    public NewsItemBean getNewsItemBean() {
        Object tag = getTag();
        if (null != tag && tag instanceof NewsItemBean) {
            return (NewsItemBean) tag;
        }
        return null;
    }

    public String getTraceNewsId() {
        return traceNewsId;
    }

    public void setTraceNewsId(String traceNewsId) {
        this.traceNewsId = traceNewsId;
    }

    public String getTraceNewsTitle() {
        return traceNewsTitle;
    }

    public void setTraceNewsTitle(String traceNewsTitle) {
        this.traceNewsTitle = traceNewsTitle;
    }

    public View getNetStatusView() {
        return netStatusView;
    }

    /**
     * GONE removes the overlay; any other value goes through showWifiDialog, which may instead
     * toast when offline or start playback when the suspended flag is set.
     */
    public void setNetworkBgStatus(int visibility) {
        if (visibility == GONE) {
            if (null != netStatusView) {
                if (isIfCurrentIsFullscreen()) {
                    ViewGroup group = (ViewGroup) getFullWindowPlayer();
                    if (group != null) {
                        group.removeView(netStatusView);
                    }
                } else {
                    removeView(netStatusView);
                }
                netStatusView = null;
            }
        } else {
            showWifiDialog();
        }
    }
}
