/*
 * Registers the OpenWechatMiniProgram bridge action and passes the context, raw JSON parameters
 * and callback unchanged to the business handler's openWeChatMiniProgram, which is responsible for
 * answering the callback.
 */
package net.dravator.miniprogram

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.bridge.actions.BusinessActionHandler
import net.dravator.miniprogram.bridge.actions.MiniProgramAction

class OpenWechatMiniProgramAction(private val handler: BusinessActionHandler) : MiniProgramAction {
    override val name: String = "OpenWechatMiniProgram"

    override fun execute(
        context: Context,
        params: JsonElement?,
        callback: BridgeCallback
    ) {
        handler.openWeChatMiniProgram(context, params, callback)
    }
}
