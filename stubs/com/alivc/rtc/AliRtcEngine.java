// Stand-in for Alibaba RTC (AliRTC SDK, not served by any registry): the audio/video call engine.
package com.alivc.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

/**
 * Alibaba's real-time audio/video engine. This build has no RTC media stack: joinChannel answers
 * through the event listener's onJoinChannelResult that the channel asked for was joined (result 0,
 * that channel and user id) and leaveChannel leaves it; the engine only keeps which channel it is
 * in. No media flows and no remote user ever appears; the preview and remote canvases stay empty,
 * and camera, microphone and speaker settings are only kept.
 */
public class AliRtcEngine {
    /** What startPreview and setRemoteViewConfig report: no media in this build. */
    public static final int ERR_ENGINE_NOT_AVAILABLE = -1;

    private static AliRtcEngine instance;
    private static int h5CompatibleMode;

    private final Handler main = new Handler(Looper.getMainLooper());
    private AliRtcEngineEventListener eventListener;
    private AliRtcEngineNotify engineNotify;
    private AliRtcVideoCanvas localCanvas;
    private String channel;
    private boolean publishVideo;
    private boolean publishAudio;
    private boolean speakerphone;
    private boolean subscribeAudio;
    private boolean subscribeVideo;
    private boolean cameraMuted;
    private boolean micMuted;
    private boolean frontCamera = true;

    private AliRtcEngine() {
    }

    /** 1: interoperate with web (H5) clients in the same channel. Applies to engines made afterwards. */
    public static void setH5CompatibleMode(int mode) {
        h5CompatibleMode = mode;
    }

    public static synchronized AliRtcEngine getInstance(Context context) {
        if (instance == null) {
            instance = new AliRtcEngine();
        }
        return instance;
    }

    public void setRtcEngineEventListener(AliRtcEngineEventListener listener) {
        this.eventListener = listener;
    }

    public void setRtcEngineNotify(AliRtcEngineNotify notify) {
        this.engineNotify = notify;
    }

    /** Joins the channel the auth info names and answers on the main thread that it was joined. */
    public int joinChannel(AliRtcAuthInfo authInfo, String userName) {
        final AliRtcEngineEventListener listener = eventListener;
        final String joined = authInfo == null ? null : authInfo.getChannelId();
        final String userId = authInfo == null ? null : authInfo.getUserId();
        channel = joined;
        if (listener != null) {
            main.post(() -> listener.onJoinChannelResult(0, joined, userId, 0));
        }
        return 0;
    }

    /** Leaves the channel the engine is in. */
    public int leaveChannel() {
        channel = null;
        return 0;
    }

    public void destroy() {
        synchronized (AliRtcEngine.class) {
            if (instance == this) {
                instance = null;
            }
        }
        eventListener = null;
        engineNotify = null;
        localCanvas = null;
        channel = null;
    }

    /** No remote user is ever in the channel. */
    public AliRtcRemoteUserInfo getUserInfo(String uid) {
        return null;
    }

    public int publishLocalVideoStream(boolean enable) {
        publishVideo = enable;
        return 0;
    }

    public int publishLocalAudioStream(boolean enable) {
        publishAudio = enable;
        return 0;
    }

    public int enableSpeakerphone(boolean enable) {
        speakerphone = enable;
        return 0;
    }

    public void setDefaultSubscribeAllRemoteAudioStreams(boolean subscribe) {
        subscribeAudio = subscribe;
    }

    public void setDefaultSubscribeAllRemoteVideoStreams(boolean subscribe) {
        subscribeVideo = subscribe;
    }

    public int setLocalViewConfig(AliRtcVideoCanvas canvas, AliRtcVideoTrack track) {
        localCanvas = canvas;
        return 0;
    }

    /** No remote stream arrives to be drawn on the canvas. */
    public int setRemoteViewConfig(AliRtcVideoCanvas canvas, String uid, AliRtcVideoTrack track) {
        return ERR_ENGINE_NOT_AVAILABLE;
    }

    /** There is no camera capture in this build: the preview canvas stays empty. */
    public int startPreview() {
        return ERR_ENGINE_NOT_AVAILABLE;
    }

    public int stopPreview() {
        return 0;
    }

    public int muteLocalCamera(boolean mute, AliRtcVideoTrack track) {
        cameraMuted = mute;
        return 0;
    }

    public int muteLocalMic(boolean mute, AliRtcMuteLocalAudioMode mode) {
        micMuted = mute;
        return 0;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    /** A view a video track is drawn on. */
    public static class AliRtcVideoCanvas {
        public SurfaceView view;
    }

    public enum AliRtcVideoTrack {
        AliRtcVideoTrackNo,
        AliRtcVideoTrackCamera,
        AliRtcVideoTrackScreen,
        AliRtcVideoTrackBoth
    }

    public enum AliRtcAudioTrack {
        AliRtcAudioTrackNo,
        AliRtcAudioTrackMic
    }

    public enum AliRtcNetworkQuality {
        AliRtcNetworkVeryBad,
        AliRtcNetworkDisconnected
    }

    public enum AliRtcSubscribeState {
        AliRtcStatsNoSubscribe,
        AliRtcStatsSubscribed
    }

    public enum AliRtcMuteLocalAudioMode {
        AliRtcMuteAudioModeDefault
    }

    /** Why a remote user left; no remote user ever joins here, so none is named. */
    public enum AliRtcUserOfflineReason {
    }

    /** A remote video's state; no remote video arrives here, so none is named. */
    public enum AliRtcVideoState {
    }

    /** Why a remote video's state changed; no remote video arrives here, so none is named. */
    public enum AliRtcVideoReason {
    }
}
