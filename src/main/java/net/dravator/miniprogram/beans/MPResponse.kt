/*
 * Wraps a status, message and app bean; isSuccess is true only for status 200.
 */
package net.dravator.miniprogram.beans

data class MPResponse(val msg: String, val status: Int, val obj: MPAppBean) {

    val isSuccess: Boolean
        get() = status == 200
}
