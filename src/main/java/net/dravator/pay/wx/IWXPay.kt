/*
 * Defines the payment contract over the WeChat OpenSDK, plus a companion that builds instances.
 * Callers register the app, send a request with an optional ResultCallback, then pass the Intent
 * that WeChat launches them with to handleIntent so the result can reach that callback. The
 * companion holds a process-wide appId, used when create is called without one. It also skips log
 * setup unless isAvailable is true.
 */
package net.dravator.pay.wx

import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.utils.ILog
import com.tencent.mm.opensdk.utils.Log
import com.dravator.basic.common.utils.Logger2
import wechat.WXPayFactory

interface IWXPay {

    val appId: String

    /**
     * 获取微信本地 SDK 支持的 OpenApi 指令集
     */
    val wechatSupportAPI: Int

    /**
     * 拉起微信
     */
    fun openWechat(): Boolean

    /**
     * 界面销毁
     */
    fun destroy()

    /**
     * 将该应用注册到微信
     */
    fun registerApp(): Boolean = registerApp(0)

    /**
     * Does the work for registerApp(); the no-argument form passes a delay of 0.
     */
    fun registerApp(delay: Long): Boolean

    /**
     * 将该应用从微信反注册
     */
    fun unregisterApp()

    /**
     * 解析微信拉起时传过来的 Intent
     */
    fun handleIntent(intent: Intent?): Boolean

    fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler): Boolean

    /**
     * 发起支付，传入微信后台返回的参数
     */
    fun sendReq(req: BaseReq): Boolean = sendReq(req, null)

    /**
     * The one-argument form passes null, so no ResultCallback is attached to that request.
     */
    fun sendReq(req: BaseReq, callback: ResultCallback?): Boolean

    fun sendResp(resp: BaseResp): Boolean

    val isWechatInstalled: Boolean

    interface ResultCallback {

        fun onResult(resp: BaseResp)

    }

    companion object {

        @JvmStatic
        val isAvailable: Boolean
            get() = WXPayFactory.isAvailable()

        @JvmStatic
        @JvmOverloads
        fun create(context: Context, debug: Boolean = true): IWXPay {
            // An empty default appId only logs a warning; the instance is still created with the
            // empty id.
            if (appId.isEmpty()) {
                Logger2.w(
                    "WechatAPI",
                    "\u672a\u8bbe\u7f6e\u9ed8\u8ba4\u5fae\u4fe1 APP_ID\uff0c\u8bf7\u68c0\u67e5\u662f\u5426\u8c03\u7528 setAppId"
                )
            }
            return WXPayFactory.create(context, appId, debug)
        }

        @JvmStatic
        @JvmOverloads
        fun create(context: Context, appId: String, debug: Boolean = true): IWXPay =
            WXPayFactory.create(context, appId, debug)

        /**
         * Default id read by create(context, debug); it stays empty until the static setter is
         * called.
         */
        var appId = ""
            @JvmStatic set

        /**
         * 设置日志打印接口
         */
        @JvmStatic
        fun setLogImpl(log: ILog?) {
            if (!isAvailable) return
            Log.setLogImpl(log)
        }
    }

}
