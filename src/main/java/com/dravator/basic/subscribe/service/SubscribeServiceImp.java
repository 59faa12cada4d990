/*
 * Registers, under an ARouter path, the subscription module's service, which other modules look up
 * without a compile-time dependency. init does nothing. openSubscribe only opens a comment view
 * when the caller's context is the media news detail screen.
 */
package com.dravator.basic.subscribe.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.service.SubscribeModuleService;
import com.dravator.basic.subscribe.activity.MediaNewsDetailActivity;

@Route(path = "/subscribe/mediaService")
public class SubscribeServiceImp implements SubscribeModuleService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void openSubscribe(Context context, String mediaId, String mediaTag, String mediaName) {
        // Any other context, null included, makes this a no-op. mediaTag is passed for both of the
        // second and third arguments.
        if (context != null && context instanceof MediaNewsDetailActivity) {
            ((MediaNewsDetailActivity) context).showCommentView(mediaName, mediaTag, mediaTag, mediaId, true);
        }
    }
}
