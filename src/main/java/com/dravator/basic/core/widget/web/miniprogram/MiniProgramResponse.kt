/*
 * Wraps an AppBean with a message and a status code; isSuccess is true only when status is 200.
 */
package com.dravator.basic.core.widget.web.miniprogram

import net.dravator.miniprogram.beans.MPAppBean as AppBean
import androidx.annotation.Keep

@Keep
data class MiniProgramResponse(
    val msg: String,
    val status: Int,
    val obj: AppBean
) {
    fun isSuccess() = status == 200
}
