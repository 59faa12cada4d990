/*
 * Looks up a bridge action by name and runs it, turning an unknown name or a thrown exception into
 * an error on the caller's callback.
 */
package net.dravator.miniprogram.bridge

import android.content.Context
import com.google.gson.JsonElement
import java.util.concurrent.ConcurrentHashMap
import net.dravator.miniprogram.bridge.actions.MiniProgramAction

/**
 * Central hub for routing bridge actions.
 */
object BridgeDispatcher {

    val registeredActions = ConcurrentHashMap<String, MiniProgramAction>()

    fun dispatch(context: Context, actionName: String, params: JsonElement?, callback: BridgeCallback) {
        val action = registeredActions[actionName]
        if (action == null) {
            callback.error("Action '$actionName' not found or not registered.")
            return
        }
        try {
            action.execute(context, params, callback)
        } catch (e: Exception) {
            // Only failures thrown while execute itself runs reach here; a null exception message
            // appears in the text as "null".
            callback.error("Error executing action '$actionName': ${e.message}")
        }
    }
}
