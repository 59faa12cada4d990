/*
 * Wraps one OpenSDK IWXAPI and routes payment results back to the callback given at send time.
 * sendReq stores the callback in PendingCallbacks under the request's prepayId. When WeChat's
 * response Intent is passed to either handleIntent, PayResultHandler takes that entry and invokes
 * it. Registration is delegated to RegisterAppOnWechatRefreshed, which holds a single registered
 * api for the whole process.
 */
package net.dravator.pay.wx

import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class IWXPayImpl(context: Context, override val appId: String, debug: Boolean) : IWXPay {

    private val api: IWXAPI = WXAPIFactory.createWXAPI(context, appId, debug)

    override fun destroy() {
        api.detach()
    }

    override val wechatSupportAPI: Int
        get() = api.wxAppSupportAPI

    override fun handleIntent(intent: Intent?) =
        if (intent == null) false else api.handleIntent(
            intent, PayResultHandler
        )

    override val isWechatInstalled: Boolean
        get() = api.isWXAppInstalled

    override fun openWechat() = api.openWXApp()

    /**
     * Always reports true; the SDK's own registration result is not returned, and a repeat call
     * with the same api and appId is ignored downstream.
     */
    override fun registerApp(delay: Long): Boolean {
        RegisterAppOnWechatRefreshed.register(api, appId, delay)
        return true
    }

    override fun unregisterApp() {
        RegisterAppOnWechatRefreshed.unregister()
    }

    override fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler) =
        if (intent == null) false else api.handleIntent(intent, DelegatingEventHandler(handler))

    override fun sendReq(req: BaseReq, callback: IWXPay.ResultCallback?): Boolean {
        // A missing transaction is filled with a millisecond count; for example, a nanoTime of
        // 5_000_123_456 gives "5000".
        if (req.transaction.isNullOrEmpty()) {
            req.transaction = (System.nanoTime() / 1_000_000).toString()
        }
        val result = api.sendReq(req)
        // The callback is stored only after WeChat accepted the request, keyed by prepayId, which
        // PayResultHandler looks up on the response.
        if (result && callback != null) {
            val transaction = (req as PayReq).prepayId
            PendingCallbacks.register(transaction, callback)
        }
        return result
    }

    override fun sendResp(resp: BaseResp): Boolean {
        return api.sendResp(resp)
    }

    /**
     * Shared by every instance; non-pay responses are ignored, and take removes the entry, so each
     * registered callback fires at most once.
     */
    object PayResultHandler : IWXAPIEventHandler {
        override fun onReq(req: BaseReq?) {
        }

        override fun onResp(resp: BaseResp?) {
            if (resp !is PayResp) return
            val transaction = resp.prepayId
            val callback = PendingCallbacks.take(transaction!!)
            callback?.onResult(resp)
        }
    }

    /**
     * Calls the caller's handler first, then PayResultHandler, so both see every request and
     * response.
     */
    class DelegatingEventHandler(val handler: IWXAPIEventHandler) : IWXAPIEventHandler {

        override fun onReq(req: BaseReq?) {
            handler.onReq(req)
            PayResultHandler.onReq(req)
        }

        override fun onResp(resp: BaseResp?) {
            handler.onResp(resp)
            PayResultHandler.onResp(resp)
        }

    }

}
