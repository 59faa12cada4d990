/*
 * Runs one side of a one-to-one RTC call, as caller or callee, on top of the RtcManager singleton,
 * which keeps the call status, users and engine across activity instances. The caller creates a
 * room, pushes a notice to the peer and connects the signalling socket. It joins the channel only
 * when the peer's CONNECTION_PASS arrives. The callee connects the socket at once, joins when it
 * accepts, and sends CONNECTION_PASS once joined. Engine, notify and socket listeners post their
 * work to the UI thread, where it ends in view swaps or in hangUp. A repeating wait timer ends an
 * unanswered call, and subclasses supply layout, views, sounds, auth and status UI.
 */
package com.ixbero.rtc.activity;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.alivc.rtc.AliRtcEngine;
import com.ixbero.rtc.R;
import com.ixbero.rtc.RtcParam;
import com.ixbero.rtc.manager.RtcChatStatus;
import com.ixbero.rtc.manager.RtcEngineEventListener;
import com.ixbero.rtc.manager.RtcEngineNotifyListener;
import com.ixbero.rtc.manager.RtcManager;
import com.ixbero.rtc.net.auth.AuthCallback;
import com.ixbero.rtc.net.push.ActionPush;
import com.ixbero.rtc.net.push.PushCallback;
import com.ixbero.rtc.net.push.PushExecute;
import com.ixbero.rtc.net.room.CreateRoomCallback;
import com.ixbero.rtc.net.room.RoomExecute;
import com.ixbero.rtc.net.socket.SocketEventListener;
import com.ixbero.rtc.net.socket.message.ReceiveData;
import com.ixbero.rtc.net.socket.message.ReceiveEvent;
import com.ixbero.rtc.util.BaseNetWorkStateChangeReceiver;
import com.ixbero.rtc.util.NamedThreadFactory;
import com.ixbero.rtc.util.RtcUtil;
import com.ixbero.rtc.util.UserIdGenerator;
import com.ixbero.rtc.view.FingerMoveViewContainer;
import com.ixbero.rtc.view.RtcCommonDialog;
import com.ixbero.rtc.view.chat.ChatUser;

import java.util.LinkedHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.webrtc.sdk.SophonSurfaceView;

/**
 * Base activity for a single peer call; it is also the callback target for room creation, push
 * sending and taps on the floating preview.
 */
public abstract class BaseRtcSingleActivity extends AppCompatActivity implements CreateRoomCallback, PushCallback, FingerMoveViewContainer.MoveViewClick {

    /**
     * Intent extra key under which the Serializable RtcParam is read in initBundle.
     */
    public static final String BUNDLE_KEY_RTC_PARAM = "BUNDLE_KEY_RTC_PARAM";

    protected RtcParam rtcParam;

    /**
     * True on the calling side. It picks which socket actions hangUp and actionHangUp send, and
     * which flag is passed when generating the peer's id.
     */
    protected boolean isCall;
    protected RoomExecute roomExecute;
    protected ActionPush pushExecute;

    /**
     * 对方顶部的clientId
     */
    protected String callUserClientId;
    /**
     * 对方id
     */
    protected String callUserId;
    protected String callUserHead;
    protected String callUserName;

    /**
     * 本人id
     */
    protected String selfUserId;
    protected String selfUserHead;
    protected String selfUserName;

    protected String tenantId;

    protected String roomId;

    /**
     * Call kind from RtcParam: with 1, both display methods draw nothing and the camera toggle is
     * ignored; with 2, preview starts and the views are swapped once the peer is subscribed.
     */
    protected int callType;

    protected FrameLayout mainPreviewContainer;

    protected FingerMoveViewContainer movePreviewContainer;

    /**
     * Set in onCreate; only when every needed permission is already held does allInitEvent run
     * straight away instead of after the permission dialog.
     */
    protected boolean mGrantPermission = false;
    public static final int PERMISSION_REQUEST_CODE = 1;

    protected boolean isAheadCamera;
    protected boolean isMute = false;
    protected boolean isCloseCamera;


    /**
     * Single-thread scheduler for the wait timer; created lazily, and shut down and nulled in
     * stopAnswerWaitTimer so a later start builds a new one.
     */
    private ScheduledThreadPoolExecutor answerExecutor;
    /**
     * Timer ticks so far. The first tick runs at once, so with a 30 second period the value
     * reaches 2 at 30 s and 3 at 60 s.
     */
    private int waitTimeCount;
    //应答等待计时间隔（秒）
    public static final int CALL_WAIT_TIME_DURATION = 30;

