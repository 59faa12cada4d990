// Stand-in for Umeng Share (com.umeng.umsdk:share-core, not served by any registry): one share to one platform.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/**
 * Builds a share (text or media item, platform, listener) and sends it. Sharing goes through the
 * platform's client app (WeChat, QQ, Weibo, DingTalk), which this build cannot reach: like the SDK on a
 * device without the client, {@link #share()} answers through the listener's onError that the client is
 * not installed.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private BaseMediaObject media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        if (listener == null) {
            return;
        }
        final Throwable error = new Throwable("share to " + target + " failed: the platform client is not installed");
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(target, error));
    }
}
