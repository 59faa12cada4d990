/*
 * Fetches one page of the user's manuscripts, filtered by channel, types and state, through
 * getUserManuscriptList.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.ManuscriptListResult

suspend fun WorkRepository.getManuscriptList(
    channelId: String,
    types: String,
    state: String,
    pageNum: Int
): ManuscriptListResult {
    // All four arguments pass through in the same order, with no checks.
    return getUserManuscriptList(channelId,types,state,pageNum)
}
