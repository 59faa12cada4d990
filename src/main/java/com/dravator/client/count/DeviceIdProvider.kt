package com.dravator.client.count

import com.blankj.utilcode.util.DeviceUtils

/**
 * The device id sent with cloud-count init and event reports: the same value on every call for
 * this installation.
 */
internal object DeviceIdProvider {

    fun getDeviceId(): String = DeviceUtils.getUniqueDeviceId()
}
