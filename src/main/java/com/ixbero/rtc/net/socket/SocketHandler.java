/*
 * Common contract for socket connections: connect, close, send an event by name and register a
 * listener.
 */
package com.ixbero.rtc.net.socket;

import com.ixbero.reporterconnect.socket.ConnectSocketEventListener;

public interface SocketHandler {
    void close(int code, String reason);
    void connect(String url);
    void registerSocketCallback(SocketEventListener socketEventListener);
    void sendEvent(String event);

    /**
     * These hooks default to no-ops, so implementations override only the ones they use.
     */
    default void registerConnectCallback(ConnectSocketEventListener socketEventListener){

    }

    default void onVideoMute(boolean mute){

    }

    default void onAudioMute(boolean mute){

    }
}
