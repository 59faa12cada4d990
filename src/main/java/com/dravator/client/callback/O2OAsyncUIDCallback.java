package com.dravator.client.callback;

/**
 * Hands the app's user id to a client page that asked for it.
 */
public interface O2OAsyncUIDCallback {

    void setUserId(String userId);
}
