/*
 * Receives the outcome of an asynchronous push; the failure message may be null.
 */
package com.ixbero.rtc.net.push;

public interface PushCallback {

    void onPushSuccess();

    void onPushFailure(String message);
}
