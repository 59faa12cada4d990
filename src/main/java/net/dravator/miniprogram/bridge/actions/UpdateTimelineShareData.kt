/*
 * Sets the share target to WXCircle and dispatches to the "Share" bridge handler.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.ShareTypes
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.bridge.BridgeDispatcher

object UpdateTimelineShareData : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // Only a JSON object gets 'platform', written in place. Null, arrays and primitives leave
        // newParams null, so the original params go through unchanged.
        val newParams = params?.let {
            (if (it.isJsonObject) it else null)?.asJsonObject?.apply {
                addProperty("platform", ShareTypes.WXCircle.value)
            }
        }
        BridgeDispatcher.dispatch(context, "Share", newParams ?: params, callback)
    }
}
