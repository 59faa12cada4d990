/*
 * An abstract base screen for a multi-party audio or video call, built on the shared RtcManager
 * singleton, which holds the call status, the engine, the sockets and the user shown on the main
 * screen. onCreate reads the call parameters, starts calling, answering or meeting setup when the
 * status is idle, restores mute and camera state, and runs allInitEvent once permissions are held.
 * Engine, notify and socket listeners move each event onto the UI thread, where it updates
 * ChartUserAdapter and the main video container. Subclasses supply the layout views and react to
 * state through the abstract hooks, and hangUp resets the status, releases everything and
 * finishes.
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
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alivc.rtc.AliRtcEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixbero.rtc.R;
import com.ixbero.rtc.RtcParam;
import com.ixbero.rtc.manager.RtcChatStatus;
import com.ixbero.rtc.manager.RtcEngineEventListener;
import com.ixbero.rtc.manager.RtcEngineNotifyListener;
import com.ixbero.rtc.manager.RtcManager;
import com.ixbero.rtc.net.auth.AuthCallback;
import com.ixbero.rtc.net.push.PushCallback;
import com.ixbero.rtc.net.push.PushExecute;
import com.ixbero.rtc.net.socket.SocketEventListener;
import com.ixbero.rtc.net.socket.message.ReceiveData;
import com.ixbero.rtc.net.socket.message.ReceiveEvent;
import com.ixbero.rtc.net.socket.message.RtcUser;
import com.ixbero.rtc.util.BaseNetWorkStateChangeReceiver;
import com.ixbero.rtc.util.ImageCoverHelp;
import com.ixbero.rtc.util.NamedThreadFactory;
import com.ixbero.rtc.util.RtcUtil;
import com.ixbero.rtc.util.UserIdGenerator;
import com.ixbero.rtc.view.RtcCommonDialog;
import com.ixbero.rtc.view.chat.ChartUserAdapter;
import com.ixbero.rtc.view.chat.ChatUser;
import com.ixbero.rtc.view.itemdivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.webrtc.sdk.SophonSurfaceView;

/**
 * Subclasses provide the layout, the preview views, authentication and the UI reactions to status,
 * mute and camera changes; this class drives the call through RtcManager and receives list clicks
 * and web push results.
 */
public abstract class BaseRtcMultiActivity extends AppCompatActivity implements OnItemClickListener, PushCallback {

    /**
     * Request code that onRequestPermissionsResult checks before handling the grant result.
     */
    public static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Intent extra key under which initBundle expects a serialized RtcParam.
     */
    public static final String BUNDLE_KEY_RTC_PARAM = "BUNDLE_KEY_RTC_PARAM";

    /**
     * Created in allInitEvent, so it is null until permissions are granted; several methods
     * null-check it for that reason.
     */
    protected ChartUserAdapter mChartUserAdapter;

    /**
     * True only when every permission checked in onCreate is already granted at start.
     */
    protected boolean mGrantPermission = false;

    protected RecyclerView mUserChatRecyclerView;

    protected RtcParam rtcParam;

    /**
     * Created only for an app-to-web call while setup is still pending; its result comes back
     * through onPushSuccess or onPushFailure.
     */
    protected PushExecute pushExecute;

    protected String tenantId;

    protected String selfUserId;
    protected String selfUserCid;
    protected String selfUserName;
    protected String roomId;
    protected String hostId;
    protected String hostName;
    /**
     * Copied from RtcParam; value 2 starts the local preview in allInitEvent, value 1 keeps the
     * main screen on the avatar cover.
     */
    protected int callType;
    protected boolean isCall;
    protected boolean isJoinMeeting;
    protected boolean isMute = false;
    /**
     * Overwritten in onCreate from RtcManager.isVideoMute, so the field default only matters
     * before that point.
     */
    protected boolean isCloseCamera = true;
    protected boolean isAudioSpeaker = true;
    /**
     * Whether the call's web push and meeting join are still to be sent. A screen made again
     * during the call (the phone turned) takes this over from the one before it, so they go out
     * once per call.
     */
    private boolean setUpPending;

    /**
     * Registered in onCreate for connectivity broadcasts and unregistered in onDestroy.
     */
    protected BaseNetWorkStateChangeListener mNetWorkStateChangeListener;

    //-----------------------主视频预览界面 start----------------------------//
    protected FrameLayout mainPreviewContainer;
    protected RelativeLayout mainClosePreviewContainer;
    protected ImageView mainClosePreviewAvatar;
    /**
     * Mirrors RtcManager.isAheadCamera and is flipped locally on each camera switch.
     */
    protected boolean isAheadCamera;
    //-----------------------主视频预览界面 end----------------------------//
    protected TextView tvDisplayViewName;


