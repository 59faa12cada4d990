/*
 * ARouter provider contract for starting a video call in a channel from an Activity.
 */
package com.dravator.basic.common.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AliRtcService extends IProvider {
    void startVideoCall(Activity activity, String channelId);
}
