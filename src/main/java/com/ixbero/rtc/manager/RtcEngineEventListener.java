package com.ixbero.rtc.manager;

import com.ixbero.rtc.view.chat.ChatUser;

/**
 * Results of this side's actions in the RTC engine: joining the channel, the network, errors and
 * the subscriptions to remote streams.
 */
public interface RtcEngineEventListener {

    void onJoinChannelResult(boolean isSuccess);

    void onNetworkDisconnect(String uid);

    void onNetworkBad(String uid);

    void onError();

    void onSubscribeResult(ChatUser chatUser);

    void onUnsubscribeResult(ChatUser chatUser);
}
