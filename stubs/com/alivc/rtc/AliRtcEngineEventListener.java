// Stand-in for Alibaba RTC (AliRTC SDK, not served by any registry): the engine's own events.
package com.alivc.rtc;

/** Events about the local side of a call; the app overrides the ones it follows. */
public abstract class AliRtcEngineEventListener {
    /** result 0: the channel was joined; any other value is the reason it was not. */
    public void onJoinChannelResult(int result, String channel, String userId, int elapsed) {
    }

    public void onNetworkQualityChanged(String uid, AliRtcEngine.AliRtcNetworkQuality upQuality,
                                        AliRtcEngine.AliRtcNetworkQuality downQuality) {
    }

    public void onOccurError(int error, String message) {
    }

    public void onVideoSubscribeStateChanged(String uid, AliRtcEngine.AliRtcSubscribeState oldState,
                                             AliRtcEngine.AliRtcSubscribeState newState, int elapseSinceLastState,
                                             String channel) {
    }
}
