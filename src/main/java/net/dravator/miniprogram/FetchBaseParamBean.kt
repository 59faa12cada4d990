package net.dravator.miniprogram

/** The device user number the auxiliary API hands out for this device and user. */
class FetchBaseParamBean {
    var id: String? = null
}
