/*
 * A plain holder with no logic of its own: each getter returns its field as last set, and no
 * setter checks or changes what it is given.
 */
package com.ixbero.rtc.view.chat;

import org.webrtc.sdk.SophonSurfaceView;

/**
 * A user shown in a call: id, name, avatar, whether their video and voice streams are open, and
 * the surface their camera is drawn on.
 */
public class ChatUser {
    /**
     * Null until setUserId is called, as are the name and avatar; empty strings are kept as they
     * are.
     */
    private String userId;
    private String userName;
    private String userHead;
    /**
     * Both stream flags start false, so a new user counts as having neither stream open until the
     * setters say otherwise.
     */
    private boolean openVideoStream;
    private boolean openVoiceStream;
    /**
     * Null until setCameraSurface hands one over; the holder keeps that same reference.
     */
    private SophonSurfaceView cameraSurface;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public boolean isOpenVideoStream() {
        return openVideoStream;
    }

    public void setOpenVideoStream(boolean openVideoStream) {
        this.openVideoStream = openVideoStream;
    }

    public boolean isOpenVoiceStream() {
        return openVoiceStream;
    }

    public void setOpenVoiceStream(boolean openVoiceStream) {
        this.openVoiceStream = openVoiceStream;
    }

    public SophonSurfaceView getCameraSurface() {
        return cameraSurface;
    }

    public void setCameraSurface(SophonSurfaceView cameraSurface) {
        this.cameraSurface = cameraSurface;
    }
}
