/*
 * Forwards the request unchanged, with the same callback, to the action registered as
 * HandleCustomEvent.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.bridge.BridgeDispatcher

object AppHandleEvent : MiniProgramAction {
    override fun execute(
        context: Context,
        data: JsonElement?,
        callback: BridgeCallback
    ) {
        // An unregistered name yields the dispatcher's not-found error.
        BridgeDispatcher.dispatch(context, "HandleCustomEvent", data, callback)
    }
}
