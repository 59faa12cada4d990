package net.dravator.miniprogram.beans

/** Status and message the mini-program API puts on its replies; status 200 is success. */
open class MPBaseResponse {
    var status: Int = 0
    var msg: String? = null

    val isSuccess: Boolean
        get() = status == 200
}
