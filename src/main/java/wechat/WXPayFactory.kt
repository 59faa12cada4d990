package wechat

import android.content.Context
import net.dravator.pay.wx.IWXPay
import net.dravator.pay.wx.IWXPayImpl
import net.dravator.pay.wx.NoOpWXPay

/**
 * Makes the WeChat pay client: the real one when the WeChat open SDK is in the app and an app id
 * is set, otherwise NoOpWXPay, which does nothing and reports WeChat as not installed.
 */
object WXPayFactory {

    private val sdkPresent: Boolean by lazy {
        try {
            Class.forName("com.tencent.mm.opensdk.openapi.WXAPIFactory")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun isAvailable(): Boolean = sdkPresent

    @JvmStatic
    fun create(context: Context, appId: String, debug: Boolean): IWXPay {
        if (!isAvailable() || appId.isEmpty()) {
            return NoOpWXPay
        }
        return IWXPayImpl(context.applicationContext, appId, debug)
    }
}
