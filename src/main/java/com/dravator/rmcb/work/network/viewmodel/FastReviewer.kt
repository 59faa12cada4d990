/*
 * Fetches a channel's reviewers by passing channelId as a named argument to fastReviewerList and
 * returning its result.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.ReviewerListResult

/**
 * 获取频道的审稿人列表数据
 */
suspend fun WorkRepository.fastReviewer(
    channelId: String
): ReviewerListResult {
    return fastReviewerList(channelId = channelId)
}
