package com.dravator.client.count.model

/**
 * Payload of the cloud-count init call: the user secret "us" (encrypted with the app's transfer key)
 * and the time in milliseconds when it expires.
 */
data class CloudCountInitResponse(val us: String?, val expireTime: Long)
