/*
 * Exposes WeChat payment as a routed PayWXService whose payByWeChat suspends until the payment
 * outcome is known. It parses the order string, creates and registers an IWXPay, and checks
 * availability, installation and API level. It then builds a PayReq and resumes with either an
 * error map or the PayResp. The instance is kept in pay, so handleIntent returns false and
 * registerApp does nothing until payByWeChat has run once.
 */
package net.dravator.pay.wx

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.collection.ArrayMap
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.dravator.basic.common.service.PayWXService
import java.net.URLDecoder
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Route(path = "/paywx/PayWXService")
class WXPayServiceImpl : PayWXService {

    private var pay: IWXPay? = null

    /**
     * Returns the input unchanged when decoding throws; a '+' decodes to a space.
     */
    fun String.urlDecode(charset: Charset = Charsets.UTF_8) = runCatching {
        URLDecoder.decode(this, charset.name())
    }.getOrDefault(this)

    override fun handleIntent(intent: Intent, handler: IWXAPIEventHandler) =
        pay?.handleIntent(intent, handler) ?: false

    override fun init(context: Context?) {
    }

    /**
     * Splits on '&', then on the first '=' only, so values may contain '='. Pieces without '=' are
     * dropped, and a later duplicate key wins. Example: "appId=wx1&sign=a%3Db&x" yields appId=wx1
     * and sign=a=b.
     */
    private fun parseParams(params: String): Map<String, String> {
        val map = ArrayMap<String, String>()
        val splitter = "&".toCharArray()
        val separator = "=".toCharArray()
        for (param in params.split(*splitter)) {
            val keyAndValue = param.split(*separator, limit = 2)
            if (keyAndValue.size >= 2) {
                val key = keyAndValue[0].urlDecode()
                val value = keyAndValue[1].urlDecode()
                map[key] = value
            }
        }
        return map
    }

    override fun registerApp() {
        pay?.registerApp()
    }

    override suspend fun payByWeChat(
        activity: Activity,
        appId: String,
        orderInfo: String
    ): Any {
        val params = parseParams(orderInfo)

        // Error codes: -13 when the SDK is unavailable, -11 when WeChat is not installed, -14 when
        // the API level is too low, and -12 when the request is not sent.
        if (!IWXPay.isAvailable) {
            return mapOf("errCode" to "-13")
        }

        this.pay = if (appId.isEmpty()) IWXPay.create(activity) else IWXPay.create(
            activity, appId
        )
        pay!!.registerApp()

        if (!pay!!.isWechatInstalled) {
            return mapOf("errCode" to "-11")
        }

        // 微信版本需支持支付
        if (pay!!.wechatSupportAPI < 570425345) {
            return mapOf("errCode" to "-14")
        }

        val req = PayReq()
        req.appId = params["appId"]
        req.partnerId = params["partnerId"]
        req.prepayId = params["prepayId"]
        req.packageValue = params["package"]
        req.nonceStr = params["nonceStr"]
        req.timeStamp = params["timeStamp"]
        // A missing or empty sign falls back to paySign.
        req.sign = params["sign"].takeIf { !it.isNullOrEmpty() } ?: params["paySign"]

        // Resumes at once with -12 if sendReq fails; otherwise the continuation resumes when
        // PayResultHandler hands over the PayResp for this prepayId.
        return suspendCoroutine {
            val sent = pay!!.sendReq(req, PayResultCallback(it))
            if (!sent) {
                it.resume(mapOf("errCode" to "-12"))
            }
        }
    }

    private class PayResultCallback(val continuation: Continuation<Any>) :
        IWXPay.ResultCallback {
        override fun onResult(resp: BaseResp) {
            val response = resp as? PayResp ?: return
            continuation.resume(response)
        }
    }

}
