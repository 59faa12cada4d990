/*
 * Provides an IWXPay whose operations do nothing. It reports WeChat as not installed, a supported
 * API level of 0 and an empty appId, and returns false from every call that returns a result, so
 * callers fall into their failure branches without touching the SDK.
 */
package net.dravator.pay.wx

import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

object NoOpWXPay : IWXPay {

    private const val installed = false

    private const val supportApi = 0

    override val appId = ""

    override val wechatSupportAPI: Int
        get() = supportApi

    override fun destroy() {
    }

    override fun registerApp(delay: Long) = false

    override fun handleIntent(intent: Intent?) = false

    override fun unregisterApp() {
    }

    override fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler) = false

    override fun sendReq(req: BaseReq, callback: IWXPay.ResultCallback?): Boolean = false

    override fun sendResp(resp: BaseResp) = false

    override val isWechatInstalled: Boolean
        get() = installed

    override fun openWechat() = false

}
