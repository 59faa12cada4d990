// Stand-in for Alibaba RTC (AliRTC SDK, not served by any registry): a remote user in the channel.
package com.alivc.rtc;

/** A remote user of the channel: id, display name and the canvases their camera and screen are drawn on. */
public class AliRtcRemoteUserInfo {
    private final String userID;
    private final String displayName;
    private final AliRtcEngine.AliRtcVideoCanvas cameraCanvas;
    private final AliRtcEngine.AliRtcVideoCanvas screenCanvas;

    public AliRtcRemoteUserInfo(String userID, String displayName,
                                AliRtcEngine.AliRtcVideoCanvas cameraCanvas, AliRtcEngine.AliRtcVideoCanvas screenCanvas) {
        this.userID = userID;
        this.displayName = displayName;
        this.cameraCanvas = cameraCanvas;
        this.screenCanvas = screenCanvas;
    }

    public String getUserID() {
        return userID;
    }

    public String getDisplayName() {
        return displayName;
    }

    public AliRtcEngine.AliRtcVideoCanvas getCameraCanvas() {
        return cameraCanvas;
    }

    public AliRtcEngine.AliRtcVideoCanvas getScreenCanvas() {
        return screenCanvas;
    }
}
