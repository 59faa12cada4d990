/*
 * ARouter provider contract for opening a subscription screen for a channel, given its id, name
 * and column type.
 */
package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SubscribeModuleService extends IProvider {
    void openSubscribe(Context context, String channelId, String channelName, String columnType);
}