    //当前网络监听
    protected BaseNetWorkStateChangeListener mNetWorkStateChangeListener;

    /**
     * Engine callbacks for the local join, subscription, network quality and errors; every UI
     * change is posted with runOnUiThread.
     */
    private RtcEngineEventListener mEventListener = new RtcEngineEventListener() {

        @Override
        public void onJoinChannelResult(boolean isSuccess) {
            if (isSuccess) {
                // Sent before the UI work because this message is what lets the calling side,
                // waiting in handleSocketEvent, start its own join.
                RtcManager.getInstance().sendRtcSocketAction("CONNECTION_PASS");
            }
            runOnUiThread(() -> {
                if (isSuccess) {
                    ChatUser chatUser = new ChatUser();
                    setLocalUserData(chatUser);
                } else {
                    Toast.makeText(BaseRtcSingleActivity.this, "通话连接异常", Toast.LENGTH_SHORT).show();
                    hangUp();
                }
            });
        }

        @Override
        public void onSubscribeResult(ChatUser userData) {
            runOnUiThread(() -> {
                RtcManager.getInstance().setRtcStatus(RtcChatStatus.CHAT_ON);
                // With callType 2 a tap on the floating view is simulated, so the views swap once
                // the peer is subscribed.
                if (callType == 2) {
                    onClick(movePreviewContainer);
                }
                // A subscribed peer means the call is answered, so the wait timer must not hang up
                // later.
                stopAnswerWaitTimer();
                if (isCall) {
                    RtcManager.getInstance().stopCallingSound();
                    callStatusUi();
                }
            });
        }

        @Override
        public void onUnsubscribeResult(ChatUser userData) {

        }

        @Override
        public void onNetworkBad(String userId) {
            // The peer's id is built with the flag !isCall, the same form used in onClick; network
            // notices for any other id are ignored.
            if (TextUtils.equals(userId, UserIdGenerator.getInstance().generate(callUserId, !isCall))) {
                runOnUiThread(() -> {
                    Toast.makeText(BaseRtcSingleActivity.this, "对方网络缓慢", Toast.LENGTH_SHORT).show();
                });
            }
        }

        @Override
        public void onNetworkDisconnect(String userId) {
            // A disconnect is reported for the peer only while this device still has internet;
            // otherwise the notice is dropped here.
            if (RtcUtil.hasInternet(BaseRtcSingleActivity.this)) {//本机有网时才处理
                if (TextUtils.equals(userId, UserIdGenerator.getInstance().generate(callUserId, !isCall))) {
                    runOnUiThread(() -> {
                        Toast.makeText(BaseRtcSingleActivity.this, "对方网络中断", Toast.LENGTH_SHORT).show();
                        hangUp();
                    });
                }
            }
        }

        @Override
        public void onError() {
            runOnUiThread(() -> {
                Toast.makeText(BaseRtcSingleActivity.this, "通话连接异常", Toast.LENGTH_SHORT).show();
                hangUp();
            });
        }

    };

