/*
 * Receives the auth info for a room, or null when authentication failed.
 */
package com.ixbero.rtc.net.auth;

import com.alivc.rtc.AliRtcAuthInfo;

public interface AuthCallback {

    void onAuthenticateResult(AliRtcAuthInfo authInfo);
}
