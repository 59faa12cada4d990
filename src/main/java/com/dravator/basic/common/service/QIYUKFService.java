/*
 * ARouter provider contract that starts a chat from a Context, plus a release call.
 */
package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface QIYUKFService extends IProvider {
    void startChat(Context context);
    void release();
}
