// Stand-in for Umeng Share (com.umeng.umsdk:share-core, not served by any registry): the share entry point.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Umeng's share manager. Activities hand it their activity results so that a share that went through a
 * platform client (WeChat, QQ, Weibo) can finish. This stand-in never hands a share to a platform client
 * (see {@link ShareAction#share()}), so no result is ever pending.
 */
public class UMShareAPI {
    private static volatile UMShareAPI instance;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            synchronized (UMShareAPI.class) {
                if (instance == null) {
                    instance = new UMShareAPI();
                }
            }
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // no share waits for a platform client's result
    }
}
