/*
 * Handles a QR scan request with a locally loaded MPScanService when one exists. Otherwise it
 * forwards the untouched params to the "Scan" bridge handler.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import net.dravator.miniprogram.ScanServiceLocator
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.bridge.BridgeDispatcher
import net.dravator.miniprogram.services.MPScanService

object ScanQRCode : MiniProgramAction {
    /**
     * Loaded once on first use, and a null result is kept too, so later calls keep taking the
     * fallback path.
     */
    private val scanService: MPScanService? by lazy {
        ScanServiceLocator.loadScanService()
    }

    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        val paramsObject: JsonObject? = params?.let {
            if (it.isJsonObject) it.asJsonObject else null

        }
        // True only when 'needResult' is present and reads as the number 1; a missing params
        // object gives false.
        val needResult = paramsObject?.has("needResult") == true && paramsObject["needResult"].asInt == 1
        // 优先使用本地SDK扫码(MPScanService)
        if (scanService != null) {
            scanService?.scan(context, needResult) { result ->
                callback.success(result)
            }
        } else {
            // 如果没有本地SDK，则交给 "Scan" bridge 处理
            BridgeDispatcher.dispatch(context, "Scan", params, callback)
        }
    }
}