    /**
     * Remote user events; going offline, unpublishing and end all route through onEnd to hangUp,
     * which ignores repeat calls.
     */
    private RtcEngineNotifyListener mEngineNotify = new RtcEngineNotifyListener() {
        @Override
        public void onRemoteUserOnLine(ChatUser rtcUser) {

        }

        @Override
        public void onRemoteUserOffLine(String userId) {
            onEnd();
        }

        @Override
        public void onRemoteUserUnPublish(ChatUser userData) {
            onEnd();
        }

        @Override
        public void onEnd() {
            runOnUiThread(BaseRtcSingleActivity.this::hangUp);
        }

        @Override
        public void onRemoteUserVideoMuted(String userId, boolean muted) {
            runOnUiThread(() -> {
                ChatUser mainUserData = RtcManager.getInstance().getMainScreenUserData();
                // The muted user may be the one on the main screen or the one in the user map
                // shown in the floating view, so each slot is checked and redrawn.
                if (TextUtils.equals(userId, mainUserData.getUserId())) {
                    mainUserData.setOpenVideoStream(!muted);
                    displayOnMainScreen(mainUserData);
                } else {
                    LinkedHashMap<String, ChatUser> mapUser = RtcManager.getInstance().getUserMap();
                    ChatUser user = mapUser.get(userId);
                    if (user != null) {
                        user.setOpenVideoStream(!muted);
                        displayOnMoveScreen(user);
                    }
                }
            });

        }

        @Override
        public void onRemoteUserAudioMuted(String userId, boolean muted) {

        }

        @Override
        public void onRemoteUserTrackAvailable(ChatUser user) {
            runOnUiThread(() -> {
                // In a one-to-one call any remote track belongs to the peer, so the peer's avatar
                // is set before drawing.
                user.setUserHead(callUserHead);
                ChatUser mainUserData = RtcManager.getInstance().getMainScreenUserData();
                if (TextUtils.equals(user.getUserId(), mainUserData.getUserId())) {
                    displayOnMainScreen(user);
                } else {
                    displayOnMoveScreen(user);
                }
            });
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The layout must be set before initWidget and the container getters below, which look up
        // views in it.
        setContentView(getContentView());
        if (getIntent() != null) {
            initBundle(getIntent().getExtras());
        }
        initWidget();
        mainPreviewContainer = getFullVideoContainer();
        movePreviewContainer = getUserDisplayView();
        movePreviewContainer.setMoveViewClick(this);
        // Only a call that is idle starts anew; reopening the activity during a live call keeps
        // the current status and does not replay the ring.
        if (RtcManager.getInstance().getRtcStatus() == RtcChatStatus.CHAT_IDLE) {//保证再次进入不会重复播放
            if (isCall) {//主叫直接进入呼叫中状态
                RtcManager.getInstance().setRtcStatus(RtcChatStatus.CALL_ING);
            } else {
                RtcManager.getInstance().setRtcStatus(RtcChatStatus.ANSWER_ING);
                // The callee connects the socket now, while the caller waits until the room is
                // created and the push is sent.
                RtcManager.getInstance().connectRtcSocket(roomId, UserIdGenerator.getInstance().generate(selfUserId), UserIdGenerator.getInstance().generate(callUserId, true));
                RtcManager.getInstance().setRtcSocketEventListener(mSocketEventListener);
            }
            RtcManager.getInstance().setSoundResource(getSoundRes());
            RtcManager.getInstance().playCallingSound(this);
        }
        // UI is restored from RtcManager state so a reopened activity shows the same status, mute,
        // camera and lens direction.
        callStatusUi();
        isMute = RtcManager.getInstance().isAudioMute();
        onMuteChange(isMute);

        isCloseCamera = RtcManager.getInstance().isVideoMute();
        onCameraStateChange(isCloseCamera);

        isAheadCamera = RtcManager.getInstance().isAheadCamera();
        onChangeCameraDirection(isAheadCamera);
        mGrantPermission = RtcUtil.checkPermission(this, Manifest.permission.CAMERA)
                && RtcUtil.checkPermission(this, Manifest.permission.RECORD_AUDIO) && RtcUtil.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // From API 33 on, the check is replaced with one for the media read permissions instead of
        // external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mGrantPermission = RtcUtil.checkPermission(this, Manifest.permission.CAMERA)
                    && RtcUtil.checkPermission(this, Manifest.permission.RECORD_AUDIO)
                    && RtcUtil.checkPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
                    && RtcUtil.checkPermission(this, Manifest.permission.READ_MEDIA_VIDEO)
                    && RtcUtil.checkPermission(this, Manifest.permission.READ_MEDIA_AUDIO);
        }
        if (mGrantPermission) {
            allInitEvent();
        } else {
            String[] permissions = new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO,
                                Manifest.permission.READ_MEDIA_AUDIO
                        },
                        PERMISSION_REQUEST_CODE);
            } else {
                //权限请求
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
            }
        }
        // Registers the connectivity receiver; it is unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mNetWorkStateChangeListener = new BaseNetWorkStateChangeListener();
        registerReceiver(mNetWorkStateChangeListener, filter);
    }

    /**
     * Runs once the permissions are granted. Engine setup, preview, the wait timer and room
     * creation happen only while ringing. The engine and socket listeners are attached and the
     * main screen is drawn in every status, so a reopened activity reconnects to a call that is
     * already live.
     */
    private void allInitEvent() {
        // Read once here: the status decides the setup branch, and the main-screen user is drawn
        // at the end in every case.
        RtcChatStatus status = RtcManager.getInstance().getRtcStatus();
        ChatUser chatUser = RtcManager.getInstance().getMainScreenUserData();
        if (status == RtcChatStatus.ANSWER_ING || status == RtcChatStatus.CALL_ING) {
            initData();
            RtcManager.getInstance().initRtcEngine(getApplicationContext());
            if (callType == 2) {
                RtcManager.getInstance().startPreview(this);
            }
            setLocalUserData(chatUser);
            // The peer is looked up by the raw callUserId; if the map has no such key,
            // displayOnMoveScreen gets null and returns.
            ChatUser callUser = RtcManager.getInstance().getUserMap().get(callUserId);
            displayOnMoveScreen(callUser);
            startAnswerIngWaitTimer();
            if (isCall) {
                // Starts the caller chain: onCreateSuccess sends the push, onPushSuccess connects
                // the socket.
                roomExecute = new RoomExecute(roomId, callUserId, callUserName, callUserHead, selfUserId, selfUserName, selfUserHead);
                roomExecute.create(this);
            }
        }
        RtcManager.getInstance().setRtcEngineEventListener(mEventListener);
        RtcManager.getInstance().setRtcEngineNotifyListener(mEngineNotify);
        RtcManager.getInstance().setRtcSocketEventListener(mSocketEventListener);
        displayOnMainScreen(chatUser);
    }

    public abstract void initData();


    public abstract FingerMoveViewContainer getUserDisplayView();


    public abstract FrameLayout getFullVideoContainer();


    public abstract int getContentView();

    public abstract void initWidget();

    /**
     * Sound resources handed to RtcManager before the ring starts in onCreate.
     */
    public abstract int[] getSoundRes();

    public abstract void onMuteChange(boolean mute);

    public abstract void onCameraStateChange(boolean close);

    public abstract void onChangeCameraDirection(boolean front);

    /**
     * Fetches join credentials; the callback gets null on failure, and both join paths then do
     * nothing.
     */
    public abstract void performAuth(AuthCallback authCallBack);

    /**
     * Called with false before a user goes to the main screen and with true after one goes to the
     * floating view.
     */
    public abstract void convertVideoOff(ChatUser user, boolean open);

    /**
     * Called after each status change in this class so subclasses can redraw the call state.
     */
    public abstract void callStatusUi();

    /**
     * Moves the user's surface into the full-screen container, or clears it when the user has no
     * surface (camera closed).
     */
    private void displayOnMainScreen(ChatUser user) {
        if (callType == 1 || user == null) {
            return;
        }
        convertVideoOff(user, false);
        SophonSurfaceView view = user.getCameraSurface();
        if (view != null) {
            // A view can have only one parent, and addView throws if it still has one, so the
            // surface is detached from its old FrameLayout first.
            ViewParent viewParent = view.getParent();
            if (viewParent != null) {
                if (viewParent instanceof FrameLayout) {
                    ((FrameLayout) viewParent).removeAllViews();
                }
            }
            mainPreviewContainer.removeAllViews();
            mainPreviewContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The main surface stays below the floating one; displayOnMoveScreen sets the opposite
            // flags so the small view draws on top.
            view.setZOrderOnTop(false);
            view.setZOrderMediaOverlay(false);
        } else {
            mainPreviewContainer.removeAllViews();
        }
    }

    private void displayOnMoveScreen(ChatUser user) {
        if (callType == 1 || user == null) {
            return;
        }
        SophonSurfaceView view = user.getCameraSurface();
        if (view != null) {
            ViewParent viewParent = view.getParent();
            if (viewParent != null) {
                if (viewParent instanceof FrameLayout) {
                    ((FrameLayout) viewParent).removeAllViews();
                }
            }
            movePreviewContainer.removeAllViews();
            movePreviewContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setZOrderOnTop(true);
            view.setZOrderMediaOverlay(true);
        } else {
            movePreviewContainer.removeAllViews();
        }
        convertVideoOff(user, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so no tick runs hangUp on a destroyed activity.
        stopAnswerWaitTimer();
        if (mNetWorkStateChangeListener != null) {
            unregisterReceiver(mNetWorkStateChangeListener);
        }
    }

    /**
     * Runs on the UI thread. Reject, disconnect and timeout from the peer all end the call, while
     * CONNECTION_PASS starts the caller's join.
     */
    private void handleSocketEvent(ReceiveEvent event) {
        if (event == null) {
            return;
        }
        String actionEvent = event.getEvent();
        if (TextUtils.equals(actionEvent, "CONNECTION_REJECT") || TextUtils.equals(actionEvent, "CAT_CONNECT")) {
            hungUpToast();
            hangUp();
        } else if (TextUtils.equals(actionEvent, "CONNECTION_TIMEOUT")) {
            hungUpToast();
            hangUp();
        } else if (TextUtils.equals(actionEvent, "CONNECTION_PASS")) {
            // Only a caller still ringing reacts, and only to the peer's id in its one-argument
            // generated form, so a repeated pass after joining is ignored.
            if (RtcManager.getInstance().getRtcStatus() == RtcChatStatus.CALL_ING) {
                ReceiveData receiveData = event.getData();
                if (receiveData != null) {
                    String userId = receiveData.getUserId();
                    if (TextUtils.equals(userId, UserIdGenerator.getInstance().generate(callUserId))) {
                        runOnUiThread(this::actionCall);
                    }
                }
            }
        }
    }

    /**
     * Asks the socket server for the users' info through a named action.
     */
    private void requestUserInfoFromSocket() {
        //拉取用户在socket中的信息
        RtcManager.getInstance().sendRtcSocketAction("GET_USER_INFO");
    }

    /**
     * Fills a ChatUser with the local identity; the camera surface comes from the engine's video
     * canvas when one exists, and the stream flags follow the current mute and camera state.
     */
    private void setLocalUserData(ChatUser chatUser) {
        chatUser.setUserId(UserIdGenerator.getInstance().generate(selfUserId));
        chatUser.setUserName("我");
        chatUser.setUserHead(selfUserHead);
        if (RtcManager.getInstance().getVideoCanvas() != null) {
            chatUser.setCameraSurface((SophonSurfaceView) RtcManager.getInstance().getVideoCanvas().view);
        }
        chatUser.setOpenVoiceStream(!isMute);
        chatUser.setOpenVideoStream(!isCloseCamera);
    }

    /**
     * Socket events are handed to the UI thread; only close code 1001 ends the call, other codes
     * are ignored.
     */
    private SocketEventListener mSocketEventListener = new SocketEventListener() {
        @Override
        public void onReceiveEvent(final ReceiveEvent event) {
            if (event != null) {
                runOnUiThread(() -> {
                    handleSocketEvent(event);
                });
            }
        }

        @Override
        public void onClose(int code) {
            if (code == 1001) {
                runOnUiThread(() -> {
                    Toast.makeText(BaseRtcSingleActivity.this, "网络中断", Toast.LENGTH_SHORT).show();
                    hangUp();
                });
            }
        }

        @Override
        public void onConnectRetry() {
            runOnUiThread(() -> {
                Toast.makeText(BaseRtcSingleActivity.this, "网络重连中", Toast.LENGTH_LONG).show();
            });
        }
    };

    /**
     * Starts only while ringing. The status is captured once, so the 30 s notice is shown only if
     * the call was started as CALL_ING.
     */
    private void startAnswerIngWaitTimer() {
        RtcChatStatus status = RtcManager.getInstance().getRtcStatus();
        if (!(status == RtcChatStatus.ANSWER_ING || status == RtcChatStatus.CALL_ING)) {
            return;
        }
        if (answerExecutor == null) {
            answerExecutor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory("rtc-answer"));
        }
        // Ticks at 0 s, 30 s and 60 s: the second tick shows a notice to the caller, the third
        // sends CONNECTION_TIMEOUT and hangs up. Later ticks would only stop the timer, but hangUp
        // already stops it.
        answerExecutor.scheduleAtFixedRate(() -> runOnUiThread(() -> {
            waitTimeCount++;
            if (waitTimeCount == 2) {
                if (status == RtcChatStatus.CALL_ING) {
                    Toast.makeText(BaseRtcSingleActivity.this, "对方可能手机不在身边", Toast.LENGTH_SHORT).show();
                }
            } else if (waitTimeCount == 3) {
                RtcManager.getInstance().sendRtcSocketAction("CONNECTION_TIMEOUT");
                hungUpToast();
                hangUp();
            } else if (waitTimeCount > 3) {
                stopAnswerWaitTimer();
            }
        }), 0, CALL_WAIT_TIME_DURATION, TimeUnit.SECONDS);
    }

    private void stopAnswerWaitTimer() {
        // Shutting down and nulling lets stop be called many times, from subscribe, hang up and
        // destroy, with no effect after the first.
        if (answerExecutor != null && !answerExecutor.isShutdown()) {
            answerExecutor.shutdown();
            answerExecutor = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Collects the names of denied permissions, each followed by a separator; the
            // substring below drops the last one, so two denials give "A和B".
            StringBuilder hasDeniedPermission = new StringBuilder();
            boolean isHas = false;
            for (int i = 0; i < grantResults.length; i++) {
                int grantResult = grantResults[i];
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    hasDeniedPermission.append(RtcUtil.getPermissionName(permissions[i])).append("和");
                    isHas = true;
                }
            }
            if (isHas) {
                RtcCommonDialog.newBuilder(BaseRtcSingleActivity.this)
                        .setTitle(R.string.rtc_string_apply_permission)
                        .setContent(getString(R.string.rtc_string_apply_content, hasDeniedPermission.toString().substring(0, hasDeniedPermission.length() - 1)))//截取一下移除尾部符号
                        .setConfirm(R.string.rtc_string_apply_confirm)
                        .setOnDialogClickListener(new RtcCommonDialog.OnDialogClickListener() {
                            @Override
                            public void onCancelClick() {
                                // Declining the dialog rejects the call on the socket and hangs
                                // up.
                                actionRefuseAnswer();
                            }

                            @Override
                            public void onConfirmClick() {
                                // Opens this app's system settings page so permissions can be
                                // granted, then ends the call anyway.
                                Uri uri = Uri.parse("package:" + getPackageName());
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                                startActivity(intent);
                                actionRefuseAnswer();
                            }

                            @Override
                            public void onContentInput(String content) {

                            }
                        })
                        .build()
                        .show();

            } else {
                // Everything was granted, so setup runs as if permissions had been held from the
                // start.
                allInitEvent();
            }
        }
    }

    /**
     * Copies the call parameters into fields. If the extra is missing, every field keeps its
     * default, which leaves isCall false and callType 0.
     */
    public void initBundle(Bundle bundle) {
        rtcParam = (RtcParam) bundle.getSerializable(BUNDLE_KEY_RTC_PARAM);
        if (rtcParam != null) {
            selfUserId = rtcParam.getUserId();
            selfUserName = rtcParam.getUserName();
            selfUserHead = rtcParam.getUserHead();
            callUserId = rtcParam.getCallId();
            callUserName = rtcParam.getCallName();
            callUserHead = rtcParam.getCallHead();
            callUserClientId = rtcParam.getCallCid();
            roomId = rtcParam.getRoomId();
            tenantId = rtcParam.getTenantId();
            isCall = rtcParam.isCall();
            callType = rtcParam.getCallType();
        }
    }

    /**
     * Toggles the mic; the main-screen user's voice flag is updated only if that user is the local
     * one, and the peer is told through a socket action.
     */
    public void actionChangeMute() {
        isMute = !isMute;
        onMuteChange(isMute);
        RtcManager.getInstance().muteLocalMic(isMute);
        ChatUser chatUser = RtcManager.getInstance().getMainScreenUserData();
        // This compares the generated selfUserId with the main user's id, which is stored in
        // generated form by setLocalUserData.
        if (TextUtils.equals(chatUser.getUserId(), UserIdGenerator.getInstance().generate(selfUserId))) {
            chatUser.setOpenVoiceStream(!isMute);
        }
        RtcManager.getInstance().sendRtcSocketAction(isMute ? "AUDIO_OFF_APP" : "AUDIO_ON_APP");
    }

    /**
     * The peer reads either action in handleSocketEvent and hangs up too.
     */
    public void actionHangUp() {
        if (isCall) {
            RtcManager.getInstance().sendRtcSocketAction("CAT_CONNECT_BATCH");
        } else {
            RtcManager.getInstance().sendRtcSocketAction("CONNECTION_REJECT");
        }
        hangUp();
    }

    public void actionChangeCameraDirection() {
        // Switching lens needs a live camera, so the request is refused while the camera is
        // closed.
        if (isCloseCamera) {
            Toast.makeText(this, "摄像头已关闭", Toast.LENGTH_SHORT).show();
            return;
        }
        isAheadCamera = !isAheadCamera;
        onChangeCameraDirection(isAheadCamera);
        RtcManager.getInstance().switchCamera();
    }

    public void actionAcceptCall() {
        // Set before auth so callStatusUi shows the connecting state while credentials are
        // fetched.
        RtcManager.getInstance().setRtcStatus(RtcChatStatus.CHAT_CONNECTION);
        callStatusUi();
        RtcManager.getInstance().stopCallingSound();
        performAuth(authInfo -> {
            if (authInfo != null) {
                // A missing local id is taken from the auth result, so later generated ids use it.
                if (selfUserId == null) {
                    selfUserId = authInfo.getUserId();
                }
                RtcManager.getInstance().joinChannel(authInfo, selfUserName);
            }
        });
    }

    public void actionSwitchCameraOpenState() {
        // Camera toggling does nothing for callType 1.
        if (callType == 1) {
            return;
        }
        isCloseCamera = !isCloseCamera;
        // Closing stops publishing, mutes the track and stops preview; opening does the reverse in
        // the same order.
        if (isCloseCamera) {
            RtcManager.getInstance().configLocalCameraPublish(false);
            RtcManager.getInstance().muteLocalCamera(true, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
            RtcManager.getInstance().stopPreview();
        } else {
            RtcManager.getInstance().configLocalCameraPublish(true);
            RtcManager.getInstance().muteLocalCamera(false, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
            RtcManager.getInstance().startPreview(this);
        }

        onCameraStateChange(isCloseCamera);
        ChatUser chatUser = RtcManager.getInstance().getMainScreenUserData();
        String selfUserId = UserIdGenerator.getInstance().generate(this.selfUserId);
        // The local user is either on the main screen or in the user map shown in the floating
        // view, so the matching slot gets the new surface. A null surface makes the display method
        // clear its container.
        if (TextUtils.equals(chatUser.getUserId(), selfUserId)) {
            chatUser.setCameraSurface(isCloseCamera ? null : (SophonSurfaceView) RtcManager.getInstance().getVideoCanvas().view);
            chatUser.setOpenVideoStream(!isCloseCamera);
            displayOnMainScreen(chatUser);
        } else {
            ChatUser localChatUser = RtcManager.getInstance().getUserMap().get(selfUserId);
            if (localChatUser != null) {
                localChatUser.setCameraSurface(isCloseCamera ? null : (SophonSurfaceView) RtcManager.getInstance().getVideoCanvas().view);
                localChatUser.setOpenVideoStream(!isCloseCamera);
                displayOnMoveScreen(localChatUser);
            }
        }
        RtcManager.getInstance().sendRtcSocketAction(isCloseCamera ? "VIDEO_OFF_APP" : "VIDEO_ON_APP");
    }

    /**
     * Room exists, so the push notice to the peer is sent next; its result comes back in
     * onPushSuccess or onPushFailure.
     */
    @Override
    public void onCreateSuccess() {
        pushExecute = new PushExecute(roomId, selfUserId, selfUserName, selfUserHead, callUserId, callUserClientId, tenantId);
        pushExecute.push(BaseRtcSingleActivity.this);
    }

    @Override
    public void onCreateFailure() {
        // Creation or push failure ends the call; the hang up is posted to the UI thread since it
        // touches views.
        runOnUiThread(BaseRtcSingleActivity.this::hangUp);
    }

    @Override
    public void onPushSuccess() {
        // The caller connects its socket only after the push, using the two-argument id form with
        // true.
        RtcManager.getInstance().connectRtcSocket(roomId, UserIdGenerator.getInstance().generate(selfUserId, true));
        RtcManager.getInstance().setRtcSocketEventListener(mSocketEventListener);
    }

    @Override
    public void onPushFailure(String message) {
        runOnUiThread(BaseRtcSingleActivity.this::hangUp);
    }

    /**
     * Joins the channel after the callee's CONNECTION_PASS; unlike actionAcceptCall it leaves the
     * status unchanged.
     */
    public void actionCall() {
        performAuth(authInfo -> {
            if (authInfo != null) {
                if (selfUserId == null) {
                    selfUserId = authInfo.getUserId();
                }
                RtcManager.getInstance().joinChannel(authInfo, selfUserName);
            }
        });
    }

    public void actionRefuseAnswer() {
        RtcManager.getInstance().sendRtcSocketAction("CONNECTION_REJECT");
        hangUp();
    }

    /**
     * Set on the first hangUp so later calls from listeners, timer or buttons return at once.
     */
    private boolean isHangUpped = false;

    public void hangUp() {
        if (isHangUpped) {//避免重复调用该方法
            return;
        }
        isHangUpped = true;
        if (isCall) {
            if (roomExecute != null) {
                roomExecute.close();
            }
            // The push is withdrawn only while the caller is still ringing, so an answered call
            // does not withdraw it.
            if (RtcManager.getInstance().getRtcStatus() == RtcChatStatus.CALL_ING) {
                if (pushExecute != null) {
                    pushExecute.hangUp();
                }
            }
        }
        stopAnswerWaitTimer();
        // CHAT_OFF is set just long enough for callStatusUi to draw the ended state; CHAT_IDLE
        // then lets a new call start in onCreate.
        RtcManager.getInstance().setRtcStatus(RtcChatStatus.CHAT_OFF);
        callStatusUi();
        movePreviewContainer.removeAllViews();
        movePreviewContainer.setVisibility(View.GONE);
        RtcManager.getInstance().setRtcStatus(RtcChatStatus.CHAT_IDLE);
        RtcManager.getInstance().stopCallingSound();
        RtcManager.getInstance().playHangUpSound(this);
        // Listeners are detached before release so late engine events do not reach this finishing
        // activity.
        RtcManager.getInstance().setRtcEngineEventListener(null);
        RtcManager.getInstance().setRtcEngineNotifyListener(null);

        //延时200ms后释放资源并关闭页面
        new android.os.Handler().postDelayed(() -> {
            RtcManager.getInstance().releaseAll();
            finish();
        }, 200);

    }
    /**
     * Must run before hangUp, which resets the status. While ringing as caller, a waitTimeCount of
     * 3 means the timer ran out, so the no-answer message is shown; anything else means the peer
     * rejected.
     */
    public void hungUpToast() {
        RtcChatStatus status = RtcManager.getInstance().getRtcStatus();
        if (status == RtcChatStatus.ANSWER_ING) {
            Toast.makeText(this, "对方已挂断，通话结束", Toast.LENGTH_SHORT).show();
        } else if (status == RtcChatStatus.CHAT_ON) {
            Toast.makeText(this, "对方已挂断，通话结束", Toast.LENGTH_SHORT).show();
        } else if (status == RtcChatStatus.CALL_ING) {
            int count = waitTimeCount;
            if (count == 3) {
                Toast.makeText(this, "对方未接听", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "对方已拒绝，通话结束", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Swaps the main and floating users. Example: the main user is self, so the peer's id is
     * looked up in the map. The map is cleared and refilled with self, the peer becomes the main
     * user, and both views are redrawn.
     */
    @Override
    public void onClick(View v) {
        if (v == movePreviewContainer) {
            ChatUser curMain = RtcManager.getInstance().getMainScreenUserData();

            // If the peer already fills the main screen, the local user is the one to fetch from
            // the map instead.
            String callUserId = UserIdGenerator.getInstance().generate(this.callUserId, !isCall);
            if (TextUtils.equals(callUserId, curMain.getUserId())) {
                callUserId = UserIdGenerator.getInstance().generate(selfUserId);
            }
            LinkedHashMap<String, ChatUser> mapUser = RtcManager.getInstance().getUserMap();

            ChatUser curMove = mapUser.get(callUserId);
            if (curMove != null) {
                mapUser.clear();
                mapUser.put(curMain.getUserId(), curMain);
                RtcManager.getInstance().setMainScreenUserData(curMove);
                displayOnMainScreen(curMove);
                displayOnMoveScreen(curMain);
            }
        }
    }


    /**
     * Connectivity receiver registered in onCreate; both callbacks are empty, so network changes
     * have no effect here.
     */
    public class BaseNetWorkStateChangeListener extends BaseNetWorkStateChangeReceiver {

        @Override
        public void onNetStateChange(int type) {

        }

        @Override
        public void isNetAvailable(boolean isAvailable) {

        }
    }
}
