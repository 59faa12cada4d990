/*
 * Answers whether a named action is registered, always through success with 1 or 0 and never
 * through error.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.bridge.BridgeDispatcher

object CanIUse : MiniProgramAction {
    override fun execute(context: Context, data: JsonElement?, callback: BridgeCallback) {
        if (data == null || !data.isJsonObject || !data.asJsonObject.has("name")) {
            callback.success(0)
            return
        }
        try {
            val actionName = data.asJsonObject["name"].asString
            // A leading xh is dropped before lookup, so xhFoo is checked as Foo.
            val cleanActionName = if (actionName.startsWith("xh")) {
                actionName.substring(2)
            } else {
                actionName
            }
            val exists = BridgeDispatcher.registeredActions.containsKey(cleanActionName)
            callback.success(if (exists) 1 else 0)
        } catch (e: Exception) {
            // Reached when name is JSON null, an object or an array, since asString then throws.
            callback.success(0)
        }
    }
}
