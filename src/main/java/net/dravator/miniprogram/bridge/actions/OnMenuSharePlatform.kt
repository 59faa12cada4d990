/*
 * Maps the platform name in the params to a ShareTypes value, writes it back into the same object
 * and forwards that object to the Share action.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.ShareTypes
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.bridge.BridgeDispatcher

object OnMenuSharePlatform : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (params == null || !params.isJsonObject) return

        val paramsObj = params.asJsonObject
        // Non-primitive values become null, like a missing key, and any unknown name maps to
        // WeiXin: "Qzone" gives QQCircle, while "foo" gives WeiXin.
        val platformName = paramsObj.get("platform")?.takeIf { it.isJsonPrimitive }?.asString
        
        // 将平台名称映射到 ShareTypes
        val targetPlatform = when (platformName) {
            "Wechat" -> ShareTypes.WeiXin
            "WechatTimeLine" -> ShareTypes.WXCircle
            "QQ" -> ShareTypes.QQ
            "Qzone" -> ShareTypes.QQCircle
            "Sina" -> ShareTypes.WeiBo
            else -> ShareTypes.WeiXin    // 默认使用微信分享
        }
        
        // 添加 platform 字段
        paramsObj.addProperty("platform", targetPlatform.value)
        
        BridgeDispatcher.dispatch(context, "Share", params, callback)
    }
}
