package com.ixbero.reporterconnect.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixbero.reporterconnect.ReporterConnectParam;
import com.ixbero.reporterconnect.socket.ConnectSocketEvent;
import com.ixbero.reporterconnect.socket.ConnectSocketEventListener;
import com.ixbero.rtc.activity.BaseRtcMultiActivity;
import com.ixbero.rtc.manager.RtcManager;
import com.ixbero.rtc.net.push.CallType;

/**
 * Base of the reporter-call screen. The call itself (status, ring and hang-up tones, the answer
 * wait timer, the engine, mute, camera, speaker and hang-up) runs as in the multi-party call; this
 * class feeds it a ReporterConnectParam and runs it over the reporter socket, which reaches the
 * newsroom at socketHost/channelId/phone and carries the record id with every event.
 */
public abstract class BaseReporterConnectActivity extends BaseRtcMultiActivity {

    /**
     * The call parameters, read back from the extra BUNDLE_KEY_RTC_PARAM.
     */
    protected ReporterConnectParam rtcParam;

    /**
     * Events the newsroom sends over the reporter socket; they arrive on the socket's thread and
     * are handled on the main thread.
     */
    private final ConnectSocketEventListener connectSocketListener = new ConnectSocketEventListener() {
        @Override
        public void onClose(int code) {
            // 1001 means the socket gave up reconnecting, which ends the call; a normal close
            // (1000) comes from the call's own release.
            if (code == 1001) {
                runOnUiThread(() -> {
                    Toast.makeText(BaseReporterConnectActivity.this, "网络中断", Toast.LENGTH_SHORT).show();
                    hangUp();
                });
            }
        }

        @Override
        public void onConnectRetry() {
            runOnUiThread(() -> Toast.makeText(BaseReporterConnectActivity.this, "网络重连中", Toast.LENGTH_LONG).show());
        }

        @Override
        public void onReceiveEvent(ConnectSocketEvent socketEvent) {
            if (socketEvent != null) {
                runOnUiThread(() -> handleConnectEvent(socketEvent.getEvent()));
            }
        }
    };

    /**
     * The reporter socket is opened before the call starts, so the call's own socket step finds a
     * socket in place and keeps it (RtcManager opens one socket per call). On a screen reopened
     * during a call the socket already exists and only the listener moves to this screen.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            RtcManager.getInstance().connectReporterRtcSocket(getIntent().getParcelableExtra(BUNDLE_KEY_RTC_PARAM));
        }
        super.onCreate(savedInstanceState);
        RtcManager.getInstance().setConnectRtcListener(connectSocketListener);
    }

    /**
     * The newsroom's requests: hang-up and timeout end the call; audio and video requests switch
     * the local microphone or camera only when it is not already in the asked state.
     */
    private void handleConnectEvent(String event) {
        if (TextUtils.equals("CAT_CONNECT", event) || TextUtils.equals("CONNECTION_TIMEOUT", event)) {
            hungUpToast();
            hangUp();
        } else if (TextUtils.equals("AUDIO_ON", event)) {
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
        }
    }

    /**
     * Reads the ReporterConnectParam. The channel is the call's room. A call the app places joins
     * that channel at once, since the param already holds the channel and its auth; an incoming
     * call rings until answered. Reporter calls are video calls.
     */
    @Override
    public void initBundle(Bundle bundle) {
        rtcParam = bundle.getParcelable(BUNDLE_KEY_RTC_PARAM);
        if (rtcParam != null) {
            selfUserId = rtcParam.getUserId();
            selfUserName = rtcParam.getUserName();
            roomId = rtcParam.getChannelId();
            isCall = rtcParam.isCall();
            isJoinMeeting = isCall;
            callType = CallType.VIDEO;
        }
    }
}
