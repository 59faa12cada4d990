/*
 * Callbacks from a socket handler; only onClose and onConnectRetry must be implemented, and the
 * event hooks default to doing nothing.
 */
package com.ixbero.rtc.net.socket;

import com.ixbero.reporterconnect.socket.ConnectSocketEvent;
import com.ixbero.rtc.net.socket.message.ReceiveEvent;

public interface SocketEventListener {
    void onClose(int code);
    void onConnectRetry();

    default void onReceiveEvent(ReceiveEvent receiveEvent){}

    default void onReceiveConnect(ConnectSocketEvent event){}
}
