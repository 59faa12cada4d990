package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * External interface for business-specific JSBridge actions
 * (like scanning, sharing, etc.).
 */
interface BusinessActionHandler {
    fun openWeChatMiniProgram(
        context: Context,
        parameters: JsonElement?,
        callback: BridgeCallback
    )

    fun shareInfo(
        context: Context,
        parameters: JsonElement?,
        callback: BridgeCallback
    )

    fun openLoginPage(
        context: Context,
        parameters: JsonElement?,
        callback: BridgeCallback
    )

    // --- Optional actions ---
    // These have default empty implementations, so you only need to
    // override them if you support them.

    fun decodeQRCode(context: Context, parameters: JsonElement?, callback: BridgeCallback) {
    }

    fun scan(context: Context, parameters: JsonElement?, callback: BridgeCallback) {
    }

    fun appHandleEvent(context: Context, parameters: JsonElement?, callback: BridgeCallback) {
    }
}
