/*
 * Registers the GoLogin bridge action, forwarding the context, the unparsed JSON parameters and
 * the callback to the business handler's openLoginPage, which decides how to answer.
 */
package net.dravator.miniprogram

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.bridge.actions.BusinessActionHandler
import net.dravator.miniprogram.bridge.actions.MiniProgramAction

class GoLoginAction(private val handler: BusinessActionHandler) : MiniProgramAction {
    override val name: String = "GoLogin"

    override fun execute(
        context: Context,
        params: JsonElement?,
        callback: BridgeCallback
    ) {
        handler.openLoginPage(context, params, callback)
    }
}
