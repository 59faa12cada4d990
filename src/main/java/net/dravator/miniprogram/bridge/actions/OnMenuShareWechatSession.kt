/*
 * Tags the params with the WeiXin platform value and forwards them, with the same callback, to the
 * Share action.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.ShareTypes
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.bridge.BridgeDispatcher

object OnMenuShareWechatSession : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // Only JSON objects are tagged; null or other params go to Share as they are.
        params?.takeIf { it.isJsonObject }?.asJsonObject?.apply {
            addProperty("platform", ShareTypes.WeiXin.value) // 微信好友
        }
        BridgeDispatcher.dispatch(context, "Share", params, callback)
    }
}
