/*
 * An ARouter provider contract for WeChat payment. handleIntent passes a received Intent to an
 * IWXAPIEventHandler and returns a Boolean. payByWeChat suspends with the order info and signature
 * and returns an untyped, nullable result.
 */
package com.dravator.basic.common.service

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

interface PayWXService : IProvider {

    /**
     * 打开微信之前要先注册
     */
    fun registerApp()

    fun handleIntent(intent: Intent, eventHandler: IWXAPIEventHandler): Boolean

    /**
     * 支付
     */
    suspend fun payByWeChat(activity: Activity, orderInfo: String, sign: String): Any?

}
