package net.dravator.miniprogram

import net.dravator.miniprogram.beans.MPBaseResponse

/** A mini-program API reply whose payload is obj. */
open class MPResultBean<T> : MPBaseResponse() {
    var obj: T? = null
}
