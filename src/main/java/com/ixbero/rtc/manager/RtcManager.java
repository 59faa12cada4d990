/*
 * Runs audio/video calls as a single shared manager that ties together an RTC engine, a ring-tone
 * SoundPool, a one-second call timer and two WebSocket handlers. initRtcEngine builds the engine
 * and registers callbacks. Most callbacks that change remote users hop to the main thread, update
 * userMap and then forward to the RtcEngineEventListener or RtcEngineNotifyListener set by the
 * caller. The "rtc" socket field is filled by whichever of the two connect methods runs first. The
 * zero socket is kept separately. releaseAll tears everything down and clears INSTANCE, so the
 * next getInstance builds a fresh manager with default flags.
 */
package com.ixbero.rtc.manager;

import android.content.Context;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.SoundPool;
import android.text.TextUtils;
import android.view.Surface;

import io.reactivex.Observable;

import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.alivc.rtc.AliRtcRemoteUserInfo;
import com.ixbero.reporterconnect.ReporterConnectParam;
import com.ixbero.reporterconnect.net.ConnectWebSocket;
import com.ixbero.reporterconnect.socket.ConnectSocketEventListener;
import com.ixbero.rtc.net.socket.OkWebSocket;
import com.ixbero.rtc.net.socket.SocketEventListener;
import com.ixbero.rtc.net.socket.SocketHandler;
import com.ixbero.rtc.net.socket.ZeroWebSocket;
import com.ixbero.rtc.util.NamedThreadFactory;
import com.ixbero.rtc.util.RtcLogTool;
import com.ixbero.rtc.view.chat.ChatUser;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.webrtc.sdk.SurfaceInfo;
import org.webrtc.sdk.SurfaceListener;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.webrtc.sdk.SophonSurfaceView;

public class RtcManager {

    /**
     * Written only in getInstance and releaseAll. volatile lets the double-checked lock in
     * getInstance see a fully built instance.
     */
    private static volatile RtcManager INSTANCE;

    private SoundPool soundPool;
    /**
     * SoundPool sample IDs, assigned on the "rtc-load-sound" thread and read by the load-complete
     * listener and playSound, hence volatile. They stay 0 until loading has been started.
     */
    private volatile int callingRingId;
    private volatile int hangUpRingId;
    /**
     * -1 means the matching stream is not playing. playSound starts a stream only while its ID is
     * -1, so repeated calls do not stack rings.
     */
    private int callingStreamId = -1;
    private int hangUpStreamId = -1;
    /**
     * -1 means setSoundResource has not supplied a resource. playSound does nothing while either
     * ID is -1.
     */
    private int callingResId = -1;
    private int handUpResId = -1;
    private RtcCallingTimeListener callingTimeListener;
    /**
     * Seconds counted since the last successful join. It is raised on the executor thread and set
     * back to 0 only in releaseAll.
     */
    private int callingTime;
    /**
     * One thread, created in the constructor. releaseAll shuts it down and nulls it, and also
     * clears INSTANCE so a new manager gets a new executor.
     */
    private ScheduledThreadPoolExecutor callingExecutor;
    private ScheduledFuture<?> callingFuture;
    private boolean isAudioMute;//RTC通话时麦克风是否静音, 默认不静音
    private boolean isVideoMute = true;//RTC通话时摄像头是否静音, 默认静音
    private boolean isAheadCamera = true;
    /**
     * Starts true to match enableSpeakerphone(true) in initRtcEngine.
     */
    private boolean audioSpeaker = true;
    private AliRtcEngine mAliRtcEngine;//rtc音视频引擎
    /**
     * Built lazily by startPreview and reused by later calls to it. setVideoCanvas can replace it.
     */
    private AliRtcEngine.AliRtcVideoCanvas mMainVideoCanvas;
    /**
     * Also read by the sound load listener to decide whether the calling ring should start once
     * loaded.
     */
    private RtcChatStatus callStatus = RtcChatStatus.CHAT_IDLE;
    /**
     * Remote users keyed by user ID, kept in first-insertion order. Replacing an entry keeps its
     * position.
     */
    private LinkedHashMap<String, ChatUser> userMap = new LinkedHashMap<>();
    private ChatUser mainScreenUserData = new ChatUser();
    /**
     * Shared by connectRtcSocket (OkWebSocket) and connectReporterRtcSocket (ConnectWebSocket).
     * Whichever runs while this is null opens the socket, and the other is skipped until
     * closeRtcSocket.
     */
    private SocketHandler socketHandler;
    private SocketHandler zeroSocket;
    private RtcEngineEventListener engineEventListener;
    private RtcEngineNotifyListener engineNotifyListener;
    /**
     * Created on first use. Counts "very bad" downlink reports per uid, wrapping back to 0 at 10.
     */
    private Map<String, Integer> networkBadCountMap;

