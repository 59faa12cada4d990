/*
 * Rejects manuscripts under review by passing the content ids and the opinion to refuseReview and
 * returning its BaseResponse.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.basic.common.base.BaseResponse
import com.dravator.rmcb.work.network.WorkRepository

/**
 * 稿件审稿拒绝
 */
suspend fun WorkRepository.fastRefuseReview(contentIds: String, opinion: String): BaseResponse {
    return refuseReview(contentIds, opinion)
}
