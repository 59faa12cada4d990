/*
 * Publishes manuscripts by passing the content ids and the time straight to fastDoPublish and
 * returning its BaseResponse as is.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.basic.common.base.BaseResponse
import com.dravator.rmcb.work.network.WorkRepository

/**
 * 稿件发布
 */
suspend fun WorkRepository.fastPublish(contentIds: String, time: String): BaseResponse {
    return fastDoPublish(contentIds,time)
}
