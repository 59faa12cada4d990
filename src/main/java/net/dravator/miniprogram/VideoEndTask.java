/*
 * Runnable that tells the bridge's fragment to leave full screen; VideoJsBridge posts it to the
 * main thread.
 */
package net.dravator.miniprogram;

public final class VideoEndTask implements Runnable {
    public final VideoJsBridge bridge;

    public VideoEndTask(VideoJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        bridge.videoController.exitFullScreen();
    }
}
