/*
 * Registers the HandleCustomEvent bridge action. It parses nothing itself and passes the context,
 * raw JSON parameters and callback to the business handler's appHandleEvent, which owns the reply.
 */
package net.dravator.miniprogram

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.bridge.actions.BusinessActionHandler
import net.dravator.miniprogram.bridge.actions.MiniProgramAction

class HandleCustomEventAction(
    private val handler: BusinessActionHandler
) : MiniProgramAction {
    override val name: String = "HandleCustomEvent"

    override fun execute(
        context: Context,
        params: JsonElement?,
        callback: BridgeCallback
    ) {
        handler.appHandleEvent(context, params, callback)
    }
}
