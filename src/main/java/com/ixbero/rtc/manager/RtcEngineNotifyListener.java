package com.ixbero.rtc.manager;

import com.ixbero.rtc.view.chat.ChatUser;

/**
 * What the RTC engine reports about the other users of the call: coming and going, their streams
 * and mutes, and the end of the call.
 */
public interface RtcEngineNotifyListener {

    void onEnd();

    void onRemoteUserTrackAvailable(ChatUser chatUser);

    void onRemoteUserUnPublish(ChatUser chatUser);

    void onRemoteUserOffLine(String uid);

    void onRemoteUserOnLine(ChatUser chatUser);

    void onRemoteUserAudioMuted(String uid, boolean isMute);

    void onRemoteUserVideoMuted(String uid, boolean isMute);
}
