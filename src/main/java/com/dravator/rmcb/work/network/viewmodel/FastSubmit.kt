/*
 * Submits one manuscript to a channel by passing both ids to fastSubmitContent and returning its
 * BaseResponse.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.basic.common.base.BaseResponse
import com.dravator.rmcb.work.network.WorkRepository

/**
 * 提交稿件
 */
suspend fun WorkRepository.fastSubmit(contentId: String, channelId: String): BaseResponse {
    return fastSubmitContent(contentId, channelId)
}
