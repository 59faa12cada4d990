package com.dravator.client.count.model

/**
 * Envelope of the cloud-count (points) server's answers: its business "status", the "msg" it shows
 * and the payload in "obj".
 */
data class CloudCountBaseResponse<T>(val msg: String?, val status: Int, val obj: T?) {

    /**
     * Only status 200 counts as success.
     */
    val isSuccess: Boolean
        get() = status == 200
}
