package net.dravator.miniprogram.bridge

import androidx.annotation.Keep

/**
 * Callback through which a miniProgram action reports its result.
 */
@Keep
interface BridgeCallback {
    fun success(data: Any? = null)
    fun error(errorMessage: String, code: Int = -1)
}
