/*
 * String constants for the event names carried in socket JSON messages; each value equals its own
 * field name. In the shown code the heartbeat sends SESSION_KEEPING, and sendEvent attaches a data
 * payload only for CONNECTION_TIMEOUT in OkWebSocket and CLIENT_HANG_UP in ZeroWebSocket.
 */
package com.ixbero.rtc.net.socket;

/**
 * Values are matched with equals against event strings, so changing a value changes both what goes
 * over the wire and what sendEvent recognizes.
 */
public interface ActionEvent {
    // 连接超时事件
    String CONNECTION_TIMEOUT = "CONNECTION_TIMEOUT";

    // 连接拒绝事件
    String CONNECTION_REJECT = "CONNECTION_REJECT";

    // 连接关闭事件
    String CONNECTION_CLOSE = "CONNECTION_CLOSE";

    // 连接通过事件
    String CONNECTION_PASS = "CONNECTION_PASS";

    // 心跳保持会话
    String SESSION_KEEPING = "SESSION_KEEPING";

    String CONNECTION_BATCH = "CONNECTION_BATCH";

    String CLIENT_REQUIRED_CONNECT = "CLIENT_REQUIRED_CONNECT";

    String CAT_CONNECT_BATCH = "CAT_CONNECT_BATCH";
    String SEND_ROOM_TO_CLIENT = "SEND_ROOM_TO_CLIENT";
    String CAT_CONNECT = "CAT_CONNECT";
    String CLIENT_HANG_UP = "CLIENT_HANG_UP";
    String WEB_HANG_UP = "WEB_HANG_UP";
    String CONNECTION_SINGLE = "CONNECTION_SINGLE";
    String GET_USER_INFO = "GET_USER_INFO";
    String RETURN_USER_INFO = "RETURN_USER_INFO";

    String DIS_CONNECT = "DIS_CONNECT";
    String JOIN_ON = "JOIN_ON";
    String JOIN_OFF = "JOIN_OFF";
    //App音视频控制
    String VIDEO_OFF_APP = "VIDEO_OFF_APP";
    String VIDEO_ON_APP = "VIDEO_ON_APP";
    String AUDIO_OFF_APP = "AUDIO_OFF_APP";
    String AUDIO_ON_APP = "AUDIO_ON_APP";

    String AUDIO_OFF = "AUDIO_OFF";
    String AUDIO_ON = "AUDIO_ON";
    String VIDEO_ON = "VIDEO_ON";
    String VIDEO_OFF = "VIDEO_OFF";

    String ON_THE_LINE = "ON_THE_LINE";
}
