/*
 * Registers the Scan bridge action, handing the context, unparsed JSON parameters and callback to
 * the business handler's scan, which carries out the scan and answers.
 */
package net.dravator.miniprogram

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.bridge.actions.BusinessActionHandler
import net.dravator.miniprogram.bridge.actions.MiniProgramAction

class ScanAction(
    private val handler: BusinessActionHandler
) : MiniProgramAction {
    override val name: String = "Scan"

    override fun execute(
        context: Context,
        params: JsonElement?,
        callback: BridgeCallback
    ) {
        handler.scan(context, params, callback)
    }
}
