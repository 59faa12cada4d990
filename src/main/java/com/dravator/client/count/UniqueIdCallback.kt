package com.dravator.client.count

/**
 * Hands the app's signed uniqueId request ([timeStamp] and the encrypted [params]) back to
 * [XYCloudCountManager]; null or empty values mean the app could not give one.
 */
interface UniqueIdCallback {
    fun onCall(timeStamp: String?, params: String?)
}
