package com.dravator.client.count

interface UniqueIdRequest {
    /**
     * 开始请求 uniqueId
     * 需要调用 [uniqueIdCallback] 回传 uniqueId
     * */
    fun onRequest(uniqueIdCallback: UniqueIdCallback) {
    }
}
