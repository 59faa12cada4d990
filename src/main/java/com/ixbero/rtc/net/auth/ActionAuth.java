/*
 * Contract for sending an authentication request whose outcome arrives through AuthCallback.
 */
package com.ixbero.rtc.net.auth;

public interface ActionAuth {

    /**
     * 发送认证请求
     */
    void doAuth(AuthCallback callback);
}
