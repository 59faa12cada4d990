/*
 * Push operations a call client uses, implemented by PushExecute over HTTP.
 */
package com.ixbero.rtc.net.push;

public interface ActionPush {

    // 请求已挂断
    void hangUp();

    // 先发送tenantId请求appId，再连麦推送
    void push(PushCallback callback);

    // 推送web
    void pushWeb(PushCallback callback);
    
}