    private RtcManager() {
        callingExecutor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory("rtc-calling-time"));
    }

    /**
     * Used for online notices: no canvas, and both stream flags false.
     */
    private ChatUser convertRemoteUserInfo(AliRtcRemoteUserInfo aliRtcRemoteUserInfo) {
        return convertRemoteUserInfo(aliRtcRemoteUserInfo, null, false, false);
    }

    /**
     * Returns the given canvas unchanged if it already has a view. Otherwise it returns a new
     * canvas holding a new SophonSurfaceView, so each remote track can always be bound to a
     * surface.
     */
    private AliRtcEngine.AliRtcVideoCanvas createCanvasIfNull(Context context, AliRtcEngine.AliRtcVideoCanvas canvas) {
        if (canvas == null || canvas.view == null) {
            canvas = new AliRtcEngine.AliRtcVideoCanvas();
            canvas.view = new SophonSurfaceView(context);
        }
        return canvas;
    }

    /**
     * Each tick adds one second. Scheduled at a one-second fixed rate, the third tick calls
     * onCalling(3). The listener runs on the "rtc-calling-time" thread, not the main thread.
     */
    private Runnable getCallingRunnable() {
        return () -> {
            int time = callingTime + 1;
            callingTime = time;
            if (callingTimeListener != null) {
                callingTimeListener.onCalling(time);
            }
        };
    }

    public static RtcManager getInstance() {
        if (INSTANCE == null) {
            synchronized (RtcManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RtcManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The first call only creates the pool and starts loading both samples; the soundId passed in
     * is ignored on that call. When the calling sample finishes loading, the listener starts the
     * calling ring if status is ANSWER_ING or CALL_ING. The hang-up sample has no such follow-up.
     * Later calls play the requested sample if its stream is idle.
     */
    private void playSound(Context context, int soundId) {
        if (callingResId == -1 || handUpResId == -1) {
            RtcLogTool.log("rtc manager have not sound resource!");
            return;
        }
        if (soundPool == null) {
            // The pool allows one stream at a time, played on the voice-call audio stream.
            soundPool = new SoundPool(1, AudioManager.STREAM_VOICE_CALL, 0);
            // A one-shot thread runs the two blocking load calls off the caller's thread. Shutdown
            // after submit still lets the queued task finish before the thread ends.
            ThreadPoolExecutor thread = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), new NamedThreadFactory("rtc-load-sound"));
            thread.submit(() -> {
                callingRingId = soundPool.load(context, callingResId, 1);
                hangUpRingId = soundPool.load(context, handUpResId, 1);
            });
            thread.shutdown();
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
                if (sampleId == callingRingId) {
                    if (getInstance().getRtcStatus() == RtcChatStatus.ANSWER_ING
                            || getInstance().getRtcStatus() == RtcChatStatus.CALL_ING) {
                        playCallingSound(context);
                    }
                }
            });
        } else {
            // A soundId that matches neither sample, or whose stream is already marked as playing,
            // does nothing.
            if ((soundId == callingRingId && callingStreamId == -1)
                    || (soundId == hangUpRingId && hangUpStreamId == -1)) {
                if (soundId == callingRingId) {
                    // Loop -1 repeats the ring until stopCallingSound pauses it. The volume is 0.1
                    // on both channels at normal rate.
                    callingStreamId = soundPool.play(soundId, 0.1f, 0.1f, 1, -1, 1);
                } else {
                    // Loop 0 plays the sound once. hangUpStreamId stays set after it ends, so it
                    // will not replay until stopHangUpSound resets it.
                    hangUpStreamId = soundPool.play(soundId, 0.1f, 0.1f, 1, 0, 1);
                }
            }
        }
    }

    /**
     * Leaves the channel before destroying the engine, then nulls the field so initRtcEngine can
     * build a new one.
     */
    private void releaseEngine() {
        if (mAliRtcEngine != null) {
            mAliRtcEngine.leaveChannel();
            mAliRtcEngine.destroy();
            mAliRtcEngine = null;
        }
    }

    /**
     * Pauses rather than stops. Any ID that does not equal callingStreamId clears hangUpStreamId.
     */
    private void stopSound(int streamId) {
        if (soundPool != null) {
            soundPool.pause(streamId);
            if (streamId == callingStreamId) {
                callingStreamId = -1;
            } else {
                hangUpStreamId = -1;
            }
        }
    }

    /**
     * Returns null if the engine has no info for uid or if vt is not a known track value.
     * mAliRtcEngine must be non-null. For a screen-only track, the screen canvas is bound but
     * videoCanvas stays null, so the user gets no camera surface. Example: at=Mic and vt=Camera
     * bind a camera canvas and store the user with voice and video both true. at=No and vt=No
     * store the user with both flags false and no surface.
     */
    private ChatUser updateRemoteDisplay(Context context, String uid, AliRtcEngine.AliRtcAudioTrack at, AliRtcEngine.AliRtcVideoTrack vt) {
        AliRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(uid);
        if (remoteUserInfo == null) {
            return null;
        }
        AliRtcEngine.AliRtcVideoCanvas cameraCanvas = remoteUserInfo.getCameraCanvas();
        AliRtcEngine.AliRtcVideoCanvas screenCanvas = remoteUserInfo.getScreenCanvas();
        AliRtcEngine.AliRtcVideoTrack vTrack = AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo;
        AliRtcEngine.AliRtcVideoCanvas videoCanvas = null;
        if (vt == vTrack) {
            // 不订阅或取消订阅
        } else if (vt == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera) {
            // 订阅摄像头
            videoCanvas = createCanvasIfNull(context, cameraCanvas);
            mAliRtcEngine.setRemoteViewConfig(videoCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        } else if (vt == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen) {
            // 订阅屏幕
            AliRtcEngine.AliRtcVideoCanvas screenVideoCanvas = createCanvasIfNull(context, screenCanvas);
            mAliRtcEngine.setRemoteViewConfig(screenVideoCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
        } else if (vt == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth) {
            // 同时订阅该用户的摄像头和屏幕
            videoCanvas = createCanvasIfNull(context, cameraCanvas);
            mAliRtcEngine.setRemoteViewConfig(videoCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
            AliRtcEngine.AliRtcVideoCanvas screenVideoCanvas = createCanvasIfNull(context, screenCanvas);
            mAliRtcEngine.setRemoteViewConfig(screenVideoCanvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
        } else {
            return null;
        }
        // openVideo is true for any track other than No, including screen-only.
        ChatUser userData = convertRemoteUserInfo(remoteUserInfo, videoCanvas,
                at != AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo,
                vt != vTrack);
        if (userData != null && !TextUtils.isEmpty(userData.getUserId())) {
            userMap.put(userData.getUserId(), userData);
            return userData;
        }
        return null;
    }

    /**
     * 关闭rtc-socket连接
     */
    public void closeRtcSocket() {
        if (socketHandler != null) {
            // Code 1000 is the WebSocket normal-closure code. socketHandler is dropped, so
            // connectRtcSocket and connectReporterRtcSocket can open a new one.
            socketHandler.close(1000, null);
            socketHandler = null;
        }
    }

    /**
     * 关闭0号-socket连接
     */
    public void closeZeroSocket() {
        if (zeroSocket != null) {
            zeroSocket.close(1000, null);
            // As with the rtc socket, the handler is dropped here, so connectZeroSocket can open a
            // new one.
            zeroSocket = null;
        }
    }

    /**
     * 配置是否向远端用户推送本地视频流
     *
     * @param publish 是否推送
     */
    public void configLocalCameraPublish(boolean publish) {
        if (mAliRtcEngine != null) {
            mAliRtcEngine.publishLocalVideoStream(publish);
        }
    }

    /**
     * 连接到socket
     */
    public void connectReporterRtcSocket(ReporterConnectParam param) {
        // A null param is ignored. The URL is the socket base, then the channel ID, then the
        // phone, joined by File.separator.
        if (param == null) {
            return;
        }
        if (socketHandler == null) {
            String base = RtcClientOverallSetting.getInstance().getSocketUrl();
            String url = base + File.separator + param.getChannelId() + File.separator + param.getPhone();
            socketHandler = new ConnectWebSocket(param);
            socketHandler.connect(url);
        }
    }

    /**
     * 连接到rtc-socket
     *
     * @param channelId 房间id
     * @param userId    身份id
     */
    public void connectRtcSocket(String channelId, String userId) {
        // The user ID doubles as the excludeIndex.
        connectRtcSocket(channelId, userId, userId);
    }

    /**
     * 连接到0号-socket
     */
    public void connectZeroSocket(String userId, String sysToken) {
        // Does nothing if a zero socket already exists. Its URL uses the fixed channel segment "0"
        // followed by the user ID.
        if (zeroSocket == null) {
            zeroSocket = new ZeroWebSocket(userId, sysToken);
            String base = RtcClientOverallSetting.getInstance().getSocketUrl();
            String url = base + File.separator + "0" + File.separator + userId;
            zeroSocket.connect(url);
        }
    }

    public int getCallingTime() {
        return callingTime;
    }

    public ChatUser getMainScreenUserData() {
        return mainScreenUserData;
    }

    public RtcChatStatus getRtcStatus() {
        return callStatus;
    }

    public LinkedHashMap<String, ChatUser> getUserMap() {
        return userMap;
    }

    public AliRtcEngine.AliRtcVideoCanvas getVideoCanvas() {
        return mMainVideoCanvas;
    }

    /**
     * 初始化rtc
     *
     * @param context 上下文
     */
    public void initRtcEngine(Context context) {
        // Only the first call after a release builds the engine. The callbacks below capture the
        // context from that call and use it to create remote SophonSurfaceViews.
        if (mAliRtcEngine == null) {
            // 集成方式H5兼容模式
            AliRtcEngine.setH5CompatibleMode(1);
            // The engine is given the application context, not the caller's.
            mAliRtcEngine = AliRtcEngine.getInstance(context.getApplicationContext());
            // 设置音视频配置
            mAliRtcEngine.publishLocalVideoStream(false);
            mAliRtcEngine.publishLocalAudioStream(true);
            mAliRtcEngine.enableSpeakerphone(true);
            mAliRtcEngine.setDefaultSubscribeAllRemoteAudioStreams(true);
            mAliRtcEngine.setDefaultSubscribeAllRemoteVideoStreams(true);
            // 设置引擎回调事件
            mAliRtcEngine.setRtcEngineEventListener(new AliRtcEngineEventListener() {
                @Override
                public void onJoinChannelResult(int result, String channel, String userId, int elapsed) {
                    super.onJoinChannelResult(result, channel, userId, elapsed);
                    RtcLogTool.log("onJoinChannelResult");
                    // A result of 0 means the join succeeded. Any earlier timer is cancelled
                    // without interruption before a new one starts. callingTime is not reset here,
                    // so counting continues from its current value.
                    if (result == 0) {
                        // 加入频道成功
                        //开始计时
                        if (callingFuture != null) {
                            callingFuture.cancel(false);
                        }
                        // The first tick comes one second after the join, then one every second.
                        callingFuture = callingExecutor.scheduleAtFixedRate(getCallingRunnable(), 1, 1, TimeUnit.SECONDS);
                    }
                    if (engineEventListener != null) {
                        // The listener only gets success or failure; the exact result code is not
                        // passed on.
                        engineEventListener.onJoinChannelResult(result == 0);
                    }
                }

                @Override
                public void onNetworkQualityChanged(String uid, AliRtcEngine.AliRtcNetworkQuality upQuality, AliRtcEngine.AliRtcNetworkQuality downQuality) {
                    super.onNetworkQualityChanged(uid, upQuality, downQuality);
                    RtcLogTool.log("onNetworkQualityChanged");
                    // Each report of a disconnected uplink fires onNetworkDisconnect again for
                    // that uid.
                    if (upQuality == AliRtcEngine.AliRtcNetworkQuality.AliRtcNetworkDisconnected) {
                        if (engineEventListener != null) {
                            engineEventListener.onNetworkDisconnect(uid);
                        }
                    }
                    // Example: nine very-bad reports leave the count at 9. The tenth fires
                    // onNetworkBad and stores 0, and the eleventh starts again at 1.
                    // Better-quality reports do not reset the count.
                    if (downQuality == AliRtcEngine.AliRtcNetworkQuality.AliRtcNetworkVeryBad) {
                        if (networkBadCountMap == null) {
                            networkBadCountMap = new HashMap<>();
                        }
                        Integer badCount = networkBadCountMap.get(uid);
                        if (badCount == null) {
                            badCount = 0;
                        }
                        badCount += 1;
                        //累计10次网络很差时通知并重置次数
                        if (badCount == 10) {
                            badCount = 0;
                            if (engineEventListener != null) {
                                engineEventListener.onNetworkBad(uid);
                            }
                        }
                        networkBadCountMap.put(uid, badCount);
                    }
                }

                @Override
                public void onOccurError(int error, String msg) {
                    super.onOccurError(error, msg);
                    RtcLogTool.log("onOccurError");
                    if (engineEventListener != null) {
                        // The error code and message are only passed to super; the listener gets a
                        // bare notice.
                        engineEventListener.onError();
                    }
                }

                @Override
                public void onVideoSubscribeStateChanged(String uid, AliRtcEngine.AliRtcSubscribeState oldState, AliRtcEngine.AliRtcSubscribeState newState, int elapseSinceLastState, String channel) {
                    super.onVideoSubscribeStateChanged(uid, oldState, newState, elapseSinceLastState, channel);
                    RtcLogTool.log("onVideoSubscribeStateChanged");
                    // Runs on the main thread because updateRemoteDisplay may create surface views
                    // and writes userMap. It always assumes mic audio and a camera track.
                    if (newState == AliRtcEngine.AliRtcSubscribeState.AliRtcStatsSubscribed) {
                        //订阅远端用户的音视频流
                        Observable.just(1)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(o -> {
                                    ChatUser chatUser = updateRemoteDisplay(context, uid, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackMic, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                                    if (engineEventListener != null) {
                                        engineEventListener.onSubscribeResult(chatUser);
                                    }
                                });
                    } else if (newState == AliRtcEngine.AliRtcSubscribeState.AliRtcStatsNoSubscribe) {
                        //取消订阅远端用户的音视频流
                        Observable.just(1)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(o -> {
                                    // Track No keeps the user in userMap but clears both stream
                                    // flags and the camera surface. The listener gets null if the
                                    // engine no longer knows the uid.
                                    ChatUser chatUser = updateRemoteDisplay(context, uid, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
                                    if (engineEventListener != null) {
                                        engineEventListener.onUnsubscribeResult(chatUser);
                                    }
                                });
                    }
                }
            });
            // 设置信令回调事件
            mAliRtcEngine.setRtcEngineNotify(new AliRtcEngineNotify() {
                @Override
                public void onBye(int code) {
                    super.onBye(code);
                    RtcLogTool.log("onBye");
                    if (engineNotifyListener != null) {
                        // The bye code goes only to super; the listener just learns that the call
                        // ended.
                        engineNotifyListener.onEnd();
                    }
                }

                @Override
                public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack aliRtcAudioTrack, AliRtcEngine.AliRtcVideoTrack aliRtcVideoTrack) {
                    super.onRemoteTrackAvailableNotify(uid, aliRtcAudioTrack, aliRtcVideoTrack);
                    RtcLogTool.log("onRemoteTrackAvailableNotify");
                    Observable.just(1)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(o -> {
                                // updateRemoteDisplay has already stored the user. putUser stores
                                // the same object under the same key again.
                                ChatUser userData = updateRemoteDisplay(context, uid, aliRtcAudioTrack, aliRtcVideoTrack);
                                if (userData == null || TextUtils.isEmpty(userData.getUserId())) {
                                    return;
                                }
                                putUser(userData);
                                if (engineNotifyListener != null) {
                                    engineNotifyListener.onRemoteUserTrackAvailable(userData);
                                }
                            });
                }

                @Override
                public void onRemoteUserOffLineNotify(String uid, AliRtcEngine.AliRtcUserOfflineReason reason) {
                    super.onRemoteUserOffLineNotify(uid, reason);
                    RtcLogTool.log("onRemoteUserOffLineNotify");
                    // Removal runs on the main thread, where the track updates from the lambdas
                    // scheduled above are written too.
                    Observable.just(1)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(o -> {
                                userMap.remove(uid);
                                if (engineNotifyListener != null) {
                                    engineNotifyListener.onRemoteUserOffLine(uid);
                                }
                            });
                }

                @Override
                public void onRemoteUserOnLineNotify(String uid, int elapsed) {
                    super.onRemoteUserOnLineNotify(uid, elapsed);
                    RtcLogTool.log("onRemoteUserOnLineNotify");
                    // Runs on the engine's callback thread without a main-thread hop. Because
                    // convertRemoteUserInfo reuses any existing entry, this sets that user's
                    // stream flags to false and its surface to null.
                    AliRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(uid);
                    ChatUser userData = convertRemoteUserInfo(remoteUserInfo);
                    if (!TextUtils.isEmpty(userData.getUserId())) {
                        putUser(userData);
                        if (engineNotifyListener != null) {
                            engineNotifyListener.onRemoteUserOnLine(userData);
                        }
                    }
                }

                @Override
                public void onRemoteVideoChanged(String uid, AliRtcEngine.AliRtcVideoTrack vt, AliRtcEngine.AliRtcVideoState videoState, AliRtcEngine.AliRtcVideoReason videoReason) {
                    super.onRemoteVideoChanged(uid, vt, videoState, videoReason);
                    // Only logged; userMap and the listeners are not updated.
                    RtcLogTool.log("onRemoteVideoChanged");
                }

                @Override
                public void onUserAudioMuted(String uid, boolean isMute) {
                    super.onUserAudioMuted(uid, isMute);
                    RtcLogTool.log("onUserAudioMuted");
                    if (engineNotifyListener != null) {
                        // Forwarded as is; the user's flags in userMap are not changed.
                        engineNotifyListener.onRemoteUserAudioMuted(uid, isMute);
                    }
                }

                @Override
                public void onUserVideoMuted(String uid, boolean isMute) {
                    super.onUserVideoMuted(uid, isMute);
                    RtcLogTool.log("onUserVideoMuted");
                    if (engineNotifyListener != null) {
                        engineNotifyListener.onRemoteUserVideoMuted(uid, isMute);
                    }
                }
            });
        }
    }

    public boolean isAheadCamera() {
        return isAheadCamera;
    }

    public boolean isAudioMute() {
        return isAudioMute;
    }

    public boolean isAudioSpeaker() {
        return audioSpeaker;
    }

    public boolean isVideoMute() {
        return isVideoMute;
    }

    /**
     * 加入rtc直播
     *
     * @param authInfo 授权校验数据
     * @param userName 用户名
     */
    public void joinChannel(AliRtcAuthInfo authInfo, String userName) {
        if (mAliRtcEngine != null) {
            mAliRtcEngine.joinChannel(authInfo, userName);
        }
    }

    /**
     * The flag is stored even without an engine so later reads match the UI. The state is also
     * sent on the rtc socket if one is open.
     */
    public void muteLocalCamera(boolean mute, AliRtcEngine.AliRtcVideoTrack aliRtcVideoTrack) {
        isVideoMute = mute;
        if (mAliRtcEngine != null) {
            mAliRtcEngine.muteLocalCamera(mute, aliRtcVideoTrack);
        }
        if (socketHandler != null) {
            socketHandler.onVideoMute(mute);
        }
    }

    /**
     * Same pattern as the camera: the flag is kept, applied to the engine if present, and reported
     * to the rtc socket.
     */
    public void muteLocalMic(boolean mute) {
        isAudioMute = mute;
        if (mAliRtcEngine != null) {
            mAliRtcEngine.muteLocalMic(mute, AliRtcEngine.AliRtcMuteLocalAudioMode.AliRtcMuteAudioModeDefault);
        }
        if (socketHandler != null) {
            socketHandler.onAudioMute(mute);
        }
    }

    public void playCallingSound(Context context) {
        playSound(context, callingRingId);
    }

    public void playHangUpSound(Context context) {
        playSound(context, hangUpRingId);
    }

    /**
     * Null users or users with an empty ID are ignored. A repeated ID replaces the value in its
     * original position.
     */
    public void putUser(ChatUser chatUser) {
        if (chatUser == null || TextUtils.isEmpty(chatUser.getUserId())) {
            return;
        }
        userMap.put(chatUser.getUserId(), chatUser);
    }

    /**
     * 释放所有
     */
    public void releaseAll() {
        // Status goes back to idle first, so the sound load listener, which checks it, will not
        // start the calling ring.
        callStatus = RtcChatStatus.CHAT_IDLE;
        //关闭当前socket
        closeRtcSocket();
        closeZeroSocket();
        //关闭引擎
        releaseEngine();
        //关闭sound
        releaseSound();
        isAudioMute = false;
        isVideoMute = true;//默认关闭摄像头
        isAheadCamera = true;
        // This object's map and main user are dropped along with INSTANCE, so callers must fetch a
        // fresh manager through getInstance.
        userMap = null;
        mainScreenUserData = null;
        if (callingExecutor != null && !callingExecutor.isShutdown()) {
            callingExecutor.shutdown();
        }
        callingExecutor = null;
        callingTime = 0;
        callingTimeListener = null;
        // The next getInstance builds a new manager with a new executor and default flags.
        INSTANCE = null;
    }

    /**
     * Clearing the resource IDs makes playSound a no-op until setSoundResource is called again.
     * autoPause halts any active stream before the samples are unloaded.
     */
    public void releaseSound() {
        if (soundPool != null) {
            callingResId = -1;
            handUpResId = -1;
            callingStreamId = -1;
            hangUpStreamId = -1;
            soundPool.autoPause();
            soundPool.unload(callingRingId);
            soundPool.unload(hangUpRingId);
            soundPool.release();
            soundPool = null;
        }
    }

    /**
     * 发送RTC-SOCKET-消息体
     */
    public void sendRtcSocketAction(String actionJson) {
        // The message is dropped without error when no rtc socket is open.
        if (socketHandler != null) {
            socketHandler.sendEvent(actionJson);
        }
    }

    /**
     * 发送0号-socket消息
     */
    public void sendZeroSocketAction(String msgBody) {
        if (zeroSocket != null) {
            zeroSocket.sendEvent(msgBody);
        }
    }

    public void setCallingTimeListener(RtcCallingTimeListener callingTimeListener) {
        this.callingTimeListener = callingTimeListener;
    }

    /**
     * Only registers if a socket already exists, so call this after one of the connect methods.
     */
    public void setConnectRtcListener(ConnectSocketEventListener listener) {
        if (socketHandler != null) {
            socketHandler.registerConnectCallback(listener);
        }
    }

    public void setMainScreenUserData(ChatUser mainScreenUserData) {
        this.mainScreenUserData = mainScreenUserData;
    }

    /**
     * 设置引擎回调监听
     *
     * @param listener callback
     */
    public void setRtcEngineEventListener(RtcEngineEventListener listener) {
        this.engineEventListener = listener;
    }

    /**
     * 设置引擎消息监听
     *
     * @param listener callback
     */
    public void setRtcEngineNotifyListener(RtcEngineNotifyListener listener) {
        this.engineNotifyListener = listener;
    }

    /**
     * 设置rtc-socket回调监听
     *
     * @param listener callback
     */
    public void setRtcSocketEventListener(SocketEventListener listener) {
        // Like setConnectRtcListener, this only has an effect after a socket has been created.
        if (socketHandler != null) {
            socketHandler.registerSocketCallback(listener);
        }
    }

    public void setRtcStatus(RtcChatStatus status) {
        callStatus = status;
    }

    /**
     * Samples are loaded only when playSound creates the pool, so new IDs take effect after
     * releaseSound and the next play call.
     */
    public void setSoundResource(int calling, int hangUp) {
        callingResId = calling;
        handUpResId = hangUp;
    }

    public void setVideoCanvas(AliRtcEngine.AliRtcVideoCanvas canvas) {
        this.mMainVideoCanvas = canvas;
    }

    /**
     * 设置0号socket的监听
     */
    public void setZeroSocketEventListener(SocketEventListener listener) {
        // This only has an effect after connectZeroSocket has created the socket.
        if (zeroSocket != null) {
            zeroSocket.registerSocketCallback(listener);
        }
    }

    /**
     * 预览摄像头渲染
     */
    public SophonSurfaceView startPreview(Context context) {
        // The first call builds the view and canvas, and binds them to the engine only if one
        // exists then. Later calls just restart the preview, so setLocalViewConfig runs only in
        // this first branch.
        if (mMainVideoCanvas == null) {
            SophonSurfaceView mMainPreviewView = new SophonSurfaceView(context);
            mMainPreviewView.setListener(new SurfaceListener() {
                @Override
                public void onSurfaceChange(Surface surface, int width, int height, SurfaceInfo surfaceInfo) {
                }

                @Override
                public void onSurfaceDestroyed(Surface surface, SurfaceInfo surfaceInfo) {
                }

                @Override
                public void onsurfaceCreated(Surface surface, int width, int height, SurfaceInfo surfaceInfo) {
                    // A transparent pixel format is set once the surface exists.
                    mMainPreviewView.getHolder().setFormat(PixelFormat.TRANSPARENT);
                }
            });
            // Both z-order flags are false, so the surface is drawn behind the window's normal
            // views.
            mMainPreviewView.setZOrderOnTop(false);
            mMainPreviewView.setZOrderMediaOverlay(false);
            mMainVideoCanvas = new AliRtcEngine.AliRtcVideoCanvas();
            mMainVideoCanvas.view = mMainPreviewView;
            // 设置本地预览视频
            if (mAliRtcEngine != null) {
                mAliRtcEngine.setLocalViewConfig(mMainVideoCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                try {
                    mAliRtcEngine.startPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // This branch restarts the preview only while an engine exists.
            if (mAliRtcEngine != null) {
                mAliRtcEngine.startPreview();
            }
        }
        // The cast throws ClassCastException if setVideoCanvas supplied a canvas whose view is not
        // a SophonSurfaceView.
        return (SophonSurfaceView) mMainVideoCanvas.view;
    }

    public void stopCallingSound() {
        stopSound(callingStreamId);
    }

    public void stopHangUpSound() {
        stopSound(hangUpStreamId);
    }

    /**
     * 停止渲染预览摄像头画面
     */
    public void stopPreview() {
        if (mAliRtcEngine != null) {
            mAliRtcEngine.stopPreview();
        }
    }

    /**
     * The flag flips only when an engine exists, unlike switchCamera, which flips isAheadCamera
     * regardless.
     */
    public void switchAudio() {
        if (mAliRtcEngine != null) {
            audioSpeaker = !audioSpeaker;
            mAliRtcEngine.enableSpeakerphone(audioSpeaker);
        }
    }

    public void switchCamera() {
        isAheadCamera = !isAheadCamera;
        if (mAliRtcEngine != null) {
            mAliRtcEngine.switchCamera();
        }
    }

    /**
     * Reuses the ChatUser already in userMap for this uid, so references held elsewhere see the
     * update. It overwrites the ID, name, both stream flags and the camera surface. A null canvas
     * clears the surface.
     */
    private ChatUser convertRemoteUserInfo(AliRtcRemoteUserInfo
            aliRtcRemoteUserInfo, AliRtcEngine.AliRtcVideoCanvas videoCanvas, boolean openVoice, boolean openVideo) {
        String uid = aliRtcRemoteUserInfo.getUserID();
        ChatUser user = userMap.containsKey(uid) ? userMap.get(uid) : null;
        if (user == null) {
            user = new ChatUser();
        }
        user.setUserId(uid);
        user.setUserName(aliRtcRemoteUserInfo.getDisplayName());
        user.setOpenVoiceStream(openVoice);
        user.setOpenVideoStream(openVideo);
        user.setCameraSurface(videoCanvas != null ? (SophonSurfaceView) videoCanvas.view : null);
        return user;
    }

    /**
     * 连接到rtc-socket
     *
     * @param channelId    房间id
     * @param userId       身份id
     * @param excludeIndex 排除身份
     */
    public void connectRtcSocket(String channelId, String userId, String excludeIndex) {
        // Does nothing while a socket exists. The URL is the base, then the channel ID, then the
        // user ID. excludeIndex is passed only to OkWebSocket.
        if (socketHandler == null) {
            String base = RtcClientOverallSetting.getInstance().getSocketUrl();
            String url = base + File.separator + channelId + File.separator + userId;
            socketHandler = new OkWebSocket(channelId, excludeIndex, userId);
            socketHandler.connect(url);
        }
    }

    public void setSoundResource(int[] soundResources) {
        // Throws NullPointerException for a null array or one with fewer than two entries. Extra
        // entries are ignored; index 0 is the calling ring and index 1 is the hang-up sound.
        if (soundResources == null || soundResources.length < 2) {
            throw new NullPointerException("soundResources must not be null or less than 2");
        }
        setSoundResource(soundResources[0], soundResources[1]);
    }
}
