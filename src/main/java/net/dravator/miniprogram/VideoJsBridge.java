/*
 * Exposes notifyVideoEnd to JavaScript in a WebView and forwards the call to the fragment's
 * exitFullScreen.
 */
package net.dravator.miniprogram;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

public final class VideoJsBridge {
    public final BaseWebFragment videoController;

    public VideoJsBridge(BaseWebFragment videoController) {
        this.videoController = videoController;
    }

    @JavascriptInterface
    public void notifyVideoEnd() {
        // JavaScript interface calls arrive off the main thread, so the UI change is posted to the
        // main looper.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new VideoEndTask(this));
    }
}
