/*
 * Receives the response text that a Requester passes back after handling a request.
 */
package app.callback;

/**
 * 回调接口
 */
public interface ResponseCallback {
    void onResponse(String response);
}
