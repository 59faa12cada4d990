package com.ixbero.rtc.net.socket;

/**
 * How a web socket reconnects after it fails and keeps its session alive once open.
 */
public interface WsRetryStrategy {

    /** Called when the socket opens: the count of attempts starts again. */
    void reset();

    /** Schedules a new connection of the handler to the url. */
    void retry(SocketHandler socketHandler, String url);

    /** Starts sending the periodic keep-alive event through the handler. */
    void startHeartbeat(SocketHandler socketHandler);

    /** Stops the keep-alive event. */
    void closeHeartbeat();
}
