// Stand-in for Alibaba RTC (AliRTC SDK, not served by any registry): notices about the other users of a call.
package com.alivc.rtc;

/** Notices about remote users and the channel; the app overrides the ones it follows. */
public abstract class AliRtcEngineNotify {
    public void onBye(int code) {
    }

    public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack,
                                             AliRtcEngine.AliRtcVideoTrack videoTrack) {
    }

    public void onRemoteUserOffLineNotify(String uid, AliRtcEngine.AliRtcUserOfflineReason reason) {
    }

    public void onRemoteUserOnLineNotify(String uid, int elapsed) {
    }

    public void onRemoteVideoChanged(String uid, AliRtcEngine.AliRtcVideoTrack videoTrack,
                                     AliRtcEngine.AliRtcVideoState videoState, AliRtcEngine.AliRtcVideoReason videoReason) {
    }

    public void onUserAudioMuted(String uid, boolean isMute) {
    }

    public void onUserVideoMuted(String uid, boolean isMute) {
    }
}
