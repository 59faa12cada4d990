/*
 * Finishes the hosting Activity when the context is one; the callback is never called either way,
 * and any other context is ignored.
 */
package net.dravator.miniprogram.bridge.actions

import android.app.Activity
import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback

object CloseWindow : MiniProgramAction {
    override fun execute(
        context: Context,
        data: JsonElement?,
        callback: BridgeCallback
    ) {
        if (context is Activity) {
            context.finish()
        }
    }
}
