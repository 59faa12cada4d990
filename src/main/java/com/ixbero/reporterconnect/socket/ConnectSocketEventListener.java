package com.ixbero.reporterconnect.socket;

/**
 * 事件消息监听
 *
 */
public interface ConnectSocketEventListener {

    /**
     * socket断开
     *
     * @param code 断开码
     */
    void onClose(int code);

    /**
     * socket断开重试
     */
    void onConnectRetry();

    /**
     * 接收到事件消息
     *
     * @param socketEvent 事件消息
     */
    void onReceiveEvent(ConnectSocketEvent socketEvent);
}
