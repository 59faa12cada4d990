/*
 * Registers the bridge action named DecodeQRCode. It does no work of its own and hands the
 * context, the raw JSON parameters and the callback straight to the business handler's
 * decodeQRCode.
 */
package net.dravator.miniprogram

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.bridge.actions.BusinessActionHandler
import net.dravator.miniprogram.bridge.actions.MiniProgramAction

class DecodeQRCodeAction(
    private val handler: BusinessActionHandler
) : MiniProgramAction {
    override val name: String = "DecodeQRCode"

    override fun execute(
        context: Context,
        params: JsonElement?,
        callback: BridgeCallback
    ) {
        handler.decodeQRCode(context, params, callback)
    }
}
