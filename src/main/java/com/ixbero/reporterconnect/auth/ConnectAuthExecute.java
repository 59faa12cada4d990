/*
 * Copies the user, app, channel, nonce, timestamp, token and gslb values from the
 * ReporterConnectParam given at construction into a new AliRtcAuthInfo and hands it to the
 * callback at once, on the calling thread.
 */
package com.ixbero.reporterconnect.auth;

import com.alivc.rtc.AliRtcAuthInfo;
import com.ixbero.reporterconnect.ReporterConnectParam;
import com.ixbero.rtc.net.auth.ActionAuth;
import com.ixbero.rtc.net.auth.AuthCallback;

public class ConnectAuthExecute implements ActionAuth {

    private ReporterConnectParam mParam;

    public ConnectAuthExecute(ReporterConnectParam param) {
        mParam = param;
    }

    @Override
    public void doAuth(AuthCallback authCallback) {
        // With no param or no callback the method returns silently, so the callback is never
        // invoked and the caller receives neither a result nor an error.
        if (mParam == null){
            return;
        }
        if (authCallback == null){
            return;
        }
        AliRtcAuthInfo authInfo = new AliRtcAuthInfo();
        authInfo.setUserId(mParam.getUserId());
        authInfo.setAppId(mParam.getAppId());
        authInfo.setChannelId(mParam.getChannelId());
        authInfo.setNonce(mParam.getNonce());
        authInfo.setTimestamp(mParam.getTimestamp());
        authInfo.setToken(mParam.getToken());
        // The single gslb string from the param is wrapped as a one-element array, the form
        // AliRtcAuthInfo takes.
        authInfo.setGslb(new String[]{mParam.getGslb()});
        authCallback.onAuthenticateResult(authInfo);
    }
}
