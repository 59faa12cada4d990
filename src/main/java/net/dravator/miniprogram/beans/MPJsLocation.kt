package net.dravator.miniprogram.beans

/** The location handed to a mini-program's page by getLocation (JSON through the bridge). */
class MPJsLocation(
    val latitude: Double,
    val longitude: Double,
    val province: String?,
    val city: String?,
    val district: String?,
    val address: String?
)