    /**
     * Receives channel join and error results from the engine; each UI change is done through
     * runOnUiThread.
     */
    private RtcEngineEventListener mEventListener = new RtcEngineEventListener() {
        @Override
        public void onJoinChannelResult(boolean success) {
            //加入到房间后告诉app已经通过
            RtcManager.getInstance().sendRtcSocketAction("CONNECTION_PASS");
            // CONNECTION_PASS is sent before the success check, so the socket is told of the join
            // result whether it succeeded or not.
            runOnUiThread(() -> {
                // On success the status becomes CHAT_ON, the ringing stops, and the local user's
                // list entry is created or reused, filled with local camera and mute state, and
                // shown before the room's user info is requested.
                if (success) {
                    RtcManager.getInstance().setRtcStatus(RtcChatStatus.CHAT_ON);
                    RtcManager.getInstance().stopCallingSound();
                    callStatusUi();
                    ChatUser mineUser = mChartUserAdapter.createDataIfNull(selfUserId);
                    setLocalUserData(mineUser);
                    mChartUserAdapter.updateData(mineUser, true);
                    requestUserInfoFromSocket();
                } else {
                    // A failed join ends the call the same way as an engine error below.
                    Toast.makeText(BaseRtcMultiActivity.this, "通话连接异常", Toast.LENGTH_SHORT).show();
                    hangUp();
                }
            });
        }

        @Override
        public void onSubscribeResult(ChatUser chatUser) {
            // nothing
        }

        @Override
        public void onUnsubscribeResult(ChatUser chatUser) {
            // nothing
        }

        // Any engine error shows a toast and tears the call down through hangUp.
        @Override
        public void onError() {
            runOnUiThread(() -> {
                Toast.makeText(BaseRtcMultiActivity.this, "通话连接异常", Toast.LENGTH_SHORT).show();
                hangUp();
            });
        }

        @Override
        public void onNetworkBad(String uid) {
            // nothing
        }

        @Override
        public void onNetworkDisconnect(String uid) {
            // nothing
        }
    };

    /**
     * Receives remote user changes from the engine and mirrors them into the user list adapter.
     */
    private RtcEngineNotifyListener mEngineNotify = new RtcEngineNotifyListener() {

        // A null user is ignored; otherwise the entry is added or updated and the room's user info
        // is asked for again, so names and heads reach the new member.
        @Override
        public void onRemoteUserOnLine(ChatUser chatUser) {
            if (chatUser != null) {
                runOnUiThread(() -> mChartUserAdapter.updateData(chatUser, true));
                requestUserInfoFromSocket();
            }
        }

        // Removes the departed user's list entry by id.
        @Override
        public void onRemoteUserOffLine(String uid) {
            runOnUiThread(() -> mChartUserAdapter.removeData(uid, true));
        }

        @Override
        public void onRemoteUserUnPublish(ChatUser chatUser) {
            //这里没有处理
        }

        // Only the audio mute flag of the listed user changes; the video mute callback below does
        // nothing.
        @Override
        public void onRemoteUserAudioMuted(String uid, boolean isMute) {
            runOnUiThread(() -> {
                mChartUserAdapter.updateDataAudioMute(uid, isMute);
            });
        }

        @Override
        public void onRemoteUserVideoMuted(String uid, boolean isMute) {
            //这里没有处理
        }

        // Posting on the RecyclerView runs the update on the UI thread after pending layout work;
        // the adapter is attached here if it was not yet, then the main screen is refreshed if
        // this user is the one displayed there.
        @Override
        public void onRemoteUserTrackAvailable(ChatUser chatUser) {
            if (chatUser != null) {
                mUserChatRecyclerView.post(() -> {
                    if (mUserChatRecyclerView.getAdapter() == null) {
                        mUserChatRecyclerView.setAdapter(mChartUserAdapter);
                    }
                    mChartUserAdapter.updateData(chatUser, true);
                    notifyMainVideoEnable(chatUser.getUserId());
                });
            }
        }

        // The engine reporting the end of the call closes this screen through hangUp.
        @Override
        public void onEnd() {
            runOnUiThread(() -> {
                hangUp();
            });
        }
    };

    /**
     * Setup order matters: content view, then bundle fields, then initWidget, and only after that
     * the view getters, which rely on the views initWidget prepared.
     */
    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Keeps the screen awake for the whole call.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(getContentView());
        // Fields stay at their defaults when the intent has no RtcParam.
        if (getIntent() != null) {
            initBundle(getIntent().getExtras());
        }
        initWidget();

        mainPreviewContainer = getFullVideoContainer();
        mainClosePreviewContainer = getMainPreviewClose();
        mainClosePreviewAvatar = getMainPreviewHead();
        tvDisplayViewName = getDisplayViewName();
        mUserChatRecyclerView = getUserDisplayView();

        // A recreated screen takes the pending flag from its saved state; a fresh call overrides
        // it to true below.
        setUpPending = savedInstanceState != null && savedInstanceState.getBoolean("setUpPending");
        // Only an idle status starts a new call; when a call is already running (for example after
        // the screen was recreated) this block is skipped and the existing RtcManager state is
        // reused.
        if (RtcManager.getInstance().getRtcStatus() == RtcChatStatus.CHAT_IDLE) {
            setUpPending = true;
            RtcManager.getInstance().setSoundResource(getSoundRes());
            // Three start paths: a meeting join connects the RTC socket at once with
            // CHAT_CONNECTION; a call to the web connects the zero socket with CALL_ING and waits
            // for a room; an incoming call connects the RTC socket with ANSWER_ING and rings.
            if (isCall) {//app呼叫web
                if (isJoinMeeting) {
                    RtcManager.getInstance().setRtcStatus(RtcChatStatus.CHAT_CONNECTION);
                    RtcManager.getInstance().connectRtcSocket(roomId, UserIdGenerator.getInstance().generate(selfUserId), hostId);
                } else {
                    RtcManager.getInstance().setRtcStatus(RtcChatStatus.CALL_ING);
                    RtcManager.getInstance().connectZeroSocket(UserIdGenerator.getInstance().generate(selfUserId), tenantId);
                    RtcManager.getInstance().setZeroSocketEventListener(zeroSocketListener);
                    RtcManager.getInstance().playCallingSound(this);
                }

            } else {  //app接通web
                RtcManager.getInstance().setRtcStatus(RtcChatStatus.ANSWER_ING);
                RtcManager.getInstance().connectRtcSocket(roomId, UserIdGenerator.getInstance().generate(selfUserId), hostId);
                RtcManager.getInstance().playCallingSound(this);
            }
        }

