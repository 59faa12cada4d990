/*
 * An ARouter provider contract that starts a live push stream to a given URL.
 */
package com.dravator.basic.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface AliLivePushService : IProvider {

    /**
     *开启直播
     */
    fun startPushStream(pushUrl: String)

}
