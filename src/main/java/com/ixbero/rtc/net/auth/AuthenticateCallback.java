/*
 * Same single-method shape as AuthCallback, but a separate type that AuthExecute does not accept.
 */
package com.ixbero.rtc.net.auth;

import com.alivc.rtc.AliRtcAuthInfo;

public interface AuthenticateCallback {

    void onAuthenticateResult(AliRtcAuthInfo authInfo);
}