        // Called after any status change above so the subclass UI matches the current status.
        callStatusUi();

        // Mute, camera and camera-direction state are read back from RtcManager so a recreated
        // screen shows what the engine already has.
        isMute = RtcManager.getInstance().isAudioMute();
        onMuteChange(isMute);
        isCloseCamera = RtcManager.getInstance().isVideoMute();
        onCameraStateChange(isCloseCamera);
        isAheadCamera = RtcManager.getInstance().isAheadCamera();
        onChangeCameraDirection(isAheadCamera);
        isAudioSpeaker = RtcManager.getInstance().isAudioSpeaker();

        /*
        权限检查
         */
        mGrantPermission = RtcUtil.checkPermission(this, Manifest.permission.CAMERA)
                && RtcUtil.checkPermission(this, Manifest.permission.RECORD_AUDIO)
                && RtcUtil.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // From API 33 the media read permissions replace WRITE_EXTERNAL_STORAGE in the check,
        // overwriting the result computed above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mGrantPermission = RtcUtil.checkPermission(this, Manifest.permission.CAMERA)
                    && RtcUtil.checkPermission(this, Manifest.permission.RECORD_AUDIO)
                    && RtcUtil.checkPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
                    && RtcUtil.checkPermission(this, Manifest.permission.READ_MEDIA_VIDEO)
                    && RtcUtil.checkPermission(this, Manifest.permission.READ_MEDIA_AUDIO);
        }


        // With every permission held, setup continues at once; otherwise allInitEvent waits for
        // onRequestPermissionsResult.
        if (mGrantPermission) {
            allInitEvent();
        } else {
            // The requested set matches the set checked above for the same API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // TIRAMISU
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO,
                                Manifest.permission.READ_MEDIA_AUDIO},
                        PERMISSION_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_CODE);
            }
        }

        // The receiver is registered even when permissions are still pending, so onDestroy can
        // always unregister it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mNetWorkStateChangeListener = new BaseNetWorkStateChangeListener();
        registerReceiver(mNetWorkStateChangeListener, intentFilter);
    }

    /**
     * Builds the horizontal user list, brings up or restores the engine depending on the call
     * status, and attaches this screen's listeners to RtcManager before showing the main screen
     * user.
     */
    private void allInitEvent() {
        // Horizontal list with transparent dividers before the first item, between items and after
        // the last.
        mUserChatRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mUserChatRecyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.rtc_dimen_user_list_decoration)
                .color(0)
                .showFirstDivider()
                .showLastDivider()
                .build());
        mChartUserAdapter = new ChartUserAdapter(callType);
        mChartUserAdapter.setOnItemClickListener(this);
        mUserChatRecyclerView.setAdapter(mChartUserAdapter);

        //判断sdk是否已经初始化
        ChatUser mainChatUser = RtcManager.getInstance().getMainScreenUserData();
        RtcChatStatus currentStatus = RtcManager.getInstance().getRtcStatus();
        // These statuses mean the call is still being set up, so the engine is initialised here
        // (RtcManager keeps one it already has) and the wait timer started; the web push and the
        // meeting join are sent only while still pending. Any other status means the engine is
        // already running and only the user list and selection are restored.
        if ((currentStatus == RtcChatStatus.ANSWER_ING)
                || currentStatus == RtcChatStatus.CALL_ING
                || currentStatus == RtcChatStatus.CHAT_CONNECTION) {
            initData();
            RtcManager.getInstance().initRtcEngine(getApplicationContext());

            // Video calls start the local preview; other call types mute the local camera track
            // instead.
            if (callType == 2) {
                RtcManager.getInstance().startPreview(this);
            } else {
                //关闭摄像头
                RtcManager.getInstance().muteLocalCamera(true, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
            }
            // Fills the main screen user with this user's id, camera surface and mute state, so
            // the caller sees themselves first.
            setLocalUserData(mainChatUser);

            // Does nothing in CHAT_CONNECTION, since the timer only runs for ANSWER_ING and
            // CALL_ING.
            startAnswerIngWaitTimer();
            // The web push goes out only for an app-to-web call that has not yet been set up; a
            // recreated screen finds the flag cleared and skips it.
            if (isCallWeb() && setUpPending) {
                pushExecute = new PushExecute(tenantId, selfUserId, callType);
                pushExecute.pushWeb(this);
            }

            // A meeting join authenticates and joins the channel here; calls and answers join
            // later through actionCall or actionAcceptCall.
            if (currentStatus == RtcChatStatus.CHAT_CONNECTION && setUpPending) {
                performAuth(info -> {
                    if (info != null) {
                        if (this.selfUserId == null) {
                            this.selfUserId = info.getUserId();
                        }
                        RtcManager.getInstance().joinChannel(info, this.selfUserName);
                    }
                });
            }
            // Cleared after the one-time sends so a later recreation, which saves this flag, does
            // not repeat them.
            setUpPending = false;
        } else {
            // An already running call only refreshes user info and marks the main screen user as
            // selected in the list.
            requestUserInfoFromSocket();
            mChartUserAdapter.setSelectPreviewPosition(mChartUserAdapter.getData().indexOf(mainChatUser.getUserId()));
        }

        // Listeners are set after the engine is ready and are replaced by any newer screen; hangUp
        // clears the engine ones.
        RtcManager.getInstance().setRtcEngineEventListener(mEventListener);
        RtcManager.getInstance().setRtcEngineNotifyListener(mEngineNotify);
        RtcManager.getInstance().setRtcSocketEventListener(mSocketEventListener);
        // Moves the main user's video surface into the full-size container or shows the blurred
        // avatar cover.
        displayOnMainScreen(mainChatUser);
    }

    /**
     * 显示用户视频流
     *
     * @param mainChatUser
     */
    private void displayOnMainScreen(ChatUser mainChatUser) {
        if (mainChatUser == null) {
            return;
        }
        // A surface view can have only one parent, so it is detached from its old FrameLayout
        // before being added to the main container; adding it while attached would throw.
        SophonSurfaceView videoCanvas = mainChatUser.getCameraSurface();
        if (videoCanvas != null) {
            ViewParent parent = videoCanvas.getParent();
            if (parent != null) {
                if (parent instanceof FrameLayout) {
                    ((FrameLayout) parent).removeAllViews();
                }
            }
            mainPreviewContainer.removeAllViews();
            mainPreviewContainer.addView(videoCanvas, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // 设置渲染模式
            videoCanvas.setZOrderOnTop(false);
            // Neither overlay flag is set, so the video draws below the controls laid over the
            // main container.
            videoCanvas.setZOrderMediaOverlay(false);
        }

        // 关闭视频
        mainClosePreviewContainer.setVisibility(View.INVISIBLE);
        // The cover hides the video when the displayed user has video off or when callType is 1;
        // the avatar is loaded blurred with a default head as fallback.
        if (!mainChatUser.isOpenVideoStream() || callType == 1) {
            mainClosePreviewContainer.setVisibility(View.VISIBLE);
            // 显示头像
            // 设置预览虚幻背景图
            ImageCoverHelp.loadBlurCoverBackground(this, mainChatUser.getUserHead(), R.drawable.rtc_ic_default_user_head, p -> {
                mainClosePreviewAvatar.setImageDrawable(p);
            });
        }
    }

    /**
     * Applies remote commands from the RTC socket; every branch runs on the UI thread through
     * mSocketEventListener.
     */
    private void handleSocketEvent(ReceiveEvent receiveEvent) {
        if (receiveEvent == null) {
            return;
        }
        String event = receiveEvent.getEvent();
        // Mute and camera commands only toggle when the current state differs, so a repeated
        // AUDIO_OFF while already muted changes nothing.
        if (TextUtils.equals("AUDIO_ON", event)) {
            if (isMute) {
                actionChangeMute();
            }
        } else if (TextUtils.equals("AUDIO_OFF", event)) {
            if (!isMute) {
                actionChangeMute();

            }
        } else if (TextUtils.equals("VIDEO_ON", event)) {
            if (isCloseCamera) {
                actionSwitchCameraOpenState();
            }
        } else if (TextUtils.equals("VIDEO_OFF", event)) {
            if (!isCloseCamera) {
                actionSwitchCameraOpenState();
            }
        } else if (TextUtils.equals("CAT_CONNECT", event)) { //挂断
            // Both the remote hang-up and the timeout end the call with a status-dependent toast.
            hungUpToast();
            hangUp();
        } else if (TextUtils.equals("CONNECTION_TIMEOUT", event)) { //超时未应答/手机断线
            hungUpToast();
            hangUp();
        } else if ((TextUtils.equals("GET_USER_INFO", event) || TextUtils.equals("RETURN_USER_INFO", event))) { //获取sfu房间用户信息
            // The user list is updated only when the room response carries at least one user id
            // and the adapter exists.
            if (receiveEvent.getData() != null && receiveEvent.getData().getRoomResponse() != null && receiveEvent.getData().getRoomResponse().getUserIds() != null
                    && (!receiveEvent.getData().getRoomResponse().getUserIds().isEmpty())) {
                List<RtcUser> userIds = receiveEvent.getData().getRoomResponse().getUserIds();
                if (mChartUserAdapter != null) {
                    mChartUserAdapter.updateUserInfo(userIds);
                }
            }
        }
    }

    /**
     * Answers come back as GET_USER_INFO or RETURN_USER_INFO events and fill names and heads in
     * the list.
     */
    private void requestUserInfoFromSocket() {
        RtcManager.getInstance().sendRtcSocketAction("GET_USER_INFO");
    }

    /**
     * Sound resources handed to RtcManager when a new call starts.
     */
    public abstract int[] getSoundRes();

    /**
     * Layout resource passed to setContentView in onCreate.
     */
    public abstract int getContentView();

    /**
     * Read once in onCreate after initWidget; the list is configured in allInitEvent.
     */
    public abstract RecyclerView getUserDisplayView();

    /**
     * Called in allInitEvent while the call is still being set up, before the engine is
     * initialised.
     */
    public abstract void initData();

    public abstract void initWidget();

    /**
     * Must invoke the callback with the join info; a null info leaves the call in CHAT_CONNECTION
     * without joining.
     */
    public abstract void performAuth(AuthCallback callback);

    public abstract FrameLayout getFullVideoContainer();

    public abstract RelativeLayout getMainPreviewClose();

    public abstract ImageView getMainPreviewHead();

    public abstract TextView getDisplayViewName();

    /**
     * Called after every status change, including CHAT_OFF during hangUp.
     */
    public abstract void callStatusUi();

    /**
     * Receives the new mute state, true when the microphone is off.
     */
    public abstract void onMuteChange(boolean isMute);

    /**
     * Receives isCloseCamera, so true means the camera is off.
     */
    public abstract void onCameraStateChange(boolean isOpenCamera);

    /**
     * Receives isAheadCamera after it has been flipped.
     */
    public abstract void onChangeCameraDirection(boolean isFrontCamera);

    /**
     * Receives isAudioSpeaker after it has been flipped.
     */
    public abstract void onSwitchAudio(boolean isFrontCamera);

    /**
     * 设置本地用户信息
     *
     * @param user
     */
    private void setLocalUserData(ChatUser user) {
        user.setUserId(selfUserId);
        // The local user is always labelled with this fixed display name.
        user.setUserName("我");
        // The camera surface is set only when the engine already has a video canvas; otherwise the
        // user's existing surface stays.
        if (RtcManager.getInstance().getVideoCanvas() != null) {
            SophonSurfaceView videoCanvas = (SophonSurfaceView) RtcManager.getInstance().getVideoCanvas().view;
            user.setCameraSurface(videoCanvas);
        }
        // Voice and video flags are the inverse of the local mute and closed-camera state.
        user.setOpenVoiceStream(isMute ? false : true);
        user.setOpenVideoStream(isCloseCamera ? false : true);
    }

    /**
     * 监听呼叫/接通状态中
     */
    private ScheduledThreadPoolExecutor answerExecutor;

    /**
     * Counts timer ticks; the first tick runs at once, so the value is 1 at 0 s, 2 at 30 s and 3
     * at 60 s.
     */
    private int waitTimeCount;

    /**
     * Period between timer ticks, in seconds.
     */
    public static final int CALL_WAIT_TIME_DURATION = 30;

    /**
     * 监听呼叫/接通状态中
     */
    private void startAnswerIngWaitTimer() {
        // The status is captured once here, so later ticks compare against the status at start,
        // not the current one.
        RtcChatStatus currentStatus = RtcManager.getInstance().getRtcStatus();
        if ((currentStatus == RtcChatStatus.ANSWER_ING) || (currentStatus == RtcChatStatus.CALL_ING)) {
            // Created lazily with one named thread; stopAnswerWaitTimer shuts it down and drops
            // it, so a later start builds a new one.
            if (answerExecutor == null) {
                answerExecutor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory("rtc-answer"));
            }

            // Each tick runs on the UI thread. Trace: tick at 30 s makes the count 2 and, for an
            // outgoing call, shows the maybe-no-answer hint; tick at 60 s makes it 3, sends
            // CONNECTION_TIMEOUT and hangs up.
            answerExecutor.scheduleAtFixedRate(() -> runOnUiThread(() -> {
                            waitTimeCount++;
                            if (waitTimeCount == 2) {//等待到了30s,无人应答
                                if (currentStatus == RtcChatStatus.CALL_ING) {
                                    String result = getString(R.string.rtc_string_multi_chat_no_response_maybe);
                                    if (!TextUtils.isEmpty(result)) {
                                        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else if (waitTimeCount == 3) {
                                // The timeout is reported to the socket before local teardown;
                                // hungUpToast reads a count of 3 to pick the no-response message.
                                RtcManager.getInstance().sendRtcSocketAction("CONNECTION_TIMEOUT");
                                hungUpToast();
                                hangUp();
                            } else if (waitTimeCount > 3) {
                                // Safety stop for any tick after the timeout.
                                stopAnswerWaitTimer();
                            }
                    }),
                    0, CALL_WAIT_TIME_DURATION, TimeUnit.SECONDS);
        }
    }

    /**
     * Safe to call repeatedly: a missing or already shut down executor is skipped.
     */
    private void stopAnswerWaitTimer() {
        if (answerExecutor != null && !answerExecutor.isShutdown()) {
            answerExecutor.shutdown();
            answerExecutor = null;
        }
    }

    /**
     * Picks the end-of-call toast from the current status; an outgoing call shows no-response
     * after the timeout tick and a rejection otherwise, and other statuses show nothing.
     */
    public void hungUpToast() {
        RtcChatStatus rtcStatus = RtcManager.getInstance().getRtcStatus();
        if (rtcStatus == RtcChatStatus.ANSWER_ING) {
            Toast.makeText(this, "对方已挂断，通话结束", Toast.LENGTH_SHORT).show();
        } else if (rtcStatus == RtcChatStatus.CHAT_ON) {
            Toast.makeText(this, "对方已挂断，通话结束", Toast.LENGTH_SHORT).show();
        } else if (rtcStatus == RtcChatStatus.CALL_ING) {
            if (waitTimeCount == 3) {
                Toast.makeText(this, getString(R.string.rtc_string_multi_chat_no_response), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, getString(R.string.rtc_string_multi_chat_reject), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Swaps a tapped list user onto the main screen: the old main user's surface goes back to
     * their list entry, the main screen user takes the tapped user's fields and surface, and the
     * tapped entry's surface is cleared because the view now lives in the main container. Tapping
     * the selected position does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //这里点击的就是用户音量列表
        if (mChartUserAdapter.getSelectPreviewPosition() == position) {
            return;
        }
        //点击的userData，将视频流在缩略图和大视频窗口更新
        ChatUser clickUserData = mChartUserAdapter.getUserData(position);
        if (clickUserData != null) {
            //存在数据
            ChatUser mainUser = RtcManager.getInstance().getMainScreenUserData();
            // Creates the list entry for the old main user if it does not exist, so their surface
            // has somewhere to go.
            ChatUser oldMain = mChartUserAdapter.createDataIfNull(mainUser.getUserId());
            oldMain.setCameraSurface(mainUser.getCameraSurface());//旧的大窗口数据换到缩略图去

            mainUser.setOpenVideoStream(clickUserData.isOpenVideoStream());
            mainUser.setOpenVoiceStream(clickUserData.isOpenVoiceStream());
            mainUser.setUserHead(clickUserData.getUserHead());
            mainUser.setUserId(clickUserData.getUserId());
            mainUser.setUserName(clickUserData.getUserName());
            mainUser.setCameraSurface(clickUserData.getCameraSurface());//将点击的用户视频流到大窗口
            displayOnMainScreen(mainUser);//大窗口显示

            // Cleared after display so the list does not try to show the same surface view twice.
            clickUserData.setCameraSurface(null);//点击用户视频流清空
            tvDisplayViewName.setText(clickUserData.getUserName());
        }
        // Selection and a full refresh happen even when the tapped position has no user data.
        mChartUserAdapter.setSelectPreviewPosition(position);
        mChartUserAdapter.notifyDataSetChanged();
    }

    /**
     * A failed web push shows its message, if any, and ends the call.
     */
    @Override
    public void onPushFailure(String msg) {
        runOnUiThread(() -> {
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
            hangUp();
        });
    }

    @Override
    public void onPushSuccess() {
        // nothing
    }

    /**
     * Stops the wait timer so no tick fires into a destroyed screen, then unregisters the
     * connectivity receiver.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAnswerWaitTimer();
        if (mNetWorkStateChangeListener != null) {
            unregisterReceiver(mNetWorkStateChangeListener);
        }
    }

    /**
     * Saves the pending flag so a recreated screen does not repeat the web push or meeting join.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("setUpPending", setUpPending);
    }

    /**
     * 权限检查
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // On any denial a dialog lists the denied permissions; only when all are granted does
        // setup continue through allInitEvent.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            StringBuilder permissionName = new StringBuilder();
            boolean isReject = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    String permission = RtcUtil.getPermissionName(permissions[i]);
                    // Names are joined with a trailing separator; for two denials "A和B和" becomes
                    // "A和B" after the last character is cut below.
                    permissionName.append(permission).append("和");
                    isReject = true;
                }
            }

            if (isReject) {
                RtcCommonDialog.newBuilder(this)
                        .setTitle(R.string.rtc_string_apply_permission)
                        .setContent(getString(R.string.rtc_string_apply_content, permissionName.toString().substring(0, permissionName.length() - 1)))
                        .setConfirm(R.string.rtc_string_apply_confirm)
                        .setOnDialogClickListener(new RtcCommonDialog.OnDialogClickListener() {
                            @Override
                            public void onCancelClick() {
                                // Cancelling the dialog declines the call and closes the screen.
                                actionRefuseAnswer();
                            }

                            @Override
                            public void onConfirmClick() {
                                // Confirm opens this app's system settings page and still ends the
                                // call, so the user starts again after granting.
                                Uri packageURI = Uri.parse("package:" + getPackageName());
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                startActivity(intent);
                                actionRefuseAnswer();
                            }

                            @Override
                            public void onContentInput(String editText) {
                            }
                        }).build().show();
            } else {
                allInitEvent();
            }
        }
    }

    /**
     * Accepts an incoming call: marks the status as connecting, stops the wait timer and ringing,
     * then authenticates and joins; success then arrives in onJoinChannelResult.
     */
    public void actionAcceptCall() {
        RtcManager.getInstance().setRtcStatus(RtcChatStatus.CHAT_CONNECTION);
        callStatusUi();
        stopAnswerWaitTimer();
        RtcManager.getInstance().stopCallingSound();
        performAuth(info -> {
            // Auth info fills selfUserId only when the bundle did not supply one.
            if (info != null) {
                if (this.selfUserId == null) {
                    this.selfUserId = info.getUserId();
                }
                RtcManager.getInstance().joinChannel(info, this.selfUserName);
            }
        });
    }

    /**
     * Tells the caller the call was rejected, then tears down locally.
     */
    public void actionRefuseAnswer() {
        RtcManager.getInstance().sendRtcSocketAction("CONNECTION_REJECT");
        hangUp();
    }

    /**
     * Starts the channel join for an app-to-web call once the server has assigned a room; same
     * steps as accepting a call.
     */
    public void actionCall() {
        RtcManager.getInstance().setRtcStatus(RtcChatStatus.CHAT_CONNECTION);
        callStatusUi();
        stopAnswerWaitTimer();
        RtcManager.getInstance().stopCallingSound();
        performAuth(info -> {
            if (info != null) {
                if (this.selfUserId == null) {
                    this.selfUserId = info.getUserId();
                }
                RtcManager.getInstance().joinChannel(info, this.selfUserName);
            }
        });
    }

    /**
     * Manual hang-up is reported on both the RTC socket and the zero socket before local teardown.
     */
    public void actionHangUp() {
        RtcManager.getInstance().sendRtcSocketAction("CAT_CONNECT");//[app]手动挂断
        RtcManager.getInstance().sendZeroSocketAction("CLIENT_HANG_UP");//[app]手动挂断 多人会议挂断
        hangUp();
    }

    /**
     * 关闭资源
     */
    public void hangUp() {
        // Teardown order: stop the timer, show CHAT_OFF in the UI, empty the list, reset to
        // CHAT_IDLE so the next screen can start a call, swap ringing for the hang-up sound and
        // detach the engine listeners.
        stopAnswerWaitTimer();
        RtcManager.getInstance().setRtcStatus(RtcChatStatus.CHAT_OFF);
        callStatusUi();
        if (mChartUserAdapter != null) {
            // An empty list replaces the users; the adapter is null if permissions were never
            // granted.
            mChartUserAdapter.setList(new ArrayList<>());
        }
        RtcManager.getInstance().setRtcStatus(RtcChatStatus.CHAT_IDLE);
        RtcManager.getInstance().stopCallingSound();
        RtcManager.getInstance().playHangUpSound(this);
        // With the listeners cleared, late engine callbacks no longer reach this screen.
        RtcManager.getInstance().setRtcEngineEventListener(null);
        RtcManager.getInstance().setRtcEngineNotifyListener(null);

        // Release and finish run 100 ms later on the main looper, after the steps above.
        new Handler().postDelayed(()->{
            RtcManager.getInstance().releaseAll();
            finish();
        }, 100);
    }


    /**
     * Toggles the microphone, updates the subclass UI, the engine, the local list entry and the
     * main screen user if it is this user, then reports the change on the socket.
     */
    public void actionChangeMute() {
        isMute = !isMute;
        onMuteChange(isMute);
        RtcManager.getInstance().muteLocalMic(isMute);
        if (mChartUserAdapter != null) {
            //更新自己的静音显示
            mChartUserAdapter.updateDataAudioMute(selfUserId, isMute);
        }
        ChatUser chatUser = RtcManager.getInstance().getMainScreenUserData();
        // Only when this user is on the main screen is the main screen voice flag changed.
        if (TextUtils.equals(chatUser.getUserId(), selfUserId)) {//主屏显示
            chatUser.setOpenVoiceStream(isMute ? false : true);
        }
        RtcManager.getInstance().sendRtcSocketAction(isMute ? "AUDIO_OFF_APP" : "AUDIO_ON_APP");//[app]按钮静音/打开
    }

    /**
     * Flips the local speaker flag and lets RtcManager toggle the audio route.
     */
    public void actionSwitchAudio() {
        isAudioSpeaker = !isAudioSpeaker;
        onSwitchAudio(isAudioSpeaker);
        RtcManager.getInstance().switchAudio();
    }

    /**
     * 切换摄像头
     */
    public void actionChangeCameraDirection() {
        // Switching direction is refused while the camera is closed, leaving isAheadCamera
        // unchanged.
        if (isCloseCamera) {
            Toast.makeText(this, "摄像头已关闭", Toast.LENGTH_SHORT).show();
            return;
        }
        isAheadCamera = !isAheadCamera;
        onChangeCameraDirection(isAheadCamera);
        RtcManager.getInstance().switchCamera();
    }

    /**
     * 切换摄像头开关状态
     */
    public void actionSwitchCameraOpenState() {
        // Closing stops publishing, mutes the track and stops the preview; opening does the
        // reverse.
        isCloseCamera = !isCloseCamera;
        if (isCloseCamera) { //关闭视频
            RtcManager.getInstance().configLocalCameraPublish(false);
            RtcManager.getInstance().muteLocalCamera(true, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
            RtcManager.getInstance().stopPreview();//释放本地摄像头资源
        } else {
            RtcManager.getInstance().configLocalCameraPublish(true);
            RtcManager.getInstance().muteLocalCamera(false, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
            RtcManager.getInstance().startPreview(this);
        }
        onCameraStateChange(isCloseCamera);

        if (mChartUserAdapter != null) {
            // The local list entry gets a null surface when closed and the engine canvas view when
            // open.
            ChatUser chatUser = mChartUserAdapter.createDataIfNull(selfUserId);
            if (chatUser != null) {
                chatUser.setOpenVideoStream(isCloseCamera ? false : true);
                if (isCloseCamera) {
                    chatUser.setCameraSurface(null);
                } else {
                    SophonSurfaceView surfaceView = (SophonSurfaceView) RtcManager.getInstance().getVideoCanvas().view;
                    chatUser.setCameraSurface(surfaceView);
                }
                mChartUserAdapter.updateData(chatUser, true);
            }
        }
        // Refreshes the main screen if this user is the one shown there.
        notifyMainVideoEnable(selfUserId);
        RtcManager.getInstance().sendRtcSocketAction(isCloseCamera ? "VIDEO_OFF_APP" : "VIDEO_ON_APP");
    }

    /**
     * 如果用户被选择在主窗口显示，需要进行及时更新
     *
     * @param selectedUserId
     */
    private void notifyMainVideoEnable(String selectedUserId) {
        // Copies voice, video and surface from the list entry to the main screen user only when
        // the given id is the one displayed; the list entry is created if missing.
        ChatUser chatUser = RtcManager.getInstance().getMainScreenUserData();
        ChatUser selectedUser = mChartUserAdapter.createDataIfNull(selectedUserId);
        if (TextUtils.equals(selectedUserId, chatUser.getUserId())) {
            chatUser.setOpenVoiceStream(selectedUser.isOpenVoiceStream());
            chatUser.setOpenVideoStream(selectedUser.isOpenVideoStream());
            chatUser.setCameraSurface(selectedUser.getCameraSurface());
            displayOnMainScreen(chatUser);
        }
    }

    /**
     * Registered for CONNECTIVITY_ACTION in onCreate; both callbacks are empty here.
     */
    @UiThread
    public class BaseNetWorkStateChangeListener extends BaseNetWorkStateChangeReceiver {
        @Override
        public void onNetStateChange(int netWorkState) {
        }

        @Override
        public void isNetAvailable(boolean isAvailabel) {
        }
    }

    //启动页面后初始化已绑定的参数
    public void initBundle(Bundle bundle) {
        // Reads the serialized call parameters; when absent every field keeps its default.
        rtcParam = (RtcParam) bundle.getSerializable(BUNDLE_KEY_RTC_PARAM);
        if (rtcParam != null) {
            selfUserId = rtcParam.getUserId();
            selfUserCid = rtcParam.getUserCid();
            selfUserName = rtcParam.getUserName();
            roomId = rtcParam.getRoomId();
            hostId = rtcParam.getCallId();
            hostName = rtcParam.getCallName();
            isCall = rtcParam.isCall();
            isJoinMeeting = rtcParam.isJoinMeeting();
            tenantId = rtcParam.getTenantId();
            callType = rtcParam.getCallType();
        }
    }

    /**
     * True for an app-initiated call that does not join a meeting, the path that uses the zero
     * socket and the web push.
     */
    public boolean isCallWeb() {
        return isCall && !isJoinMeeting;
    }

    /*****************************************************************************************/
    //多人的
    private SocketEventListener mSocketEventListener = new SocketEventListener() {
        // Null events are dropped; the rest are handled on the UI thread.
        @Override
        public void onReceiveEvent(ReceiveEvent receiveEvent) {
            if (receiveEvent != null) {
                runOnUiThread(() -> {
                    handleSocketEvent(receiveEvent);
                });
            }
        }

        @Override
        public void onClose(int code) {
            // Only close code 1001 ends the call; other codes are ignored.
            if (code == 1001) {
                runOnUiThread(() -> {
                    Toast.makeText(BaseRtcMultiActivity.this, "网络中断", Toast.LENGTH_SHORT).show();
                    hangUp();
                });
            }
        }

        // Each reconnect attempt shows a long toast and nothing else.
        @Override
        public void onConnectRetry() {
            runOnUiThread(() -> Toast.makeText(BaseRtcMultiActivity.this, "网络重连中", Toast.LENGTH_LONG).show());
        }
    };

    /**
     * Listener for the zero socket used while an app-to-web call waits for the server to assign a
     * room.
     */
    private SocketEventListener zeroSocketListener = new SocketEventListener() {
        @Override
        public void onReceiveEvent(ReceiveEvent receiveEvent) {
            if (receiveEvent == null) {
                return;
            }
            String event = receiveEvent.getEvent();
            // The room id is stored first; the RTC connection starts only when the returned user
            // id ends with selfUserId.
            if (TextUtils.equals("SEND_ROOM_TO_CLIENT", event)) {
                ReceiveData data = receiveEvent.getData();
                if (data != null) {
                    roomId = data.getRoomId();
                    String userId = data.getUserId();
                    if (!TextUtils.isEmpty(userId)) {
                        //服务器已经返回了roomId,userId
                        if (userId.endsWith(selfUserId)) {
                            runOnUiThread(() -> {
                                // The RTC socket uses an id generated from selfUserCid, then its
                                // listener is attached and the channel join starts.
                                RtcManager.getInstance().connectRtcSocket(roomId, UserIdGenerator.getInstance().generate(selfUserCid), hostId);
                                RtcManager.getInstance().setRtcSocketEventListener(mSocketEventListener);
                                actionCall();
                                // The zero socket is detached and closed once the RTC socket takes
                                // over.
                                RtcManager.getInstance().setZeroSocketEventListener(null);
                                RtcManager.getInstance().closeZeroSocket();
                            });
                        }
                    }
                }
            } else if (TextUtils.equals("WEB_HANG_UP", event)) {
                // A web-side hang-up ends the call with the status-dependent toast.
                runOnUiThread(() -> {
                    hungUpToast();
                    hangUp();
                });
            } else if (TextUtils.equals("ON_THE_LINE", event)) {
                // The toast names a chat kind chosen by callType, then the call ends.
                runOnUiThread(() -> {
                    Toast.makeText(BaseRtcMultiActivity.this, getString(R.string.rtc_string_multi_chat_type_error,
                            getString(callType == 1 ? R.string.rtc_string_video_chat : R.string.rtc_string_audio_chat)), Toast.LENGTH_SHORT).show();
                    hangUp();
                });
            }
        }

        // Close and reconnect events of the zero socket are ignored.
        @Override
        public void onClose(int code) {

        }

        @Override
        public void onConnectRetry() {

        }
    };
}
