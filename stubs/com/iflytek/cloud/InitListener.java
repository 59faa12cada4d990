// Stand-in for iFlytek speech (com.iflytek.cloud MSC SDK, not served by any registry): engine start-up listener.
package com.iflytek.cloud;

/** Told once the speech engine has started: code 0 on success, otherwise an error code. */
public interface InitListener {
    void onInit(int code);
}
