package com.dravator.client.bridge;

/**
 * The native interface that client (cloud) web pages call through addJavascriptInterface. The
 * host app implements each call; the optional {@link ClientCallback} is the page that owns the
 * web view, or null when the interface serves a plain web page.
 */
public abstract class ClientJsInterface {

    private final ClientCallback clientCallback;

    public ClientJsInterface(ClientCallback clientCallback) {
        this.clientCallback = clientCallback;
    }

    public ClientCallback getClientCallback() {
        return clientCallback;
    }

    /** The logged-in user's id, or "" when nobody is logged in. */
    public abstract String getLoginUserId();

    /** The page asks for the user id; opens the login page when nobody is logged in. */
    public abstract void getLoginUserId(String userId);

    public abstract void nativeGetMediaId(String json);

    /** Signs the request parameters the page passes as JSON. */
    public abstract String getApiSign(String json);

    public abstract void getScreenHeight(String json);

    public abstract void nativeWebHeight(int height);

    public abstract void nativeOpenMediaPage(String json);

    public abstract void nativePlayVideo(String json);

    public abstract void nativeLogOff(String json);

    public abstract void nativeOpenActivityPage(String json);

    public abstract void callUserInfoCallback();

    public abstract void jsStartRecord();

    public abstract void jsStopRecord();

    public abstract void jsUploadRecord(String localPath);
}
