/*
 * Opens the share menu for every platform by setting 'platform' to ShareTypes.All.value and
 * dispatching to the "Share" bridge handler.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import net.dravator.miniprogram.ShareTypes
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.bridge.BridgeDispatcher

object ShowShareMenu : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        val newParams = if (params != null && params.isJsonObject) {
            val jsonObject: JsonObject = params.asJsonObject
            // Writes into the caller's object and overwrites any 'platform' it already had.
            jsonObject.addProperty("platform", ShareTypes.All.value)
            jsonObject
        } else {
            // Null or non-object params are replaced by a fresh object holding only 'platform'.
            val jsonObject = JsonObject()
            jsonObject.addProperty("platform", ShareTypes.All.value)
            jsonObject
        }
        BridgeDispatcher.dispatch(context, "Share", newParams, callback)
    }
}
