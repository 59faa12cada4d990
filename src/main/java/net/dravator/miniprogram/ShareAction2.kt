/*
 * Registers the bridge action named Share and forwards the context, raw JSON parameters and
 * callback to the business handler's shareInfo without inspecting them.
 */
package net.dravator.miniprogram

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.bridge.actions.BusinessActionHandler
import net.dravator.miniprogram.bridge.actions.MiniProgramAction

class ShareAction2(private val handler: BusinessActionHandler) : MiniProgramAction {
    override val name: String = "Share"

    override fun execute(
        context: Context,
        params: JsonElement?,
        callback: BridgeCallback
    ) {
        handler.shareInfo(context, params, callback)
    }
}
